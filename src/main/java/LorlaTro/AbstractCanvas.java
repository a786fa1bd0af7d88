package LorlaTro;

import LorlaTro.events.GameManager;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.collision.AlignedBox;
import android.os.Handler;
import android.os.Looper;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import platforms.Android.Canvas;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicsEx;

/**
 * The engine under BasicCanvas: the frame loop, the pause state, the screen (menu) stack with its
 * soft keys, input, score and lives, and the readers of the data files.
 *
 * A frame runs every FRAME_TIME ms on the main looper: input, the top screen's logic, every
 * updatable with the elapsed time, afterLogicRun, then paintOnBuffer and the visible screens into
 * the back buffer, which flushGraphics shows. Elapsed time is measured with
 * System.currentTimeMillis(), the clock BasicCanvas resets myLastUpdateTime with.
 */
public abstract class AbstractCanvas {
    /**
     * The back buffer's size in pixels, 160 dots per inch. The logical screen is the same size in
     * fixed point (x 2880).
     */
    public static int InternalWidth = 480;
    public static int InternalHeight = 800;
    public static int DPI = 160;

    /**
     * The visible room rectangle in world fixed point; Location is the world position.
     */
    public static AlignedBox ScreenBox = new AlignedBox();

    static {
        ScreenBox.set(0, 0, InternalWidth * 2880, InternalHeight * 2880);
    }

    /**
     * Milliseconds from the start of one frame to the start of the next.
     */
    public static final int FRAME_TIME = 33;

    /**
     * The room the game opens on, through the loading room: the splash room.
     */
    private static final int FIRST_ROOM = 1;

    public static int myScore;
    public static int myLives;

    public int myTotalTimeElapsed;

    protected Canvas myCanvas;
    protected GraphicsEx myBackBuffer;
    protected Vector myUpdatables = new Vector();
    /**
     * Held while the pause state changes; the frame loop reads myIsPaused under it.
     */
    protected Object myPauseMonitor = new Object();
    protected boolean myIsPaused;
    protected boolean myIsGainVisibility;
    protected long myLastUpdateTime;
    protected int myLogicalIterationsInLevel;

    /**
     * Screens bottom to top; the top one gets the input and the soft keys.
     */
    private final Vector myScreens = new Vector();
    /**
     * Input waiting for the next frame, each {kind, a, b}.
     */
    private final Vector myInputEvents = new Vector();
    private static final int INPUT_KEY_PRESSED = 0;
    private static final int INPUT_KEY_RELEASED = 1;
    private static final int INPUT_SOFT_KEY = 2;
    private static final int INPUT_POINTER = 3;

    private final Handler myHandler = new Handler(Looper.getMainLooper());
    private final Runnable myFrame = new Runnable() {
        public void run() {
            runFrame();
        }
    };
    private boolean myIsLogicRunning = false;
    private boolean myAreMenusInitialized = false;

    protected AbstractCanvas(Canvas canvas) {
        setCanvas(canvas);
    }

    /**
     * A new view (a new activity) for the same game: frames go to its back buffer, which is the
     * one shared through Defines.TargetGraphics from now on.
     */
    protected void setCanvas(Canvas canvas) {
        myCanvas = canvas;
        myBackBuffer = canvas.getBackbufferGraphics();
        Defines.TargetGraphics = myBackBuffer;
    }

    /**
     * Starts the frame loop. The first start, or one after stopLogic, opens the game in the
     * loading room on its way to FIRST_ROOM; a game already running goes on, its next frame
     * posted anew for the new activity.
     */
    public void startLogic() {
        if (myIsLogicRunning) {
            myHandler.removeCallbacks(myFrame);
            myHandler.postDelayed(myFrame, FRAME_TIME);
            return;
        }
        myIsLogicRunning = true;
        if (!myAreMenusInitialized) {
            myAreMenusInitialized = true;
            initMenusCommonComponents();
        }
        Actions.setLevelAction(FIRST_ROOM);
        myHandler.postDelayed(myFrame, FRAME_TIME);
    }

