package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static platforms.Android.GameRun.first;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import platforms.Android.GameRun;
import platforms.Android.Play;
import platforms.Android.PlayMain;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicsEx;

/**
 * The sprite job tests' game, as SolonGame_2 starts it, in a process of each test class's own:
 * frames on the main looper's clock, rooms asked for as the game asks for them, the screen as the
 * back buffer gets it.
 */
@RunWith(PlayMain.NewProcess.class)
abstract class SpriteGame {
    static final int PX = 2880;
    static final int FRAME_MS = AbstractCanvas.FRAME_TIME;

    ActivityController<SolonGame_2> myController;
    GameManager myManager;

    @Before
    public void setUp() {
        myController = GameRun.start();
        myManager = GameRun.manager();
        frames(3);
    }

    @After
    public void tearDown() {
        myController.pause().stop().destroy();
    }

    static void frames(int count) {
        Play.idle((long) count * FRAME_MS);
    }

    static int time() {
        return BasicCanvas.Canvas.myTotalTimeElapsed;
    }

    /**
     * Asks for the room and returns right after the frame that built it.
     */
    static void goRoom(int room) {
        BasicCanvas.Canvas.setNextLevel(room, false, false);
        for (int i = 0; i < 200 && BasicCanvas.Canvas.myCurrentLevel != room; i++) {
            frames(1);
            // from the loading room a change builds the room itself
            if (BasicCanvas.Canvas.myCurrentLevel == BasicCanvas.LOADING_ROOM)
                BasicCanvas.Canvas.setNextLevel(room, false, false);
        }
        assertEquals(room, BasicCanvas.Canvas.myCurrentLevel);
    }

    /** Runs frames until a sprite of the type shows (at most maxFrames), and returns it. */
    static int waitForType(int type, int maxFrames) {
        for (int i = 0; i < maxFrames && first(type) == -1; i++)
            frames(1);
        return first(type);
    }

    /** The sprite is still in its slot and not on its way out. */
    boolean exists(int id, int uid) {
        return myManager.spriteExists(id, uid) && !myManager.getSprite(id).IsDying;
    }

    /** The frame as the back buffer gets it. */
    static Bitmap screen() {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        BasicCanvas.Canvas.paintOnBuffer(new GraphicsEx(new android.graphics.Canvas(bitmap)));
        return bitmap;
    }

    /** Each of the red, green and blue parts within tolerance. */
    static boolean near(int a, int b, int tolerance) {
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs(((a >> shift) & 0xFF) - ((b >> shift) & 0xFF)) > tolerance)
                return false;
        }
        return true;
    }

    /** Pixels of the box that are white, within 40 a part. */
    static int whitePixels(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y++)
            for (int x = left; x < right; x++)
                if (near(bitmap.getPixel(x, y), 0xFFFFFF, 40))
                    count++;
        return count;
    }
}
