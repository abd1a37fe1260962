/*
 * Starts on the 240 x 400 menu, taps the quit button at (216, 26) and waits for the MIDlet to end.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {

    @Test
    public void quitButtonEndsTheMidlet() {
        GameHarness.startToMenu(240, 400);
        GameHarness.tap(216, 26);
        GameHarness.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet), 2000);
    }
}
