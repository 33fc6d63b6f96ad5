/*
 * Drives one running game through the emulator and checks what is drawn, how the soft keys toggle
 * the music and end the game, and that the sound setting is saved. The four tests run in name
 * order and share one game. test3 leaves sound on, so the single press in test4 turns it off, and
 * test4 destroys the game.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The running game as the player sees and drives it; the last test ends it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayTest {
    /**
     * The game instance, taken once the launch reaches state 1 and read for its sprite position.
     */
    private static SNBMidlet game;

    @BeforeClass
    public static void start() throws InterruptedException {
        Phone.start();
        game = (SNBMidlet) GameMidlet.instance;
    }

    /**
     * Samples the painted screen row-major at an offset from the sprite position: at width 240
     * with x 120 and y 160, offset (4, -4) reads index 156 * 240 + 124 = 37564.
     */
    private static boolean white(int dx, int dy) {
        int[] screen = Phone.screen();
        return (screen[(game.y + dy) * GameView.screenWidth + game.x + dx] & 0xFFFFFF) == 0xFFFFFF;
    }

    @Test
    public void test1DrawsTheAnimationLeftMirrorsItAndAResizeCentresIt() throws InterruptedException {
        // Frame 1 adds a second sprite right of the first; frame 0 draws the first alone.
        Phone.waitFor(() -> white(4, -4) && white(12, -4));
        // Seeing frame 1 and then frame 0 shows that the animation is advancing, not just drawn
        // once.
        Phone.waitFor(() -> white(4, -4) && !white(12, -4));
        int start = game.x;
        GameView.instance.keyPressed(GameView.instance.getKeyCode(Canvas.LEFT));
        Phone.waitFor(() -> game.x < start);
        GameView.instance.keyReleased(GameView.instance.getKeyCode(Canvas.LEFT));
        // Once mirrored, the first sprite's white pixel moves from (4, -4) to (-4, -4).
        Phone.waitFor(() -> GameView.frameKeysTapped == 0 && white(-4, -4) && !white(4, -4));
        // sizeChanged starts the game over at the centre on the next frame.
        GameView.instance.sizeChanged(GameView.screenWidth, GameView.screenHeight);
        Phone.waitFor(() -> game.x == GameView.screenWidth / 2);
    }

    @Test
    public void test2SeekRecordPastTheLastRecordIsNull() {
        GameView.openResource("snb.dat");
        // onInit reads records 0 and 1 from snb.dat, so 1 is the last record and 2 lies past it.
        assertNotNull(GameView.seekRecord(1));
        assertNull(GameView.seekRecord(2));
        GameView.closeResource();
    }

    @Test
    public void test3LeftSoftKeyTurnsTheMusicOffAndOn() throws InterruptedException {
        // loadSound gives the slot that onInit loaded and started again for the same name.
        Player music = GameView.players[GameView.loadSound("music")];
        assertEquals(Player.STARTED, music.getState());
        assertSame(music, GameView.currentPlayer);
        GameView.instance.keyPressed(-6);
        Phone.waitFor(() -> !GameView.soundEnabled);
        assertNull(GameView.currentPlayer);
        assertEquals(Player.PREFETCHED, music.getState());
        GameView.instance.keyPressed(-6);
        Phone.waitFor(() -> GameView.soundEnabled);
        assertSame(music, GameView.currentPlayer);
        assertEquals(Player.STARTED, music.getState());
    }

    @Test
    public void test4RightSoftKeyEndsTheGameAndKeepsTheSetting() throws InterruptedException {
        // SNBMidlet writes the setting only in onDestroy, so no record exists before the game
        // ends.
        assertNull(GameView.loadRecord(SNBMidlet.SETTINGS));
        GameView.instance.keyPressed(-6);
        Phone.waitFor(() -> !GameView.soundEnabled);
        // -7 is pressed while sound is off, so the byte that onDestroy saves is 0.
        GameView.instance.keyPressed(-7);
        Phone.waitFor(() -> GameMidlet.state == 3);
        assertArrayEquals(new byte[] {0}, GameView.loadRecord(SNBMidlet.SETTINGS));
    }
}
