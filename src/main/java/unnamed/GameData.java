package unnamed;

/**
 * What the game keeps while it runs: whether loading has finished, and the ticks handed to it.
 */
public final class GameData {

    private boolean loaded;
    private int ticks;

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded() {
        this.loaded = true;
    }

    public final void addTicks(int ticks) {
        this.ticks += ticks;
    }
}
