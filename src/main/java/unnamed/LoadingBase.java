package unnamed;

/**
 * A loading screen: a progress bar that fills while, on a thread of its own, the fonts and
 * images load; then the game screen.
 */
public abstract class LoadingBase extends Screen implements Runnable {

    protected ProgressBar progressBar;
    protected FontManager fontManager;
    protected TextRenderer font;
    protected ImageManager imageManager;

    protected LoadingBase(AppContext app) {
        super(app);
        this.imageManager = ImageManager.getInstance();
        this.buildButtons();
    }

    protected void init() {
        this.createProgressBar();
        new Thread(this).start();
    }

    public final void run() {
        try {
            this.loadFonts();
            this.loadAssets(0.0F);
            this.app.getGameData().setLoaded();
            this.onReady();
            this.goToGameScreen();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * A short sleep, so that each step of the bar is seen.
     */
    protected final void pause() throws InterruptedException {
        Thread.sleep(100);
    }

    protected abstract void createProgressBar();

    protected abstract void loadFonts();

    protected abstract void loadAssets(float progress) throws InterruptedException;

    protected abstract void onReady();

    protected abstract void goToGameScreen();
}
