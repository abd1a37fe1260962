package unnamed;

import javax.microedition.lcdui.Display;

/**
 * The game's shared state: the layout, the sounds and whether the music plays.
 */
public final class GameState {

    /** 1: full touch (at least 400 high); 2: touch and type, with the BACK softkey. */
    public static int layoutMode = 1;
    public static int clickSoundId = 0;
    private static int musicSoundId = 1;
    public static boolean musicEnabled = true;

    public static void init() {
        SoundManager sounds = SoundManager.getInstance();
        sounds.load(clickSoundId, "/sounds/click.wav");
        sounds.load(musicSoundId, "/sounds/music.wav");
    }

    public static void start(Display display) {
        SoundManager.getInstance().play(musicSoundId);
    }
}
