/*
 * Sums the tick deltas counted from init; once they reach 2000 ms it calls goToLoading, and the
 * done flag stops repeats while ticks keep coming. At about 50 ms a tick, that is some 40 ticks.
 */
package unnamed;

/**
 * A splash shown for about two seconds after init, then the loading screen.
 */
public abstract class SplashBase extends Screen {

    private static final int DURATION = 2000;
    protected ImageManager imageManager;
    private int elapsed;
    private boolean done;

    protected SplashBase(AppContext app) {
        super(app);
        this.imageManager = ImageManager.getInstance();
    }

    protected void init() {
        this.imageManager.loadImage("splash.png");
        this.elapsed = 0;
        this.done = false;
    }

    public void tick(int deltaTime) {
        super.tick(deltaTime);
        this.elapsed += deltaTime;
        if (!this.done && this.elapsed >= DURATION) {
            this.done = true;
            this.goToLoading();
        }
    }

    protected abstract void goToLoading();
}
