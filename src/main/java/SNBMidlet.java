/**
 * The game that the phone starts. GameView hands it the loop once the splash is over.
 */
public class SNBMidlet extends GameMidlet {

    public void onInit() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void update() {
    }

    public void render() {
        GameView.graphics.setColor(0);
        GameView.graphics.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
    }

    public void onFrameEnd() {
    }
}
