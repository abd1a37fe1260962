/*
 * Title and credits screen reached from the main menu, drawing the puzzle title, a version line,
 * credits and either the game and studio lines or two instruction lines over the menu background.
 * A press is recorded, and a later release hit-tests the single back button, whose click returns
 * to the main menu, as does the BACK command in layout mode 2.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TitleScreen extends Screen implements CommandListener, ButtonListener {

    private static Screen instance;
    private ImageManager imageManager;
    private TextRenderer font;
    private Button[] buttons;
    /**
     * Only state 1 draws text and buttons; init sets it to 1 on every fetch.
     */
    private int screenState;
    /**
     * -1 means no press is recorded; onPress keeps the first point until a release clears it.
     */
    private int touchX;
    private int touchY;
    private boolean ready;
    public static String puzzleTitle;
    public static String gameTitle;
    public static String studioName;
    /**
     * Chooses whether paint ends with the game and studio lines or with the two instruction lines.
     */
    public static boolean useFullTitle;

    static {
        puzzleTitle = "FLAPPY BIRD PUZZLE";
        gameTitle = "FLAPPY BIRD";
        studioName = ".GEARS STUDIOS";
        useFullTitle = true;
    }

    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new TitleScreen(appContext);
        }
        instance.init();
        return instance;
    }

    private TitleScreen(AppContext app) {
        super(app);
        this.touchX = -1;
        this.touchY = -1;
        this.imageManager = ImageManager.getInstance();
        this.font = FontManager.getInstance().getFont("famiguy14b");
        this.buildButtons();
    }

    protected final void init() {
        this.screenState = 1;
        this.ready = false;
        if (GameState.layoutMode == 2) {
            this.app.setCommandListener(this);
        }
    }

    protected final void buildButtons() {
        // The button's font differs from the screen text font, and the label is empty, so only the
        // image shows.
        TextRenderer font = FontManager.getInstance().getFont("manteka12w");
        this.buttons = new Button[1];
        Image normalImage = this.imageManager.getImage("images/game_btn_back.png");
        Image hitImage = this.imageManager.getImage("images/game_btn_back_hit.png");
        int width = normalImage.getWidth();
        int height = normalImage.getHeight();
        this.buttons[0] = createButton("", normalImage, hitImage, hitImage, 4, 4, width, height, font, this);
        if (GameState.layoutMode == 2) {
            addBackCommand();
            this.buttons[0].setVisible(false);
        }
    }

    public final void tick(int deltaTime) {
    }

    public final void paint(Graphics g) {
        int offset = GameState.layoutMode == 1 ? 40 : 0;
        this.imageManager.draw(g, "images/menu_bg.png", 0, offset - 40);
        offset = GameState.layoutMode == 1 ? 40 : 0;
        switch (this.screenState) {
            case 1:
                int centerX = 0;
                // Text starts at y 130, or 170 in layout mode 1; lines in a pair are 15 apart and
                // groups are 30 apart, giving 130, 145, 175, 190, 220 and 235.
                int startY = offset + 130;

                TextRenderer font = this.font;
                Graphics graphics = g;
                int yPos = startY + 0;
                font.drawCentered(graphics, puzzleTitle, 0, yPos, this.app.getWidth(), 0);
                startY += 15;
                font.drawCentered(graphics, "V1.1", 0, startY, this.app.getWidth(), 0);
                startY += 30;
                font.drawCentered(graphics, Strings.creditLine1, centerX, startY, this.app.getWidth(), 0);
                font.drawCentered(graphics, Strings.creditLine2, centerX, startY += 15, this.app.getWidth(), 0);
                startY += 30;
                if (useFullTitle) {
                    font.drawCentered(graphics, gameTitle + Strings.titleSuffix, centerX, startY, this.app.getWidth(), 0);
                    font.drawCentered(graphics, Strings.studioPrefix + studioName, centerX, startY += 15, this.app.getWidth(), 0);
                } else {
                    font.drawCentered(graphics, Strings.instructionLine1, centerX, startY, this.app.getWidth(), 0);
                    font.drawCentered(graphics, Strings.instructionLine2, centerX, startY += 15, this.app.getWidth(), 0);
                }

                paintButtons(g, this.buttons);
        }

    }

    public final void onPress(int x, int y) {
        // Keeps the first press point; later presses before a release leave it as it is.
        if (this.touchX == -1) {
            this.touchX = x;
        }

        if (this.touchY == -1) {
            this.touchY = y;
        }

    }

    public final void onRelease(int x, int y) {
        // A release after a recorded press clears that press and hit-tests the buttons at the
        // release point.
        if (this.touchX != -1) {
            this.touchX = -1;
            this.touchY = -1;
            hitButtons(this.buttons, x, y);
        }
    }

    private void goToMenu() {
        this.app.setScreen(MainMenuScreen.getInstance(this.app));
    }

    public final void onClick(Element element) {
        Button button = (Button) element;
        SoundManager.getInstance().play(GameState.clickSoundId);
        if (button == this.buttons[0]) {
            this.goToMenu();
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Matches on command type only, so any BACK-type command returns to the menu.
        if (command.getCommandType() == backCommand.getCommandType()) {
            SoundManager.getInstance().play(GameState.clickSoundId);
            this.goToMenu();
        }
    }

}
