package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Vector;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicsEx;

/**
 * The game as SolonGame_2 starts it, for the sprite job tests: frames on the main looper's clock,
 * rooms asked for as the game asks for them, sprites found by type, taps on the game view.
 */
final class SpriteGame {
    static final int PX = 2880;
    static final int FRAME_MS = 33;

    final ActivityController<SolonGame_2> controller;
    final GameManager manager;

    SpriteGame() {
        controller = Robolectric.buildActivity(SolonGame_2.class).setup();
        manager = BasicCanvas.Canvas.Manager;
        frames(3);
    }

    void stop() {
        controller.pause().stop().destroy();
    }

    static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) count * FRAME_MS));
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

    /** Live sprites of a type in the draw lists, in draw order. */
    Vector<Integer> spritesOfType(int type) {
        Vector<Integer> ids = new Vector<Integer>();
        Vector[] lists = {manager.mySprites, manager.myOverlaySprites};
        for (Vector list : lists) {
            for (int i = 0; i < list.size(); i++) {
                BasicSprite sprite = (BasicSprite) list.elementAt(i);
                if (sprite.myGroups[0] == type && !sprite.IsDying)
                    ids.addElement(manager.getSpriteIndex(sprite));
            }
        }
        return ids;
    }

    int spriteOfType(int type) {
        Vector<Integer> ids = spritesOfType(type);
        assertFalse("no sprite of type " + type, ids.isEmpty());
        return ids.elementAt(0);
    }

    /** Runs frames until a sprite of the type shows (at most maxFrames), and returns it. */
    int waitForType(int type, int maxFrames) {
        for (int i = 0; i < maxFrames && spritesOfType(type).isEmpty(); i++)
            frames(1);
        return spriteOfType(type);
    }

    /** The sprite is still in its slot and not on its way out. */
    boolean exists(int id, int uid) {
        return manager.spriteExists(id, uid) && !manager.getSprite(id).IsDying;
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

    /** A touch on the game view at back-buffer pixel (x, y), as the player's finger makes it. */
    void touch(int action, int x, int y) {
        View view = findGameView(controller.get().getWindow().getDecorView());
        float viewX = x * view.getWidth() / 480f;
        float viewY = y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View findGameView(View view) {
        if (view instanceof platforms.Android.Canvas)
            return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findGameView(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
