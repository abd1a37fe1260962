/*
 * Base class for screens: it holds the app context, a static timer that runs one shared
 * ButtonPulse every 500 ms, and a static BACK command. It offers helpers to build buttons, which
 * are registered with the pulse, to paint arrays of buttons and to hit-test touches against them.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class Screen {

    protected AppContext app;
    /**
     * One pulse is shared by all screens, and createButton adds each new button to it.
     */
    private static ButtonPulse pulse = new ButtonPulse(true, 100);
    private static Timer timer;
    protected static Command backCommand;
    private long lastTickTime;

    protected Screen(AppContext app) {
        this.app = app;
        // The first screen constructed starts the static timer; it runs the pulse at once and then
        // every 500 ms for all screens.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(pulse, 0, 500);
        }
        this.lastTickTime = -1;
    }

    /**
     * Each shown subclass calls init from getInstance on every fetch, so it must be safe to run
     * more than once.
     */
    protected abstract void init();

    protected void buildButtons() {
    }

    public void tick(int deltaTime) {
        if (this.lastTickTime != -1) {
            System.currentTimeMillis();
        }
    }

    public abstract void paint(Graphics g);

    public void onPress(int x, int y) {
    }

    public void onRelease(int x, int y) {
    }

    protected final void addBackCommand() {
        if (backCommand == null) {
            // The command is static and added to the app only once; later
            // screens reuse it and only set their own listener.
            backCommand = new Command("BACK", Command.BACK, 1);
            this.app.addCommand(backCommand);
        }
    }

    /**
     * The disabled image is set from hoverImage, and each call adds the button to the shared
     * pulse.
     */
    public static Button createButton(String label, Image normalImage, Image hoverImage, Image pressedImage, int x, int y, int width, int height, TextRenderer font, ButtonListener listener) {
        Button button = new Button();
        button.setNormalImage(normalImage);
        button.setHoverImage(hoverImage);
        button.setDisabledImage(hoverImage);
        button.setPressedImage(pressedImage);
        button.x = x;
        button.y = y;
        button.width = width;
        button.height = height;
        button.setLabel(label);
        button.setFont(font);
        button.setListener(listener);
        pulse.add(button);
        return button;
    }

    protected final void paintButtons(Graphics graphics, Button[] buttons) {
        int id = 0;
        int length = buttons.length;
        if (buttons != null) {
            for (id = 0; id < length; id++) {
                buttons[id].paint(graphics);
            }
        }
    }

    protected final boolean hitButtons(Button[] buttons, int x, int y) {
        boolean hit = false;
        int i = 0;
        // Tests every button without stopping at the first hit, so overlapping buttons all become
        // active.
        for(int length = buttons.length; i < length; ++i) {
            Button button = buttons[i];
            if (hitButton(button, x, y)) {
                hit = true;
            }
        }

        return hit;
    }

    protected static boolean hitButton(Button button, int x, int y) {
        boolean hit = false;
        // Bounds are half-open: a hit needs button.x <= x < button.x + width, and the same for y.
        if (x >= button.x && x < button.x + button.width && y >= button.y && y < button.y + button.height) {

            // A hit only marks the button active; Button.setActive ignores buttons that are not
            // visible, so the hidden back buttons of layout mode 2 do not react.
            button.setActive(true);
            hit = true;
        }

        return hit;
    }
}
