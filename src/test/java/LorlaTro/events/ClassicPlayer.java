package LorlaTro.events;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.Android.PlayMain;
import platforms.Android.SolonGame_2;

/** Drives the running game for the Classic and badge tests: rooms, frames, taps, sprites, texts. */
public final class ClassicPlayer {
    public static final int FRAME_MS = 33;

    public ActivityController<SolonGame_2> controller;
    /** Leaves the Classic tips as they are (else toClassic counts them as shown). */
    public boolean tips;

    public ClassicPlayer start() {
        controller = Robolectric.buildActivity(SolonGame_2.class).setup();
        return this;
    }

    /** Finishes the activity and launches it again on the same storage. */
    public ClassicPlayer restart() {
        stop();
        return start();
    }

    public void stop() {
        controller.pause().stop().destroy();
    }

    public void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static int room() {
        return BasicCanvas.Canvas.myCurrentLevel;
    }

    public boolean runUntilRoom(int room, long maxMs) {
        for (long t = 0; t < maxMs && room() != room; t += FRAME_MS) {
            run(FRAME_MS);
        }
        return room() == room;
    }

    /**
     * A new Classic game of `difficulty` (0..3) and mode (true Collector), as the menu starts one:
     * from the main menu (reached first after a start) or from a game room.
     */
    public ClassicPlayer toClassic(int difficulty, boolean collector) {
        if (controller == null) start();
        if (room() != 4 && !runUntilRoom(2, 30000)) throw new AssertionError("no main menu, room " + room());
        Variables.global_intCloud[57] = 0;
        if (!tips) Variables.global_intCloud[50] = Variables.global_intCloud[51] = 2880;
        Variables.global_intCloud[0] = difficulty * 2880;
        Variables.global_intCloud[2] = collector ? 2880 : 0;
        int from = room();
        BasicCanvas.Canvas.setNextLevel(4, false, false);
        for (int t = 0; t < 5000 && room() == from; t += FRAME_MS) run(FRAME_MS);
        if (!runUntilRoom(4, 20000)) throw new AssertionError("no Classic room, room " + room());
        run(FRAME_MS * 3);
        return this;
    }

    public static GameManager manager() {
        return BasicCanvas.Canvas.Manager;
    }

    /** Live members of a group (a type is its own group), in group order. */
    public static int[] sprites(int group) {
        LorlaTro.tools.IntVector g = GameManager.groupsArray[group];
        if (g == null) return new int[0];
        int[] ids = new int[g.Size];
        int n = 0;
        for (int i = 0; i < g.Size; i++) {
            if (g.Array[i] != -1 && !manager().getSprite(g.Array[i]).IsDying) ids[n++] = g.Array[i];
        }
        return java.util.Arrays.copyOf(ids, n);
    }

