/*
 * Keeps a rectangle and a fill level from 0 to 100, painted as a coloured fill under a black
 * outline.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A bar that fills from the left, in percent.
 */
public final class ProgressBar {

    private int x;
    private int y;
    private int width;
    private int height;
    private int color;
    float progress;

    public ProgressBar(int x, int y, int width, int height, int color) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    /**
     * Adds that many percent, never past 100.
     */
    public final void setProgress(float percent) {
        this.progress = Math.min(100.0F, this.progress + percent);
    }

    public final void paint(Graphics g) {
        g.setColor(this.color);
        // The fill width truncates: a 200 px bar at 37.5 gives 75 px.
        g.fillRect(this.x, this.y, (int) (this.width * this.progress / 100.0F), this.height);
        g.setColor(0, 0, 0);
        // MIDP drawRect covers width + 1 pixels, so the minus one keeps the outline inside the
        // bar.
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
    }
}
