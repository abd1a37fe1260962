/*
 * On a 240 x 320 screen, layout mode 2, the back and quit buttons are hidden, and taps on them do
 * nothing. The left softkey returns from help, title and puzzle, and on the menu it ends the
 * MIDlet. The menu taps land higher than in mode 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class TouchTypeTest {

    @Test
    public void backSoftkeyDoesTheWorkOfTheHiddenButtons() throws InterruptedException {
        AppContext app = GameHarness.startToMenu(240, 320);
        assertEquals(2, GameState.layoutMode);
        GameHarness.tap(120, 200);
        GameHarness.waitFor(() -> app.screen instanceof HelpScreen, 2000);
        GameHarness.tap(20, 20);
        // A fixed wait, since the check is that nothing happens.
        Thread.sleep(600);
        assertFalse(app.screen instanceof MainMenuScreen);
        GameHarness.back();
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 2000);
        GameHarness.tap(120, 260);
        GameHarness.waitFor(() -> app.screen instanceof TitleScreen, 2000);
        GameHarness.back();
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 2000);
        GameHarness.tap(120, 140);
        GameHarness.waitFor(() -> app.screen instanceof PuzzleScreen, 2000);
        GameHarness.back();
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 2000);
        // The hidden quit button must not end the MIDlet.
        GameHarness.tap(216, 26);
        Thread.sleep(600);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
        GameHarness.back();
        GameHarness.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet), 2000);
    }
}
