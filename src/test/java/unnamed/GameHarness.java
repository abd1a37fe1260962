package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet in the headless MIDP host and drives it as a player would.
 */
final class GameHarness {

    private GameHarness() {
    }

    /** Starts the MIDlet on a width x height screen and waits for the main menu. */
    static AppContext startToMenu(int width, int height) {
        AppContext app = start(width, height);
        waitFor(() -> app.screen instanceof MainMenuScreen, 10000);
        return app;
    }

    static AppContext start(int width, int height) {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
            "--resizableDevice", "" + width, "" + height, "unnamed.GameMIDlet"});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet
            && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof AppContext, 10000);
        return (AppContext) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** A press and a release at one point, once the host has handed both to the game. */
    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    /** The left softkey, which carries the BACK command. */
    static void back() {
        display().keyPressed(-6);
        display().keyReleased(-6);
        settle();
    }

    /** Waits until the host has handed on every event queued before this call. */
    static void settle() {
        CountDownLatch done = new CountDownLatch(1);
        display().getDisplay().callSerially(done::countDown);
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
