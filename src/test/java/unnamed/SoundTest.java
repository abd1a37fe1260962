/*
 * Reads SoundManager's private players table. The music player exists once the menu shows, and the
 * help tap plays the click. The back tap must then store a different click player, since each play
 * makes a new one.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.Hashtable;

import org.junit.Test;

public class SoundTest {

    @Test
    public void musicStartsAfterTheSplashAndEveryClickPlays() throws Exception {
        GameHarness.startToMenu(240, 400);
        Field field = SoundManager.class.getDeclaredField("players");
        field.setAccessible(true);
        Hashtable players = (Hashtable) field.get(SoundManager.getInstance());
        Integer click = new Integer(GameState.clickSoundId);
        assertNotNull(players.get(new Integer(GameState.musicSoundId)));
        GameHarness.tap(120, 240);
        GameHarness.waitFor(() -> players.get(click) != null, 2000);
        Object first = players.get(click);
        GameHarness.tap(20, 20);
        GameHarness.waitFor(() -> players.get(click) != first, 2000);
    }
}
