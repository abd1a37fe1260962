/*
 * Main menu of one quit button and three stacked labelled buttons leading to the puzzle, the help
 * screen and the title screen. A release hit-tests the buttons, and the resulting click comes back
 * through onClick, which routes by the button's identity. In layout mode 2 the quit button is
 * hidden and a shared soft-key BACK command takes its place, with init re-registering this screen
 * as its listener each time the screen is fetched.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends Screen implements CommandListener, ButtonListener {

    private static Screen instance;
    private ImageManager imageManager;
    private TextRenderer font;
    private Button[] buttons;

    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new MainMenuScreen(appContext);
        }
        instance.init();
        return instance;
    }

    /**
     * If fetching the managers throws, the trace is printed and buildButtons still runs with
     * whatever fields were set.
     */
    private MainMenuScreen(AppContext app) {
        super(app);
        try {
            FontManager fontManager = FontManager.getInstance();
            this.imageManager = ImageManager.getInstance();
            this.font = fontManager.getFont("famiguy14b");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.buildButtons();
    }

    protected final void buildButtons() {
        TextRenderer font = this.font;
        // Slot 0 is the quit button and slots 1 to 3 are the labelled buttons; onClick tells them
        // apart by these slots.
        this.buttons = new Button[4];
        Image playImage = this.imageManager.getImage("images/menu_btn.png");
        Image hitImage = this.imageManager.getImage("images/menu_btn_hit.png");
        Image backImage = this.imageManager.getImage("images/menu_btn_quit.png");
        Image backHitImage = this.imageManager.getImage("images/menu_btn_quit_hit.png");
        int playW = playImage.getWidth();
        int playH = playImage.getHeight();
        int backW = backImage.getWidth();
        int backH = backImage.getHeight();
        // Places the quit button 4 pixels from the right edge and 6 from the top.
        int x = this.app.getWidth() - backW - 4;
        int y = 6;
        this.buttons[0] = createButton("", backImage, backHitImage, backHitImage, x, y, backW, backH, font, this);
        // The labelled buttons are centred horizontally and start at y 160 in layout mode 1, else
        // at 120.
        int cx = this.app.getWidth() / 2 - playW / 2;
        int pos = GameState.layoutMode == 1 ? 160 : 120;
        for (int i = 1; i < 4; i++) {
            String label = null;
            switch (i) {
            case 1:
                label = Strings.labelLevels;
                break;
            case 2:
                label = Strings.labelHelp;
                break;
            case 3:
                label = Strings.labelTitle;
            }
            this.buttons[i] = createButton(label, playImage, hitImage, hitImage, cx, pos, playW, playH, font, this);
            // Each next button sits one and a half heights lower; with 40-pixel buttons starting
            // at 120 the rows fall at 120, 180 and 240.
            pos += playH * 3 / 2;
        }
        // A hidden button is ignored by Button.setActive, so its area stops reacting to touches.
        if (GameState.layoutMode == 2) {
            this.addBackCommand();
            this.buttons[0].setVisible(false);
        }
    }

    protected final void init() {
        // Runs on every fetch because the BACK command is shared, and the listener must point at
        // whichever screen is current.
        if (GameState.layoutMode == 2) {
            this.app.setCommandListener(this);
        }
    }

    public final void tick(int deltaTime) {
    }

    public final void paint(Graphics g) {
        int offset = GameState.layoutMode == 1 ? 40 : 0;
        this.imageManager.draw(g, "images/menu_bg.png", 0, offset - 40);
        this.paintButtons(g, this.buttons);
    }

    public final void onPress(int x, int y) {
    }

    public final void onRelease(int x, int y) {
        // A hit only marks a button active; the click itself arrives later through Button.update
        // and the listener.
        this.hitButtons(this.buttons, x, y);
    }

    public final void onClick(Element element) {
        Button button = (Button) element;
        SoundManager.getInstance().play(GameState.clickSoundId);
        if (button == this.buttons[2]) {
            this.app.setScreen(HelpScreen.getInstance(this.app));
        } else {
            if (button == this.buttons[1]) {
                this.app.setScreen(PuzzleScreen.getInstance(this.app));
            } else {
                if (button == this.buttons[0]) {
                    // Before going back, applies the tick settings for the current mode to the
                    // game data.
                    Settings.createTickSettings(Settings.tickMode).apply(this.app.getGameData());
                    this.app.goBack();
                } else {
                    if (button == this.buttons[3]) {
                        this.app.setScreen(TitleScreen.getInstance(this.app));
                    }
                }
            }
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Matches on command type only, so any BACK-type command leads here.
        if (command.getCommandType() == backCommand.getCommandType()) {
            SoundManager.getInstance().play(GameState.clickSoundId);
            this.app.goBack();
        }
    }

}