    /**
     * Ends the game: the frame loop stops and the activity finishes.
     */
    protected void stopLogic() {
        myIsLogicRunning = false;
        myHandler.removeCallbacks(myFrame);
        SolonGame_2.Instance.finish();
    }

    /**
     * The next frame is posted first, so frames keep their pace whatever a frame costs. Nothing
     * runs while the game is paused.
     */
    private void runFrame() {
        if (!myIsLogicRunning) {
            return;
        }
        myHandler.postDelayed(myFrame, FRAME_TIME);
        synchronized (myPauseMonitor) {
            if (myIsPaused) {
                return;
            }
        }

        long now = System.currentTimeMillis();
        long elapsed = now - myLastUpdateTime;
        if (elapsed < 0) {
            elapsed = 0;
        }
        myLastUpdateTime = now;

        processInput();

        // A shown screen holds the game: the updatables still run, so input is flushed and
        // queues drain, but no time passes for them.
        BasicScreen screen = getBasicScreen();
        if (screen != null) {
            screen.doLogic(elapsed);
            if (screen.isVisible()) {
                elapsed = 0;
            }
        }
        myTotalTimeElapsed += (int) elapsed;

        ScreenBox.Location.X = GameManager.WorldPositionX;
        ScreenBox.Location.Y = GameManager.WorldPositionY;

        for (int i = 0; i < myUpdatables.size(); i++) {
            IUpdatable updatable = (IUpdatable) myUpdatables.elementAt(i);
            if (!updatable.isFrozen()) {
                updatable.update(elapsed);
            }
        }
        myLogicalIterationsInLevel++;

        afterLogicRun();

        paintOnBuffer(myBackBuffer);
        for (int i = 0; i < myScreens.size(); i++) {
            ((BasicScreen) myScreens.elementAt(i)).paint(myBackBuffer);
        }
        myCanvas.flushGraphics();
    }

    /**
     * Loading, and a pause, are not counted as elapsed time: the next frame measures from now.
     */
    public void returnFromPause() {
        myLastUpdateTime = System.currentTimeMillis();
    }

    /**
     * J2ME key-state bits (UP 2, LEFT 4, RIGHT 0x20, DOWN 0x40, FIRE 0x100) pressed and released.
     * A shown screen that suppresses keys gets them; otherwise the game does.
     */
    public void keyPressed(int keyState) {
        myInputEvents.addElement(new int[] { INPUT_KEY_PRESSED, keyState, 0 });
    }

    public void keyReleased(int keyState) {
        myInputEvents.addElement(new int[] { INPUT_KEY_RELEASED, keyState, 0 });
    }

    /**
     * The left (Back) or right (Menu) soft key: the top screen's command on that side.
     */
    public void softKeyPressed(boolean isLeft) {
        myInputEvents.addElement(new int[] { INPUT_SOFT_KEY, isLeft ? 1 : 0, 0 });
    }

    /**
     * A touch in back-buffer pixels, touchType 1 down, 2 move, 4 up, for the top screen when it is
     * shown (the game gets its touches through the TouchEventHandler).
     */
    public void pointerEvent(int x, int y, int touchType) {
        myInputEvents.addElement(new int[] { INPUT_POINTER + touchType, x, y });
    }

    private void processInput() {
        while (myInputEvents.size() > 0) {
            int[] event = (int[]) myInputEvents.elementAt(0);
            myInputEvents.removeElementAt(0);
            BasicScreen screen = getBasicScreen();
            KeyPressEventHandler keys = KeyPressEventHandler.getInstance();
            switch (event[0]) {
            case INPUT_KEY_PRESSED:
                if (screen != null && screen.isVisible() && screen.isSuppressKeys()) {
                    screen.keyPressed(event[1]);
                } else if (keys != null) {
                    keys.keyPressed(event[1]);
                }
                break;
            case INPUT_KEY_RELEASED:
                if (keys != null) {
                    keys.keyReleased(event[1]);
                }
                break;
            case INPUT_SOFT_KEY:
                if (screen != null) {
                    screen.softKeyPressed(event[1] == 1);
                }
                break;
            default:
                if (screen != null && screen.isVisible()) {
                    screen.pointerEvent(event[1], event[2], event[0] - INPUT_POINTER);
                }
                break;
            }
        }
    }

