/*
 * Shows the help texts over the menu background with one back button; the single instance is built
 * once, and init runs on every getInstance. A release on the back button, or in layout mode 2 the
 * BACK softkey command, plays the click and sets the main menu. In mode 2 the button is built but
 * hidden, and the command takes its place.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HelpScreen extends Screen implements CommandListener, ButtonListener {

    private static Screen instance;
    private ImageManager imageManager;
    private TextRenderer font;
    private Button[] buttons;

    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new HelpScreen(appContext);
        }
        // Runs on each visit, not just the first, so in mode 2 the canvas listener points at this
        // screen every time it is shown.
        instance.init();
        return instance;
    }

    private HelpScreen(AppContext app) {
        super(app);
        this.imageManager = ImageManager.getInstance();
        this.font = FontManager.getInstance().getFont("famiguy14b");
        this.buildButtons();
    }

    protected final void init() {
        // In layout mode 2 the softkey BACK command takes over from the hidden back button.
        if (GameState.layoutMode == 2) {
            this.app.setCommandListener(this);
        }
    }

    protected final void buildButtons() {
        this.buttons = new Button[1];
        Image normalImage = this.imageManager.getImage("images/game_btn_back.png");
        Image hitImage = this.imageManager.getImage("images/game_btn_back_hit.png");
        this.buttons[0] = createButton("", normalImage, hitImage, hitImage, 4, 4, normalImage.getWidth(), normalImage.getHeight(), null, this);
        if (GameState.layoutMode == 2) {
            addBackCommand();
            this.buttons[0].setVisible(false);
        }
    }

    public final void paint(Graphics g) {
        // Mode 1 shifts everything down 40 px: the background lands at 0 and the title at 170; in
        // mode 2 they sit at -40 and 130.
        int offset = GameState.layoutMode == 1 ? 40 : 0;
        this.imageManager.draw(g, "images/menu_bg.png", 0, offset - 40);
        int y = offset + 130;
        // The width is the canvas width and the height is 0, so each line is centred across the
        // screen with its middle on the given y.
        this.font.drawCentered(g, Strings.labelHelp, 0, y, this.app.getWidth(), 0);
        this.font.drawCentered(g, Strings.instructionLine1, 0, y + 30, this.app.getWidth(), 0);
        this.font.drawCentered(g, Strings.instructionLine2, 0, y + 45, this.app.getWidth(), 0);
        paintButtons(g, this.buttons);
    }

    public final void onRelease(int x, int y) {
        hitButtons(this.buttons, x, y);
    }

    private void goToMenu() {
        this.app.setScreen(MainMenuScreen.getInstance(this.app));
    }

    public final void onClick(Element element) {
        SoundManager.getInstance().play(GameState.clickSoundId);
        this.goToMenu();
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Compares only command types, so any BACK-type command acts.
        if (command.getCommandType() == backCommand.getCommandType()) {
            SoundManager.getInstance().play(GameState.clickSoundId);
            this.goToMenu();
        }
    }
}
