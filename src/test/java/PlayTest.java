import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The running game as the player sees and drives it.
 */
public class PlayTest {
    private static SNBMidlet game;

    @BeforeClass
    public static void start() throws InterruptedException {
        Phone.start();
        game = (SNBMidlet) GameMidlet.instance;
    }

    private static boolean white(int dx, int dy) {
        int[] screen = Phone.screen();
        return (screen[(game.y + dy) * GameView.screenWidth + game.x + dx] & 0xFFFFFF) == 0xFFFFFF;
    }

    @Test
    public void drawsTheAnimationAndLeftMirrorsIt() throws InterruptedException {
        // Frame 1 adds a second sprite right of the first; frame 0 draws the first alone.
        Phone.waitFor(() -> white(4, -4) && white(12, -4));
        Phone.waitFor(() -> white(4, -4) && !white(12, -4));
        int start = game.x;
        GameView.instance.keyPressed(GameView.instance.getKeyCode(Canvas.LEFT));
        Phone.waitFor(() -> game.x < start);
        GameView.instance.keyReleased(GameView.instance.getKeyCode(Canvas.LEFT));
        Phone.waitFor(() -> white(-4, -4) && !white(4, -4));
    }

    @Test
    public void seekRecordPastTheLastRecordIsNull() {
        GameView.openResource("snb.dat");
        assertNotNull(GameView.seekRecord(1));
        assertNull(GameView.seekRecord(2));
        GameView.closeResource();
    }
}
