package unnamed;

import javax.microedition.lcdui.Display;

/**
 * The game's shared state: the layout, the sounds and whether the music plays.
 */
public final class GameState {

    /** 1: full touch (at least 400 high); 2: touch and type, with the BACK softkey. */
    public static int layoutMode = 1;
    public static int clickSoundId = 0;
    public static int musicSoundId = 1;
    public static boolean musicEnabled = true;

    public static void loadSounds() {
        SoundManager sounds = SoundManager.getInstance();
        sounds.load(clickSoundId, "/sounds/click.wav");
        sounds.load(musicSoundId, "/sounds/music.wav");
    }

    /**
     * Plays the music. The splash calls this before the loading screen loads the sounds, so they
     * are loaded here too.
     */
    public static void startMusic(Display display) {
        loadSounds();
        SoundManager.getInstance().play(musicSoundId);
    }
}
