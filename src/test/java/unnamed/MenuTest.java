/*
 * Starts the game once on a 240 x 400 screen, layout mode 1. From the menu it checks that the help
 * and title buttons open their screens and that a tap at (20, 20) returns; each test ends on the
 * menu. It also checks Screen.hitButton on a bare button.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    private static AppContext app;

    @BeforeClass
    public static void startGame() {
        app = GameHarness.startToMenu(240, 400);
    }

    /** Taps the menu button at buttonY, then the back button of the screen it opens. */
    private static void opensAndBackReturns(int buttonY, Class<?> screen) {
        GameHarness.tap(120, buttonY);
        GameHarness.waitFor(() -> screen.isInstance(app.screen), 2000);
        GameHarness.tap(20, 20);
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 2000);
    }

    @Test
    public void helpOpensAndItsBackButtonReturns() {
        opensAndBackReturns(240, HelpScreen.class);
    }

    @Test
    public void titleOpensAndItsBackButtonReturns() {
        opensAndBackReturns(300, TitleScreen.class);
    }

    @Test
    public void boundsAreHalfOpenAndHiddenButtonsTakeNoPress() {
        // For a 40 px button at 10, x 50, y 50 and x 9 miss, 49 hits and presses it, and a hidden,
        // released button takes no press.
        Button button = new Button();
        button.x = 10;
        button.y = 10;
        button.width = 40;
        button.height = 40;
        assertFalse(Screen.hitButton(button, 50, 20));
        assertFalse(Screen.hitButton(button, 20, 50));
        assertFalse(Screen.hitButton(button, 9, 20));
        assertFalse(button.pressed);
        assertTrue(Screen.hitButton(button, 49, 49));
        assertTrue(button.pressed);
        button.setActive(false);
        button.setVisible(false);
        Screen.hitButton(button, 20, 20);
        assertFalse(button.pressed);
    }
}
