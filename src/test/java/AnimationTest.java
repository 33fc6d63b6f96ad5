/*
 * Checks Animation.advance by building three equal frames, then recording the frame index after
 * each 40 ms step for a given flags value and starting mode.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * Animation.advance in its three modes: three 100 ms frames stepped by 40 ms.
 */
public class AnimationTest {

    private static int[] frames(int flags, int mode, int steps) {
        Animation animation = new Animation(3, 3, flags);
        for(int frame = 0; frame < 3; frame++) {
            animation.addFrame(frame, frame, frame, 100, 0, 0);
        }
        int[] frames = new int[steps];
        int packed = mode;
        for(int i = 0; i < steps; i++) {
            packed = animation.advance(packed, 40);
            // Bits 2 to 15 hold the frame index: the steps ending at 40 and 80 ms fall in frame 0,
            // those at 120 and 160 in frame 1, and 200 ms reaches frame 2.
            frames[i] = (packed & 0xFFFC) >>> 2;
        }
        return frames;
    }

    @Test
    public void playsOnceAndStopsOnTheLastFrame() {
        assertArrayEquals(new int[] {0, 0, 1, 1, 2, 2, 2, 2, 2}, frames(0, 1, 9));
    }

    @Test
    public void loopsBackToTheFirstFrame() {
        // Frame 2 holds for three steps, from 200 to 280 ms, and the step to 320 ms wraps to 20 ms
        // into frame 0.
        assertArrayEquals(new int[] {0, 0, 1, 1, 2, 2, 2, 0, 0, 1}, frames(1, 1, 10));
    }

    @Test
    public void loopsBackwardToTheLastFrame() {
        assertArrayEquals(new int[] {2, 2, 1, 1, 1, 0, 0, 2}, frames(1, 2, 8));
    }

    @Test
    public void pingPongTurnsAtBothEnds() {
        assertArrayEquals(new int[] {0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2},
                frames(2, 1, 23));
    }
}
