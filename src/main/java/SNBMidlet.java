import java.io.IOException;

/**
 * The game that the phone starts. GameView hands it the loop once the splash is over.
 */
public class SNBMidlet extends GameMidlet {
    // GameView's key bits for LEFT and RIGHT.
    private static final int KEY_LEFT = 0x2000;
    private static final int KEY_RIGHT = 0x4000;

    Animation animation;
    private SpriteSheet sheet;
    /**
     * Animation.advance's packed time | frame | mode; mode 1 plays forward.
     */
    private int animationState = 1;
    int x;
    int y;
    private int transform;

    public void onInit() {
        try {
            GameView.openResource("snb.dat");
            animation = Animation.load(0, 1);
            sheet = SpriteSheet.load(1, "snb.png");
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        } finally {
            GameView.closeResource();
        }
        onStart();
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
        x = GameView.screenWidth / 2;
        y = GameView.screenHeight / 2;
    }

    public void update() {
        if((GameView.pendingC & KEY_LEFT) != 0) {
            x -= 2;
            transform = 0x04;
        } else if((GameView.pendingC & KEY_RIGHT) != 0) {
            x += 2;
            transform = 0;
        }
        animationState = animation.advance(animationState, clampedDelta);
    }

    public void render() {
        GameView.setClipRect(0, 0, GameView.screenWidth, GameView.screenHeight);
        GameView.graphics.setColor(0);
        GameView.graphics.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
        animation.draw(animationState, sheet, x, y, transform);
    }

    public void onFrameEnd() {
    }
}
