package unnamed;

import java.util.TimerTask;

/**
 * Counts a tick on its settings each time it runs.
 */
public final class TickTask extends TimerTask {

    private TickSettings settings;

    public TickTask(TickSettings settings) {
        this.settings = settings;
    }

    public final void run() {
        this.settings.tick();
    }
}
