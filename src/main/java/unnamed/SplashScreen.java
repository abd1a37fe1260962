/*
 * Splash screen that fills the display with white and centres the splash.png logo on it. When it
 * hands over, goToLoading starts the music if music is on and the game data is not yet loaded, and
 * then shows the loading screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SplashScreen extends SplashBase {

    private static Screen instance;

    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new SplashScreen(appContext);
        }
        instance.init();
        return instance;
    }

    private SplashScreen(AppContext app) {
        super(app);
    }

    public final void paint(Graphics graphics) {
        int w = this.app.getWidth();
        int h = this.app.getHeight();
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, w, h);
        // Centres the logo: on a 240x320 screen a 100x50 logo is drawn at (70, 135).
        int logoW = imageManager.getImage("splash.png").getWidth();
        int logoH = imageManager.getImage("splash.png").getHeight();
        imageManager.draw(graphics, "splash.png", w / 2 - logoW / 2, h / 2 - logoH / 2);
    }

    protected final void goToLoading() {
        GameData data = this.app.getGameData();
        // Music starts only when it is enabled and the game data reports it is not loaded.
        if (GameState.musicEnabled && !data.isLoaded()) {
            GameState.startMusic(this.app.getDisplay());
        }
        this.app.setScreen(LoadingScreen.getInstance(this.app));
    }
}
