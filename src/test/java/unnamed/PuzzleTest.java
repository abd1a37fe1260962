/*
 * Drives the puzzle screen on a 240 x 400 screen: tests tap tiles through the host, and they read
 * the private tiles and solved fields, set tiles and call isSolved through reflection. Tiles form
 * a 3 x 3 array of 0 to 7 with -1 for the gap; the board is solved when, read row by row, it runs
 * 0 to 7 with the gap last. The screen stays open between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PuzzleTest {

    /**
     * The gap is at row 2, column 1, with 7 to its right; sliding 7 left solves the board.
     */
    private static final int[][] ONE_MOVE_FROM_SOLVED = {{0, 1, 2}, {3, 4, 5}, {6, -1, 7}};
    private static AppContext app;
    private PuzzleScreen puzzle;

    @BeforeClass
    public static void startGame() {
        app = GameHarness.startToMenu(240, 400);
    }

    @Before
    public void openPuzzle() {
        // Opens the puzzle from the menu only when it is not already shown.
        if (!(app.screen instanceof PuzzleScreen)) {
            GameHarness.tap(120, 180);
            GameHarness.waitFor(() -> app.screen instanceof PuzzleScreen, 2000);
        }
        this.puzzle = (PuzzleScreen) app.screen;
    }

    private Object field(String name) throws Exception {
        Field field = PuzzleScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(this.puzzle);
    }

    private void setTiles(int[][] tiles) throws Exception {
        Field field = PuzzleScreen.class.getDeclaredField("tiles");
        field.setAccessible(true);
        field.set(this.puzzle, tiles);
    }

    /** The tile at (row, col): boardY is 80 and the tiles are 80 px square. */
    private static void tapTile(int row, int col) {
        // Hits the tile's centre; for example, row 1, column 2 gives (200, 200).
        GameHarness.tap(col * 80 + 40, 80 + row * 80 + 40);
    }

    @Test
    public void tileBesideTheGapSlidesAndOthersStay() throws Exception {
        setTiles(new int[][] {{0, 1, 2}, {3, 4, 5}, {6, -1, 7}});
        // (0, 0) does not touch the gap at (2, 1), so nothing moves; (1, 1) is above the gap, so
        // its 4 slides down.
        tapTile(0, 0);
        assertArrayEquals(ONE_MOVE_FROM_SOLVED, (int[][]) field("tiles"));
        tapTile(1, 1);
        assertArrayEquals(new int[][] {{0, 1, 2}, {3, -1, 5}, {6, 4, 7}}, (int[][]) field("tiles"));
        assertFalse((Boolean) field("solved"));
    }

    @Test
    public void solvingShowsSolvedAndIgnoresFurtherBoardTaps() throws Exception {
        setTiles(new int[][] {{0, 1, 2}, {3, 4, 5}, {6, -1, 7}});
        // The 7 at (2, 2) slides left and leaves the gap last; (2, 1), now beside the gap, must
        // then stay.
        tapTile(2, 2);
        assertTrue((Boolean) field("solved"));
        int[][] solved = {{0, 1, 2}, {3, 4, 5}, {6, 7, -1}};
        assertArrayEquals(solved, (int[][]) field("tiles"));
        tapTile(2, 1);
        assertArrayEquals(solved, (int[][]) field("tiles"));
    }

    @Test
    public void backReturnsToTheMenuAndTheNextVisitDealsAFreshBoard() throws Exception {
        setTiles(new int[][] {{0, 1, 2}, {3, 4, 5}, {6, 7, -1}});
        GameHarness.tap(20, 20);
        GameHarness.waitFor(() -> app.screen instanceof MainMenuScreen, 2000);
        openPuzzle();
        int[][] tiles = (int[][]) field("tiles");
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += tiles[i / 3][i % 3];
        }
        // The values sum to 28 - 1 = 27, a quick check that the new board holds 0 to 7 and one
        // gap.
        assertEquals(0 + 1 + 2 + 3 + 4 + 5 + 6 + 7 - 1, sum);
        assertFalse((Boolean) field("solved"));
    }

    @Test
    public void everyDealCanBeSolved() throws Exception {
        // On a 3-wide board a layout can be solved only when its tiles, read row by row, hold an
        // even number of inversions.
        for (int deal = 0; deal < 30; deal++) {
            // Relies on each getInstance dealing a new board.
            PuzzleScreen.getInstance(app);
            int[][] tiles = (int[][]) field("tiles");
            int inversions = 0;
            for (int i = 0; i < 9; i++) {
                for (int k = i + 1; k < 9; k++) {
                    int later = tiles[k / 3][k % 3];
                    // The gap is skipped as the later value and, being -1, is never greater than
                    // one, so it adds no inversion; the solved board has 0.
                    if (later != -1 && tiles[i / 3][i % 3] > later) {
                        inversions++;
                    }
                }
            }
            assertEquals(0, inversions % 2);
        }
    }

    @Test
    public void solvedMeansEveryTileInPlaceWithTheGapLast() throws Exception {
        Method isSolved = PuzzleScreen.class.getDeclaredMethod("isSolved");
        isSolved.setAccessible(true);
        setTiles(new int[][] {{0, 1, 2}, {3, 4, 5}, {6, 7, -1}});
        assertTrue((Boolean) isSolved.invoke(this.puzzle));
        // A board with all tiles in order but the gap first does not count as solved, and neither
        // does one with 4 and 5 swapped.
        setTiles(new int[][] {{-1, 0, 1}, {2, 3, 4}, {5, 6, 7}});
        assertFalse((Boolean) isSolved.invoke(this.puzzle));
        setTiles(new int[][] {{0, 1, 2}, {3, 5, 4}, {6, 7, -1}});
        assertFalse((Boolean) isSolved.invoke(this.puzzle));
    }
}
