/*
 * Sits between the MIDP host and whichever Screen is current. setScreen swaps the screen, and the
 * thread from start() ticks it with the milliseconds since the previous pass and asks for a
 * repaint about every 50 ms. Paint, pointer and key events from the host go to the current screen.
 * The loop runs until stop() clears the volatile running flag, which goBack does through
 * destroyApp.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The one full-screen canvas: it paints the current screen, hands it the taps and ticks it about
 * 20 times a second.
 */
public final class AppContext extends Canvas implements Runnable {

    private GameMIDlet midlet;
    private GameData gameData;
    Screen screen;
    private volatile boolean running;

    public AppContext(GameMIDlet midlet) {
        this.midlet = midlet;
        this.gameData = new GameData();
        this.setFullScreenMode(true);
    }

    public final void setScreen(Screen screen) {
        this.screen = screen;
        this.repaint();
    }

    public final GameData getGameData() {
        return this.gameData;
    }

    public final Display getDisplay() {
        return Display.getDisplay(this.midlet);
    }

    /**
     * Ends the MIDlet.
     */
    public final void goBack() {
        this.midlet.destroyApp(true);
        this.midlet.notifyDestroyed();
    }

    public final void start() {
        this.running = true;
        new Thread(this).start();
    }

    public final void stop() {
        this.running = false;
    }

    public final void run() {
        long last = System.currentTimeMillis();
        while (this.running) {
            long now = System.currentTimeMillis();
            // Each handler reads the field once into a local, so a setScreen from another thread
            // between the null check and the call cannot make it null.
            Screen current = this.screen;
            if (current != null) {
                // The delta is the real time since the previous pass: 50 ms of sleep plus the
                // work, e.g. 53; the first pass gives about 0.
                current.tick((int) (now - last));
            }
            last = now;
            this.repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    protected final void paint(Graphics g) {
        Screen current = this.screen;
        if (current != null) {
            current.paint(g);
        }
    }

    protected final void pointerPressed(int x, int y) {
        Screen current = this.screen;
        if (current != null) {
            current.onPress(x, y);
        }
    }

    protected final void pointerReleased(int x, int y) {
        Screen current = this.screen;
        if (current != null) {
            current.onRelease(x, y);
        }
    }

    /**
     * A full-screen canvas gets the softkeys as keys, not as commands: the left softkey (-6)
     * hands the BACK command, where a screen added it, to that screen.
     */
    protected final void keyPressed(int keyCode) {
        Screen current = this.screen;
        // Any other key is ignored, and so is a screen that added no BACK command or does not
        // listen; a null screen fails instanceof.
        if (keyCode == -6 && Screen.backCommand != null && current instanceof CommandListener) {
            ((CommandListener) current).commandAction(Screen.backCommand, this);
        }
    }
}
