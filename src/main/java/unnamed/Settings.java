package unnamed;

/**
 * Chooses the kind of tick settings that times the puzzle.
 */
public final class Settings {

    public static int tickMode = 0;

    /**
     * There is one kind, whatever the mode: the default, with a period of one second.
     */
    public static TickSettings createTickSettings(int mode) {
        return new DefaultTickSettings();
    }
}
