package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loads the images from the jar and keeps them by name.
 */
public final class ImageManager {

    private static ImageManager instance;
    private Hashtable images;

    public static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    private ImageManager() {
        this.images = new Hashtable();
    }

    public final void loadImage(String name) {
        try {
            this.images.put(name, Image.createImage("/" + name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final Image getImage(String name) {
        return (Image) this.images.get(name);
    }

    /**
     * Draws the image with its top-left corner at (x, y); an image not loaded yet is skipped.
     */
    public final void draw(Graphics g, String name, int x, int y) {
        Image image = this.getImage(name);
        if (image != null) {
            g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }
}
