import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The phone starts SNBMidlet, pauses and resumes it, and destroys it; the test order follows.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LaunchTest {

    @BeforeClass
    public static void start() throws InterruptedException {
        Phone.start();
    }

    @Test
    public void test1SplashHandsOverToTheGame() throws InterruptedException {
        assertEquals(1, GameMidlet.state);
        assertSame(GameView.instance, GameMidlet.display.getCurrent());
        Animation animation = ((SNBMidlet) GameMidlet.instance).animation;
        // Frames go on: each latches the keys.
        GameView.instance.keyPressed(Canvas.KEY_NUM5);
        Phone.waitFor(() -> GameView.keysDown == 0);
        assertEquals(64, GameView.frameKeysTapped);
        GameView.instance.keyReleased(Canvas.KEY_NUM5);
        Phone.waitFor(() -> GameView.frameKeysTapped == 0);
        // onInit ran once, and the frames flushed to the game canvas reach the screen: it is cleared
        // to black.
        assertSame(animation, ((SNBMidlet) GameMidlet.instance).animation);
        assertEquals(0, Phone.screen()[0] & 0xFFFFFF);
    }

    @Test
    public void test2PauseAndResume() throws InterruptedException {
        GameMidlet.instance.pauseApp();
        assertEquals(2, GameMidlet.state);
        assertNull(GameView.currentPlayer);
        GameMidlet.instance.startApp();
        Phone.waitFor(() -> GameMidlet.state == 1);
        assertNotNull(GameView.currentPlayer);
    }

    @Test
    public void test3DestroyEndsTheLoop() throws InterruptedException {
        GameMidlet.instance.destroyApp(true);
        Phone.waitFor(() -> GameMidlet.state == 3);
    }
}
