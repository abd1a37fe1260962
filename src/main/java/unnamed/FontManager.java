/*
 * Lazily creates one shared instance that maps names to TextRenderers; loadFont puts a new
 * renderer under the name, replacing any earlier one, and every renderer draws the same system
 * font.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Keeps the fonts by name; a font never loaded is null.
 */
public final class FontManager {

    private static FontManager instance;
    private Hashtable fonts;

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    private FontManager() {
        this.fonts = new Hashtable();
    }

    public final void loadFont(String name) {
        this.fonts.put(name, new TextRenderer());
    }

    public final TextRenderer getFont(String name) {
        return (TextRenderer) this.fonts.get(name);
    }
}
