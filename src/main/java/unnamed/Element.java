/*
 * Holds the state every widget shares: bounds, the visible, pressed, focused and enabled flags,
 * four images for its states and the listener told of clicks; the setters only store values.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Base of every on-screen widget: its bounds, its state flags, its images and its listener.
 */
public class Element {

    /**
     * Bounds are public, so the tests place a button by setting them directly.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    protected boolean visible;
    protected boolean pressed;
    protected boolean focused;
    protected boolean enabled;
    protected Image normalImage;
    protected Image hoverImage;
    protected Image disabledImage;
    protected Image pressedImage;
    protected ButtonListener listener;

    public final void setNormalImage(Image image) {
        this.normalImage = image;
    }

    public final void setHoverImage(Image image) {
        this.hoverImage = image;
    }

    public final void setDisabledImage(Image image) {
        this.disabledImage = image;
    }

    public final void setPressedImage(Image image) {
        this.pressedImage = image;
    }

    public final void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Overridable; here active just means pressed, so setActive(false) clears a press.
     */
    public void setActive(boolean active) {
        this.pressed = active;
    }
}
