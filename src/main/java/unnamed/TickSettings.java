package unnamed;

/**
 * A clock's settings: its period in milliseconds, and the ticks counted on it.
 */
public abstract class TickSettings {

    public long period;
    private int ticks;

    protected TickSettings(long period) {
        this.period = period;
    }

    public final void tick() {
        this.ticks++;
    }

    /**
     * Hands the ticks counted so far to the game data.
     */
    public final void apply(GameData gameData) {
        gameData.addTicks(this.ticks);
    }
}