    /**
     * Forgets the keys pressed and held (on pause and on resume).
     */
    protected void clearKeyPresses() {
        for (int i = myInputEvents.size() - 1; i >= 0; i--) {
            int kind = ((int[]) myInputEvents.elementAt(i))[0];
            if (kind == INPUT_KEY_PRESSED || kind == INPUT_KEY_RELEASED || kind == INPUT_SOFT_KEY) {
                myInputEvents.removeElementAt(i);
            }
        }
        if (KeyPressEventHandler.getInstance() != null) {
            KeyPressEventHandler.getInstance().clearState();
        }
    }

    public void pushScreen(BasicScreen screen) {
        myScreens.addElement(screen);
    }

    public void popScreen() {
        if (myScreens.size() > 0) {
            myScreens.removeElementAt(myScreens.size() - 1);
        }
    }

    /**
     * The top screen, or null when there is none.
     */
    public BasicScreen getBasicScreen() {
        return myScreens.size() > 0 ? (BasicScreen) myScreens.lastElement() : null;
    }

    protected void clearScreens() {
        myScreens.removeAllElements();
    }

    protected static void setScore(int score) {
        myScore = score;
    }

    /**
     * The score in whole points (the score is fixed point, 2880 = 1).
     */
    protected int getUnprecisedScore() {
        return myScore / 2880;
    }

    /**
     * The data files hold an array as its length (an unsigned short) then its elements; a 2D array
     * is a count then its rows, a 3D one a count then its 2D arrays. The second argument is the array
     * being filled; each array is stored in full, so it is not read.
     */
    public static short[] getNextShortArray(DataInputStream in, short[][] arrays) throws IOException {
        short[] result = new short[in.readUnsignedShort()];
        for (int i = 0; i < result.length; i++) {
            result[i] = in.readShort();
        }
        return result;
    }

    public static int[] getNextIntArray(DataInputStream in, int[][] arrays) throws IOException {
        int[] result = new int[in.readUnsignedShort()];
        for (int i = 0; i < result.length; i++) {
            result[i] = in.readInt();
        }
        return result;
    }

    public static int[][] getNextInt2DArray(DataInputStream in, int[][][] arrays) throws IOException {
        int[][] result = new int[in.readUnsignedShort()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextIntArray(in, result);
        }
        return result;
    }

    public static int[][][] getNextInt3DArray(DataInputStream in, int[][][][] arrays) throws IOException {
        int[][][] result = new int[in.readUnsignedShort()][][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextInt2DArray(in, result);
        }
        return result;
    }

    public static short[][] getNextShort2DArray(DataInputStream in, short[][][] arrays) throws IOException {
        short[][] result = new short[in.readUnsignedShort()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextShortArray(in, result);
        }
        return result;
    }

    public static short[][][] getNextShort3DArray(DataInputStream in, short[][][][] arrays) throws IOException {
        short[][][] result = new short[in.readUnsignedShort()][][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextShort2DArray(in, result);
        }
        return result;
    }

    protected abstract void afterLogicRun();
    protected abstract void initMenusCommonComponents();
    public abstract void levelChanged(int level, int depth);
    public abstract void gameEnteringPause();
    public abstract void gameReturningFromPause();
    public abstract void gameStarting();
    public abstract void onPauseEvent();
    public abstract void showInGameMenu();
    public abstract void hideInGameMenu();
    public abstract void variableChangedEvent(int eventID, int firstSpriteID);
    public abstract void performProgressBarStep(int progress);
    public abstract void paintOnBuffer(GraphicsEx g);
    public abstract void setNextLevel(int nextlevel, boolean supportMenus, boolean showAd);
    public abstract void enableIngameMenu(boolean enable);
    public abstract boolean isIngameMenuVisible();
}
