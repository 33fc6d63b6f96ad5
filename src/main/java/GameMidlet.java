/*
 * Runs the MIDlet lifecycle and a fixed-pace game loop, leaving game behaviour to subclass hooks.
 * Platform callbacks and other events go through handleEvent, which either acts at once or sets
 * pending flags. The loop thread in run consumes those flags at the start of its next frame. All
 * state is static and shared between the callback thread and the loop thread. Each frame snapshots
 * GameView's key state, then calls update, render, flushGraphics and onFrameEnd in that order.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class GameMidlet extends MIDlet implements Runnable {
    public static GameMidlet instance;

    private static int started = 0;
    /**
     * 0 before onInit, 1 running, 2 paused, 3 after onDestroy.
     */
    static int state;

    static boolean exitRequested;

    private static boolean pendingResume;
    private static boolean pendingStart;
    private static boolean pendingPause;

    private static long frameStart;
    private static long lastTime;

    public static int elapsed;
    public static int clampedDelta;

    public static Display display;

    public final void startApp() {
        // Only the first startApp call creates the view; later calls count as event 2.
        if(started == 0) {
            // first launch
            GameView view = new GameView(this);
            new Thread(view).start();
            started += 1;
            return;
        }
        // resume
        handleEvent(2);
    }

    public final void destroyApp(boolean unconditional) {
        // The loop finishes its current iteration before seeing this, then runs onDestroy and
        // notifyDestroyed.
        exitRequested = true;
    }

    public final void pauseApp() {
        handleEvent(0);
    }

    public abstract void onInit();

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void update();

    public abstract void render();

    public abstract void onFrameEnd();

    public final void run() {
        lastTime = GameView.getTime();

        while (!exitRequested) {
            frameStart = GameView.getTime();
            // Paused time is included, so the first frame after a pause can be large; clampedDelta
            // caps it.
            elapsed = (int) (frameStart - lastTime);
            lastTime = frameStart;

            if(state == 0) {
                onInit();
                state = 1;
            } else if(state == 1) {
                // Game Logic
                if(pendingStart) {
                    instance.onStart();
                    pendingStart = false;
                }
                // Start, pause and resume run in that order, so events 5 and 6, which queue both,
                // give onPause then onResume in one frame.
                if(pendingPause) {
                    instance.onPause();
                    pendingPause = false;
                }
                if(pendingResume) {
                    instance.onResume();
                    pendingResume = false;
                }
                
                // Keeps the step for update between 20 and 150: 400 becomes 150 and 5 becomes 20.
                clampedDelta = elapsed;
                if (clampedDelta > 150) {
                    clampedDelta = 150;
                } else if (clampedDelta < 20) {
                    clampedDelta = 20;
                }

                // Copies the key state so update and render see one fixed set for the whole frame
                // while input keeps arriving.
                GameView.frameKeysDown = GameView.keysDown;
                GameView.frameKeysReleased = GameView.keysReleased;
                GameView.frameKeysTapped = GameView.keysTapped;
                GameView.keyChanged = GameView.anyKeyPressed;

                GameView.keysDown = 0;
                GameView.keysReleased = 0;
                // Tapped bits carry into later frames until that key is released.
                GameView.keysTapped &= ~GameView.frameKeysReleased;
                GameView.anyKeyPressed = false;

                // The slot chosen since the last frame is exposed for this frame, then -1 marks
                // none.
                GameView.selectedKeySlot = GameView.activeKeySlot;
                GameView.activeKeySlot = -1;

                update();
                render();
                GameView.instance.flushGraphics();
                onFrameEnd();

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }

                // Pads the frame to 20 ms from frameStart: 4 ms of work plus the 10 ms sleep
                // leaves 6 ms more, and past 20 ms only the 10 ms sleep remains.
                long sleep = 20 - (GameView.getTime() - frameStart);
                if (sleep > 0) {
                    try {
                        Thread.sleep(sleep);
                    } catch (InterruptedException e) {
                    }
                }
            } else if(state == 2) {
                // While paused, polls twice a second for a queued resume.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }

                // on resume
                if(pendingResume) {
                    instance.onResume();
                    pendingResume = false;
                    state = 1;
                }
            }
        }

        // exit
        onDestroy();
        state = 3;

        display = null;
        notifyDestroyed();
    }

    public static final void handleEvent(int event) {
        // Event 4 queues onStart whatever the state.
        if(event == 4) {
            pendingStart = true;
        }

        switch (state) {
            case 0:
                if (event == 2) {
                    // A repeated event 2 in state 0 starts no second view or loop thread.
                    if (GameMidlet.display == null) {
                        GameMidlet.display = Display.getDisplay(instance);
                        new GameView();
                        GameMidlet.display.setCurrent(GameView.instance);
                        new Thread(instance).start();
                    }
                }

                break;
            case 1:
                // Events 0 and 1 pause at once on the calling thread, so onPause runs before
                // pauseApp returns.
                if(event == 1 || event == 0) {
                    instance.onPause();
                    state = 2;
                    break;
                }
                if(event == 5 || event == 6) {
                    // pause and resume on the next frame
                    pendingPause = true;
                    pendingResume = true;
                    break;
                }

                break;
            case 2:
                // Only events 2 and 3 queue a resume, which the loop applies within about 500 ms.
                if(!(event == 2 || event == 3)) {
                    break;
                }

                pendingResume = true;

                break;
            default:

                break;
        }
    }

}
