package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays the game's sounds by id, with MMAPI players made from WAV resources.
 */
public final class SoundManager {

    private static SoundManager instance;
    private Hashtable sounds;
    private Hashtable players;

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    private SoundManager() {
        this.sounds = new Hashtable();
        this.players = new Hashtable();
    }

    /**
     * Reads a sound's WAV data once; a sound already loaded keeps it.
     */
    public final void load(int id, String resource) {
        Integer key = new Integer(id);
        if (this.sounds.containsKey(key)) {
            return;
        }
        try {
            InputStream in = this.getClass().getResourceAsStream(resource);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            this.sounds.put(key, out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a sound from its start on a new player, since a player may be closed once it has
     * played. The player is kept, so that it is not collected while it plays.
     */
    public final void play(int id) {
        Integer key = new Integer(id);
        byte[] data = (byte[]) this.sounds.get(key);
        if (data == null) {
            return;
        }
        try {
            Player player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/x-wav");
            this.players.put(key, player);
            player.start();
        } catch (Exception e) {
            // Where the machine has no audio line the player cannot be made: the game goes on
            // without that sound.
            e.printStackTrace();
        }
    }
}
