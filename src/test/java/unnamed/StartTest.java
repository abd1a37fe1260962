/*
 * Checks that a 240 x 400 start picks layout mode 1 and shows the splash, then loading, then the
 * menu with loading marked done.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashThenLoadingThenMenu() {
        AppContext app = GameHarness.start(240, 400);
        assertEquals(1, GameState.layoutMode);
        assertTrue(app.screen instanceof SplashScreen);
        GameHarness.waitFor(() -> app.screen instanceof LoadingScreen, 5000);
        // Kept so its bar can be read after the menu replaces it; the bar must sit at exactly 100.
        LoadingScreen loading = (LoadingScreen) app.screen;
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 5000);
        assertTrue(app.getGameData().isLoaded());
        assertEquals(100.0F, loading.progressBar.progress, 0.0F);
    }
}
