package unnamed;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays the game's sounds by id, with MMAPI players made from WAV resources.
 */
public final class SoundManager {

    private static SoundManager instance;
    private Hashtable players;

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    private SoundManager() {
        this.players = new Hashtable();
    }

    public final void load(int id, String resource) {
        try {
            InputStream in = this.getClass().getResourceAsStream(resource);
            Player player = Manager.createPlayer(in, "audio/x-wav");
            player.realize();
            this.players.put(new Integer(id), player);
        } catch (Exception e) {
            // Where the machine has no audio line the player cannot be made: the game goes on
            // without that sound.
            e.printStackTrace();
        }
    }

    public final void play(int id) {
        Player player = (Player) this.players.get(new Integer(id));
        if (player == null) {
            return;
        }
        try {
            player.stop();
            player.setMediaTime(0);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
