import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts SNBMidlet in MicroEmulator as the phone does, and waits for what the game changes.
 */
final class Phone {

    static void start() throws InterruptedException {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "SNBMidlet"});
        waitFor(() -> GameMidlet.state == 1);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * The game canvas as the phone paints it, over a white background.
     */
    static int[] screen() {
        Image image = Image.createImage(GameView.screenWidth, GameView.screenHeight);
        Graphics g = image.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
        GameView.instance.paint(g);
        int[] rgb = new int[GameView.screenWidth * GameView.screenHeight];
        image.getRGB(rgb, 0, GameView.screenWidth, 0, 0, GameView.screenWidth, GameView.screenHeight);
        return rgb;
    }
}
