/*
 * Runs a small demo game on top of GameMidlet. onInit loads an animation and a sprite sheet from
 * snb.dat, centres the sprite, binds the two soft keys, and starts looping music if the stored
 * setting allows it. Each frame, update reads the selected soft key slot and the tapped arrow bits
 * to toggle sound, request exit or move the sprite, then advances the animation by clampedDelta.
 * render then draws the sprite on black with the soft key labels. The sound flag is written to a
 * record store on destroy and read back on the next init.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * The game that the phone starts. GameView hands it the loop once the splash is over.
 */
public class SNBMidlet extends GameMidlet {
    // GameView's key bits for LEFT and RIGHT.
    private static final int KEY_LEFT = 0x2000;
    private static final int KEY_RIGHT = 0x4000;
    // The record store that keeps the sound setting.
    static final String SETTINGS = "snb";

    Animation animation;
    private SpriteSheet sheet;
    /**
     * Animation.advance's packed time | frame | mode; mode 1 plays forward.
     */
    private int animationState = 1;
    int x;
    int y;
    private int transform;
    private int music;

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
        // Reuses onStart to put the sprite at the screen centre before the first frame.
        onStart();
        // Slot 0 is the left soft key, slot 1 the right.
        GameView.keyTypes = new byte[] {1, 2};
        GameView.resetKeySlots();
        GameView.selectKeySlot(0);
        GameView.selectKeySlot(1);
        byte[] setting = GameView.loadRecord(SETTINGS);
        // A missing record means sound defaults to on; otherwise the first byte written by
        // onDestroy decides, and 0 means off.
        GameView.setSoundEnabled(setting == null || setting[0] != 0);
        music = GameView.loadSound("music");
        playMusic();
    }

    private void playMusic() {
        // A negative slot from loadSound is skipped, and nothing starts while sound is off, so
        // calling this right after toggling sound off plays nothing.
        if(GameView.soundEnabled && music >= 0) {
            Player player = GameView.players[music];
            try {
                // A loop count of -1 makes the player repeat indefinitely.
                player.setLoopCount(-1);
                player.start();
                GameView.currentPlayer = player;
            } catch (MediaException e) {
            }
        }
    }

    public void onDestroy() {
        GameView.saveRecord(SETTINGS, new byte[] {(byte) (GameView.soundEnabled ? 1 : 0)});
    }

    public void onPause() {
        GameView.stopSoundAt(music);
    }

    public void onResume() {
        playMusic();
    }

    public void onStart() {
        x = GameView.screenWidth / 2;
        y = GameView.screenHeight / 2;
    }

    public void update() {
        // Slot 0 is the left soft key, labelled with the sound state, and slot 1 is the right one,
        // labelled Exit; when the toggle turns sound back on, the music restarts here.
        if(GameView.selectedKeySlot == 0) {
            GameView.setSoundEnabled(!GameView.soundEnabled);
            playMusic();
        } else if(GameView.selectedKeySlot == 1) {
            exitRequested = true;
        }
        // Left wins when both bits are tapped; each tapped frame moves the sprite 2 pixels and
        // picks the transform that render passes to draw.
        if((GameView.frameKeysTapped & KEY_LEFT) != 0) {
            x -= 2;
            transform = 0x04;
        } else if((GameView.frameKeysTapped & KEY_RIGHT) != 0) {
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
        GameView.graphics.setColor(0xFFFFFF);
        GameView.graphics.drawString(GameView.soundEnabled ? "Sound on" : "Sound off", 0, GameView.screenHeight,
                Graphics.LEFT | Graphics.BOTTOM);
        GameView.graphics.drawString("Exit", GameView.screenWidth, GameView.screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
    }

    public void onFrameEnd() {
    }
}
