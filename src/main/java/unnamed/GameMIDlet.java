/*
 * Builds the canvas on the first startApp, picks the layout from its height, shows the splash and
 * starts the tick thread; destroyApp stops that thread.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the game's canvas, opens the splash and runs the loop.
 */
public final class GameMIDlet extends MIDlet {

    private AppContext app;

    protected final void startApp() {
        // A later startApp, after a pause, only shows the existing canvas again, so no second
        // thread starts.
        if (this.app != null) {
            Display.getDisplay(this).setCurrent(this.app);
            return;
        }
        this.app = new AppContext(this);
        Display.getDisplay(this).setCurrent(this.app);
        // For example, a height of 400 gives mode 1 and a height of 320 gives mode 2.
        GameState.layoutMode = this.app.getHeight() >= 400 ? 1 : 2;
        this.app.setScreen(SplashScreen.getInstance(this.app));
        this.app.start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        this.app.stop();
    }
}