    public static int prop(int index, int id) {
        try {
            IntHashtable t = (IntHashtable) Variables.class.getField("property" + index).get(null);
            return ((MutableInteger) t.get(id)).Value;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Text of canvas item `item` of a sprite (null when none). */
    public static String text(int id, int item) {
        try {
            java.lang.reflect.Field f = LorlaTro.tools.CanvasManager.class.getDeclaredField("myTexts");
            f.setAccessible(true);
            String[] texts = (String[]) f.get(manager().getSpriteCanvas(id));
            return texts == null || item >= texts.length ? null : texts[item];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean visible(int id) {
        return manager().getSprite(id).myPhysicalSprite.isVisible();
    }

    /** The window as the player sees it, written as a PNG (for looking at it). */
    public void shot(String file) {
        android.view.View window = controller.get().getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The popup button of `type` (38: 74 Retry, 75 Next, 76 Home) that belongs to `popup` (p2). */
    public static int button(int type, int popup) {
        for (int b : sprites(type)) {
            if (prop(2, b) == popup) return b;
        }
        throw new AssertionError("no button " + type + " of popup " + popup);
    }

    /** Hearts in the grid (not falling). */
    public static int[] hearts() {
        int[] all = sprites(50);
        int n = 0;
        for (int h : all) if (prop(17, h) != 2880) all[n++] = h;
        return java.util.Arrays.copyOf(all, n);
    }

    /** Lowest row (1-based) that holds a heart, 0 with none. */
    public static int lowestRow() {
        int row = 0;
        for (int h : hearts()) row = Math.max(row, prop(10, h) / 2880);
        return row;
    }

    /** Rows that hold hearts. */
    public static int rowCount() {
        java.util.Set<Integer> rows = new java.util.HashSet<>();
        for (int h : hearts()) rows.add(prop(10, h));
        return rows.size();
    }

    /** The loaded heart in the launcher (type 18, p3 = 2880), -1 while none. */
    public static int loaded() {
        for (int b : sprites(18)) if (prop(3, b) == 2880) return b;
        return -1;
    }

    /** Runs until a heart is loaded and the shooter is ready (false after maxMs or at the end). */
    public boolean waitReady(long maxMs) {
        for (long t = 0; t < maxMs; t += FRAME_MS) {
            if (Variables.global_intVolatile[26] != 0 || Variables.global_intVolatile[27] != 0) return false;
            if (loaded() != -1 && Variables.global_intVolatile[31] == 2880 && Variables.global_intVolatile[18] == 8640) return true;
            run(FRAME_MS);
        }
        return false;
    }

    private static int heartAt(int row, int cx) {
        for (int h : hearts()) if (prop(10, h) == row * 2880 && Math.abs(prop(11, h) - cx) < 5760) return h;
        return -1;
    }

    /**
     * Shoots the loaded heart straight at the lowest heart (the one nearest the middle): for a pop
     * (`pop`) the loaded heart gets that heart's colour and so does one of its neighbours; for a
     * miss it gets a colour that neither that heart nor its neighbours have. A set-up for a shot
     * of a known outcome; the flight, attaching, popping and scoring are the game's.
     */
    public void shoot(boolean pop) {
        if (!waitReady(10000)) throw new AssertionError("no heart loaded");
        int h = -1;
        for (int c : hearts()) {
            if (h == -1 || prop(10, c) > prop(10, h)
                    || (prop(10, c) == prop(10, h) && Math.abs(prop(11, c) - 691200) < Math.abs(prop(11, h) - 691200))) h = c;
        }
        int row = prop(10, h) / 2880;
        int x = prop(11, h);
        int[] around = { heartAt(row, x - 102240), heartAt(row, x + 102240), heartAt(row - 1, x - 51120), heartAt(row - 1, x + 51120) };
        int colour = prop(31, h);
        if (pop) {
            for (int n : around) {
                if (n != -1) {
                    CustomEventHandler._ChangeColor__37(n, colour);
                    break;
                }
            }
        } else {
            colour = 2880;
            for (boolean taken = true; taken; ) {
                taken = colour == prop(31, h);
                for (int n : around) taken |= n != -1 && prop(31, n) == colour;
                if (taken) colour += 2880;
            }
        }
        CustomEventHandler._ChangeColor__37(loaded(), colour);
        tap(x / 2880, prop(12, h) / 2880);
        run(2500);
    }

    /** Shoots for pops until the score goes up (at most `shots` shots). */
    public void shootUntilScore(int shots) {
        for (int k = 0; k < shots && score() == 0; k++) shoot(true);
        if (score() == 0) throw new AssertionError("no pop in " + shots + " shots");
    }

    /** Clears the field at once (as the last pop would): every heart goes. */
    public void clearField() {
        for (int h : sprites(50)) LorlaTro.tools.Actions.destroySpriteDrawing(manager(), h, true);
        run(1500);
    }

    /** Copies a folder tree (the app's files: storage and the platform stand-in's badges). */
    public static void copyTree(java.io.File from, java.io.File to) throws java.io.IOException {
        to.mkdirs();
        java.io.File[] files = from.listFiles();
        if (files == null) return;
        for (java.io.File f : files) {
            java.io.File t = new java.io.File(to, f.getName());
            if (f.isDirectory()) copyTree(f, t);
            else java.nio.file.Files.copy(f.toPath(), t.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Runs each class as a process of its own (PlayMain.NewProcess), in order; fails with the first failure. */
    public static void runProcesses(Class<?>... processes) throws Exception {
        for (Class<?> c : processes) {
            org.junit.runner.Result r = new org.junit.runner.JUnitCore().run(org.junit.runner.Request.runner(new PlayMain.NewProcess(c)));
            if (!r.wasSuccessful()) throw new AssertionError(c.getSimpleName() + ": " + r.getFailures().get(0).getTrace());
        }
    }

    public static int score() {
        return AbstractCanvas.myScore;
    }

    /** A finger down and up at back-buffer pixel (x, y), through the activity's window. */
    public void tap(int x, int y) {
        long downTime = android.os.SystemClock.uptimeMillis();
        touch(downTime, android.view.MotionEvent.ACTION_DOWN, x, y);
        run(FRAME_MS * 3);
        touch(downTime, android.view.MotionEvent.ACTION_UP, x, y);
        run(FRAME_MS * 3);
    }

    public void touch(long downTime, int action, int x, int y) {
        android.view.View window = controller.get().getWindow().getDecorView();
        float wx = x * (float) window.getWidth() / AbstractCanvas.InternalWidth;
        float wy = y * (float) window.getHeight() / AbstractCanvas.InternalHeight;
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, wx, wy, 0);
        controller.get().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the centre of a sprite. */
    public void tapSprite(int id) {
        int x = (LorlaTro.tools.Indicators.getSpritePositionX(manager(), id) - GameManager.WorldPositionX
                + LorlaTro.tools.Indicators.getSpriteWidth(manager(), id) / 2) / 2880;
        int y = (LorlaTro.tools.Indicators.getSpritePositionY(manager(), id) - GameManager.WorldPositionY
                + LorlaTro.tools.Indicators.getSpriteHeight(manager(), id) / 2) / 2880;
        tap(x, y);
    }
}
