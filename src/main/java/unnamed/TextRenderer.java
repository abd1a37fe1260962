package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in black with the MIDP system font; the game's bitmap fonts are missing art.
 */
public final class TextRenderer {

    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    /**
     * Centres the text in the box (x, y, width, height); a width and height of 0 centre it on
     * (x, y).
     */
    public final void drawCentered(Graphics g, String text, int x, int y, int width, int height) {
        g.setFont(this.font);
        g.setColor(0, 0, 0);
        g.drawString(text, x + width / 2, y + height / 2 - this.font.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    public final void drawString(Graphics g, String text, int x, int y, int width, int height) {
        this.drawCentered(g, text, x, y, width, height);
    }
}
