/*
 * Draws an element as one of three images chosen by state (disabled, idle or pressed), then draws
 * an optional text label at its centre. A label is drawn only when both a font and a text have
 * been set through the setters.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ImageLabel extends Element {
    public static int frameCounter = 0;
    private String label;
    private TextRenderer font;
    private int labelOffset;
    private int counter;

    /**
     * Starts visible, enabled, not pressed and not focused, so a new label draws its normal image.
     */
    public ImageLabel() {
        this.visible = true;
        this.pressed = false;
        this.focused = false;
        this.enabled = true;
        this.counter = 0;
        this.labelOffset = 0;
    }

    public final void paint(Graphics graphics) {
        if (this.visible) {
            int drawX = this.x;
            int drawY = this.y;
            // disabled, idle and pressed states each have their own image
            if (!this.enabled) {
                if (this.disabledImage != null) {
                    graphics.drawImage(this.disabledImage, drawX, drawY, Graphics.TOP | Graphics.LEFT);
                }
            } else if (!this.pressed) {
                if (this.normalImage != null) {
                    graphics.drawImage(this.normalImage, drawX, drawY, Graphics.TOP | Graphics.LEFT);
                }
            } else if (this.pressedImage != null) {
                graphics.drawImage(this.pressedImage, drawX, drawY, Graphics.TOP | Graphics.LEFT);
            }
            // An empty label is still passed to drawString; only a null label or a null font skips
            // the text.
            if (this.font != null && this.label != null) {
                // Passes the element's centre point, e.g. x 100 and width 40 give 120; the last
                // two arguments are always 0.
                int labelX = this.x + this.width / 2;
                int labelY = this.y + this.height / 2;
                this.font.drawString(graphics, this.label, labelX, labelY, 0, 0);
            }
        }
    }

    /**
     * Does nothing here; Button overrides it to time its press.
     */
    public void update(int deltaTime) {
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setFont(TextRenderer font) {
        this.font = font;
    }
}
