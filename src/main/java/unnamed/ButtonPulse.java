package unnamed;

import java.util.TimerTask;
import java.util.Vector;

/**
 * Updates every button it holds on each run, so a pressed button fires its click.
 */
public final class ButtonPulse extends TimerTask {

    private boolean enabled;
    private int deltaTime;
    private Vector buttons;

    public ButtonPulse(boolean enabled, int deltaTime) {
        this.enabled = enabled;
        this.deltaTime = deltaTime;
        this.buttons = new Vector();
    }

    public final void add(Button button) {
        this.buttons.addElement(button);
    }

    public final void run() {
        if (!this.enabled) {
            return;
        }
        for (int i = 0; i < this.buttons.size(); i++) {
            ((Button) this.buttons.elementAt(i)).update(this.deltaTime);
        }
    }
}
