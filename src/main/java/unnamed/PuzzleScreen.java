/*
 * Sliding-tile puzzle: init deals a random, solvable board and picks one of two images, paint
 * draws each cell as a slice of that image, and onRelease slides a tapped tile into an adjacent
 * empty cell. After each move the board is checked for the solved order, which then shows the
 * whole picture and a message. The back button or the BACK command returns to the main menu and
 * starts the music. The screen is one shared instance, and each fetch through getInstance deals a
 * new board.
 */
package unnamed;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class PuzzleScreen extends Screen implements CommandListener, ButtonListener {

    private static Screen instance;
    /**
     * Top of the board in pixels; touches above it are sent to the back button.
     */
    private int boardY = 80;
    private ImageManager imageManager;
    private TextRenderer font;
    private Timer tickTimer;
    private TickSettings tickSettings;
    private TickTask tickTask;
    private Button backButton;
    private boolean solved;
    /**
     * Board side length; static and read by init, so a change takes effect on the next deal.
     * Pieces are numbered 0 to gridSize*gridSize-2.
     */
    public static int gridSize = 3;
    /**
     * Row-major board: tiles[row][col] holds the number of the image piece shown there, or -1 for
     * the empty cell.
     */
    private int[][] tiles;
    private int tileWidth;
    private int tileHeight;
    private Image puzzleImage;
    /**
     * Colour passed to setColor for each tile's outline.
     */
    public static int highlightColor = 65280;

    public static Screen getInstance(AppContext appContext) {
        if (instance == null) {
            instance = new PuzzleScreen(appContext);
        }
        instance.init();
        return instance;
    }

    private PuzzleScreen(AppContext app) {
        super(app);
        try {
            FontManager fontManager = FontManager.getInstance();
            this.imageManager = ImageManager.getInstance();
            this.font = fontManager.getFont("famiguy14b");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.buildButtons();
    }

    protected final void buildButtons() {
        // The timer and its task are created here, once per screen, not on each init; the task
        // first runs at once, then repeats every tickSettings.period milliseconds.
        this.tickTimer = new Timer();
        this.tickSettings = new DefaultTickSettings();
        this.tickTask = new TickTask(this.tickSettings);
        this.tickTimer.scheduleAtFixedRate(this.tickTask, 0L, this.tickSettings.period);
        Settings.createTickSettings(Settings.tickMode);
        PuzzleScreen screen = this;
        TextRenderer font = this.font;
        Image backImage = screen.imageManager.getImage("images/game_btn_back.png");
        Image backHitImage = screen.imageManager.getImage("images/game_btn_back_hit.png");
        int x = 4;
        int y = 4;
        int width = backImage.getWidth();
        int height = backImage.getHeight();
        screen.backButton = createButton("", backImage, backHitImage, backHitImage, x, y, width, height, font, screen);
        if (GameState.layoutMode == 2) {
            this.addBackCommand();
            this.backButton.setVisible(false);
        }
    }

    protected final void init() {
        if (GameState.layoutMode == 2) {
            this.app.setCommandListener(this);
        }
        // Runs on every getInstance, so each visit to the screen deals a fresh board.
        this.tiles = new int[gridSize][gridSize];
        PuzzleScreen screen = this;
        // Number of pieces to place; for a grid of 3 that is 8, numbered 0 to 7.
        int m = gridSize * gridSize - 1;
        int x = 0;
        int y = 0;
        for (y = 0; y < gridSize; y++) {
            x = 0;
            while (x < gridSize) {
                screen.tiles[y][x] = -1;
                x++;
            }
        }
        // place tiles 0..n-2 on random free cells; the remaining cell stays empty (-1)
        Random rand = new Random();
        x = 0;
        while (x < m) {
            int col;
            // Retries random cells until it finds a free one; the loop ends because one cell
            // always stays free.
            do {
                y = rand.nextInt(gridSize);
                col = rand.nextInt(gridSize);
            } while (screen.tiles[y][col] != -1);
            screen.tiles[y][col] = x++;
        }
        // Only half of the layouts can be solved: the tile inversions, plus gridSize - 1 for each
        // row the empty cell sits above the bottom, must be even. Swapping two tiles outside the
        // empty cell's row turns an unsolvable layout into a solvable one.
        int inversions = 0;
        int emptyRow = 0;
        // Counts each pair where a later non-empty cell holds a smaller number; the empty cell's
        // -1 is never greater, so it adds none. The same scan records the empty cell's row.
        for (int i = 0; i < gridSize * gridSize; i++) {
            int p = screen.tiles[i / gridSize][i % gridSize];
            if (p == -1) {
                emptyRow = i / gridSize;
            }
            for (int k = i + 1; k < gridSize * gridSize; k++) {
                if (screen.tiles[k / gridSize][k % gridSize] != -1 && p > screen.tiles[k / gridSize][k % gridSize]) {
                    inversions++;
                }
            }
        }
        // On 3x3, gridSize - 1 is even, so only the inversions count and 5 inversions triggers the
        // swap; on 4x4 with 4 inversions and the empty cell in row 1, 4 + 3 * 2 = 10 is even, so
        // there is no swap.
        if ((inversions + (gridSize - 1) * (gridSize - 1 - emptyRow)) % 2 != 0) {
            // Picks a row without the empty cell, so both swapped cells hold pieces; swapping two
            // cells that sit next to each other in row-major order changes the inversions by
            // exactly one and flips the parity.
            y = emptyRow == 0 ? 1 : 0;
            x = screen.tiles[y][0];
            screen.tiles[y][0] = screen.tiles[y][1];
            screen.tiles[y][1] = x;
        }
        // Prints the dealt board to standard output, one row per line.
        System.out.println("BOX: ");
        y = 0;
        while (y < gridSize) {
            m = 0;
            while (m < gridSize) {
                System.out.print(screen.tiles[y][m] + ",");
                m++;
            }
            ++y;
            System.out.println();
        }
        System.out.println();
        // Picks puzzle1 or puzzle2 at random, both loaded by LoadingScreen.
        m = new Random().nextInt(2) + 1;
        this.puzzleImage = this.imageManager.getImage("images/puzzle" + m + ".png");
        // Tile size is the image size divided by gridSize and rounded down; a 240x240 image on a
        // grid of 3 gives 80x80 tiles.
        this.tileWidth = this.puzzleImage.getWidth() / gridSize;
        this.tileHeight = this.puzzleImage.getHeight() / gridSize;
        this.solved = false;
    }

    public final void tick(int deltaTime) {
    }

    public final void paint(Graphics g) {
        int dy = 0;
        int dx = 0;
        int width = this.app.getWidth();
        this.imageManager.draw(g, "images/game_bg_header.png", 0, 0);
        this.imageManager.draw(g, "images/game_bg_footer.png", 0, 320);
        dx = 0;
        dy = this.boardY;
        if (this.solved) {
            // Once solved, the whole image replaces the tiles, and the message is centred just
            // above the board.
            g.drawImage(this.puzzleImage, 0, dy, Graphics.TOP | Graphics.LEFT);
            this.font.drawCentered(g, Strings.solvedMessage, 0, this.boardY - 10, width, 0);
        } else {
            if (this.tiles != null) {
                for (int i = 0; i < gridSize; i++) {
                    for (int j = 0; j < gridSize; j++) {
                        int p = this.tiles[i][j];
                        if (p == -1) {
                            g.setColor(0, 0, 0);
                            g.fillRect(dx, dy, this.tileWidth, this.tileHeight);
                        } else {
                            // Finds the piece's slice by its number: piece 5 on a grid of 3 is row
                            // 1, column 2, so the slice starts at (2 * tileWidth, tileHeight).
                            int sy = p / gridSize * this.tileHeight;
                            int sx = p % gridSize * this.tileWidth;
                            g.drawRegion(this.puzzleImage, sx, sy, this.tileWidth, this.tileHeight, Sprite.TRANS_NONE, dx, dy, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setColor(highlightColor);
                        // Uses one pixel less than the tile, since drawRect covers width + 1 by
                        // height + 1 pixels.
                        g.drawRect(dx, dy, this.tileWidth - 1, this.tileHeight - 1);
                        dx += this.tileWidth;
                    }
                    dx = 0;
                    dy += this.tileHeight;
                }
            }
        }
        this.backButton.paint(g);
    }

    public final void onRelease(int x, int y) {
        // j first holds the touch's y relative to the board, and later the touched cell's value.
        int j = y - this.boardY;
        if (j < 0) {
            hitButton(this.backButton, x, y);
            return;
        }
        // A touch right of or below the board gives an index past the array, which is caught below
        // and passed to the back button.
        int dx = x / this.tileWidth;
        int dy = j / this.tileHeight;
        try {
            j = this.tiles[dy][dx];
        } catch (ArrayIndexOutOfBoundsException e) {
            hitButton(this.backButton, x, y);
            return;
        }
        // After a solve, touches on the board change nothing.
        if (this.solved) {
            return;
        }
        if (j == -1) {
            return;
        }
        // Tries the neighbours in the order up, down, left, right; the tile slides into whichever
        // one is empty, and the solve check runs only after a move.
        if (dy > 0 && this.tiles[dy - 1][dx] == -1) {
            this.tiles[dy - 1][dx] = j;
            this.tiles[dy][dx] = -1;
            this.solved = this.isSolved();
        } else {
            if (dy < gridSize - 1 && this.tiles[dy + 1][dx] == -1) {
                this.tiles[dy + 1][dx] = j;
                this.tiles[dy][dx] = -1;
                this.solved = this.isSolved();
            } else {
                if (dx > 0 && this.tiles[dy][dx - 1] == -1) {
                    this.tiles[dy][dx - 1] = j;
                    this.tiles[dy][dx] = -1;
                    this.solved = this.isSolved();
                } else {
                    if (dx < gridSize - 1 && this.tiles[dy][dx + 1] == -1) {
                        this.tiles[dy][dx + 1] = j;
                        this.tiles[dy][dx] = -1;
                        this.solved = this.isSolved();
                    }
                }
            }
        }
    }

    /**
     * Walks the board row-major, expecting 0, 1, 2 and so on; on 3x3, cells 0 to 7 must hold 0 to
     * 7 and cell 8 must hold -1.
     */
    private boolean isSolved() {
        int c = 0;
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                // the last cell holds the empty slot when the puzzle is solved
                if (c == gridSize * gridSize - 1) {
                    return this.tiles[i][j] == -1;
                }
                if (this.tiles[i][j] != c++) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void onPress(int x, int y) {
    }

    public final void onClick(Element element) {
        SoundManager.getInstance().play(GameState.clickSoundId);
        // The back button is this screen's only button, so any other element gets just the click
        // sound.
        if (element == this.backButton) {
            this.goToMenu();
        }
    }

    private void goToMenu() {
        // Starts the music again before returning to the menu.
        GameState.startMusic(this.app.getDisplay());
        this.app.setScreen(MainMenuScreen.getInstance(this.app));
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getCommandType() == backCommand.getCommandType()) {
            SoundManager.getInstance().play(GameState.clickSoundId);
            this.goToMenu();
        }
    }

}
