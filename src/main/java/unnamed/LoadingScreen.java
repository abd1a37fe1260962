/*
 * Loading screen that loads a font, all the game images, and sounds while stepping a progress bar,
 * then moves on to the main menu. It is a single shared instance, fetched through getInstance, and
 * draws the menu background, the bar and a caption inside the bar.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LoadingScreen extends LoadingBase {

    private static Screen instance;

    /**
     * Builds the screen only once and reuses it, but init runs on every call, not just the first.
     */
    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new LoadingScreen(appContext);
        }
        instance.init();
        return instance;
    }

    private LoadingScreen(AppContext app) {
        super(app);
        GameState.loadSounds();
    }

    protected final void buildButtons() {
        // GameState.loadSounds runs here as well as in the constructor.
        GameState.loadSounds();
    }

    protected final void init() {
        super.init();
    }

    protected final void createProgressBar() {
        // The bar spans x 30 to 210 and y 290 to 310; paint writes the caption into the same box,
        // 3 pixels lower.
        this.progressBar = new ProgressBar(30, 290, 180, 20, 15687936);
    }

    protected final void onReady() {
    }

    protected final void loadFonts() {
        fontManager = FontManager.getInstance();
        fontManager.loadFont("famiguy14b");
        font = fontManager.getFont("famiguy14b");
    }

    protected final void loadAssets(float progress) throws InterruptedException {
        // Each Button.update adds 500, so with fillTarget at 10 any press completes on its first
        // update from here on.
        Button.fillTarget = 10;
        ImageLabel.frameCounter = 0;
        this.progressBar.setProgress(10.0F);
        pause();
        // These are the images that MainMenuScreen, PuzzleScreen and TitleScreen later fetch by
        // the same paths and size their buttons and tiles from.
        imageManager.loadImage("images/menu_bg.png");
        imageManager.loadImage("images/game_bg_footer.png");
        imageManager.loadImage("images/game_bg_header.png");
        imageManager.loadImage("images/puzzle1.png");
        imageManager.loadImage("images/puzzle2.png");
        imageManager.loadImage("images/menu_btn.png");
        imageManager.loadImage("images/menu_btn_hit.png");
        imageManager.loadImage("images/menu_btn_quit.png");
        imageManager.loadImage("images/menu_btn_quit_hit.png");
        imageManager.loadImage("images/game_btn_back.png");
        imageManager.loadImage("images/game_btn_back_hit.png");
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
        this.progressBar.setProgress(10.0F);
        pause();
    }

    /**
     * Moves on to the main menu, not a game screen.
     */
    protected final void goToGameScreen() {
        this.app.setScreen(MainMenuScreen.getInstance(this.app));
    }

    public final void paint(Graphics g) {
        // In layout mode 1 the background is drawn at y 0; otherwise it is drawn at y -40, so its
        // top 40 pixels fall off screen.
        int offset = GameState.layoutMode == 1 ? 40 : 0;
        this.imageManager.draw(g, "images/menu_bg.png", 0, offset - 40);
        this.progressBar.paint(g);
        if (this.font != null) {
            this.font.drawCentered(g, "NOW LOADING", 30, 293, 180, 20);
        }
    }

    public final void tick(int deltaTime) {
        super.tick(deltaTime);
    }
}
