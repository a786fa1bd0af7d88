package LorlaTro.events;

import static platforms.Android.GameRun.centre;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.manager;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.room;

import android.view.MotionEvent;
import android.os.SystemClock;

import org.robolectric.android.controller.ActivityController;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.Android.GameRun;
import platforms.Android.Play;
import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;

/**
 * Plays the running game's levels for the tests: loads an Adventure level room or a Classic game
 * as the menu does, waits for the launcher, taps and shoots, and reads and builds the hearts.
 */
public final class LevelPlayer {
    private static final int FRAME = AbstractCanvas.FRAME_TIME;

    /**
     * This player's game: the first level or Classic game it is asked for starts it. Within a
     * process (a test class run by PlayMain.NewProcess) each test starts its own, as the looper
     * starts anew for every test, and the game goes on in it.
     */
    public ActivityController<SolonGame_2> controller;
    /** Leaves the Classic tips as they are (else toClassic counts them as shown). */
    public boolean tips;

    public LevelPlayer start() {
        controller = GameRun.start();
        Play.idle(FRAME);
        return this;
    }

    public void stop() {
        controller.pause().stop().destroy();
    }

    /** Starts the game (once) and waits for the main menu. */
    public LevelPlayer toMenu() {
        if (controller == null) start();
        if (room() < 2 && !GameRun.waitForRoom(2, 30000)) throw new AssertionError("main menu not reached, room " + room());
        return this;
    }

    /**
     * Loads Adventure level `level` (room level + 4) as its button does, from wherever the game
     * is (the first time once the main menu is up), and waits until the room has started anew;
     * `tips` leaves the first-shot tips on.
     */
    public LevelPlayer toLevel(int level, boolean tips) {
        toMenu();
        Variables.global_intCloud[52] = tips ? 0 : 2880;
        Variables.global_intCloud[57] = 2880;
        Variables.global_intPersistent[0] = level * 2880;
        Variables.global_intVolatile[44] = -2880;
        BasicCanvas.Canvas.setNextLevel(level + 4, false, false);
        if (!runUntil(() -> room() == level + 4 && Variables.global_intVolatile[44] == 0, 30000)) {
            throw new AssertionError("level room not reached, room " + room());
        }
        return this;
    }

    /**
     * A new Classic game of `difficulty` (0..3) and mode (true Collector), as the menu starts one:
     * from the main menu (reached first after a start) or from a game room.
     */
    public LevelPlayer toClassic(int difficulty, boolean collector) {
        if (controller == null) start();
        if (room() != 4 && !GameRun.waitForRoom(2, 30000)) throw new AssertionError("no main menu, room " + room());
        Variables.global_intCloud[57] = 0;
        if (!tips) Variables.global_intCloud[50] = Variables.global_intCloud[51] = 2880;
        Variables.global_intCloud[0] = difficulty * 2880;
        Variables.global_intCloud[2] = collector ? 2880 : 0;
        int from = room();
        BasicCanvas.Canvas.setNextLevel(4, false, false);
        runUntil(() -> room() != from, 5000);
        if (!GameRun.waitForRoom(4, 20000)) throw new AssertionError("no Classic room, room " + room());
        Play.idle(FRAME * 3);
        return this;
    }

    /** Runs until the launcher holds a heart ready to shoot (vol31, p3); false after maxMs. */
    public boolean runUntilLoaded(long maxMs) {
        return runUntil(() -> loaded() != -1, maxMs);
    }

    /** The projectile waiting in the launcher, or -1. */
    public static int loaded() {
        if (Variables.global_intVolatile[31] != 2880 || Variables.global_intVolatile[18] != 8640) return -1;
        for (int id : members(18)) {
            if (prop(3, id) == 2880 && Indicators.getSpriteVelocityY(manager(), id) == 0) return id;
        }
        return -1;
    }

    /** Hearts of the field: in group 50, not popping (p15) and not falling (p17). */
    public static int[] hearts() {
        int[] all = members(50);
        int[] ids = new int[all.length];
        int n = 0;
        for (int id : all) {
            if (prop(15, id) == 0 && prop(17, id) == 0) ids[n++] = id;
        }
        return java.util.Arrays.copyOf(ids, n);
    }

    /** A finger down and up at screen pixel (x, y), through the activity's window, a few frames apart. */
    public void tap(int x, int y) {
        long downTime = SystemClock.uptimeMillis();
        Play.touch(controller.get(), downTime, MotionEvent.ACTION_DOWN, x, y);
        Play.idle(FRAME * 2);
        Play.touch(controller.get(), downTime, MotionEvent.ACTION_UP, x, y);
        Play.idle(FRAME * 2);
    }

    public void tapSprite(int id) {
        int[] c = centre(id);
        tap(c[0], c[1]);
    }

    /** The button (group 38) with id `buttonId` (6 menu, 7 retry, 8 next, 9 home) of a popup (0: the field). */
    public static int button(int buttonId, int popup) {
        for (int b : members(38)) {
            if (prop(0, b) == buttonId * 2880 && prop(2, b) == popup) return b;
        }
        return -1;
    }

    /**
     * Replaces the level's hearts by rows made with _createRow__13 (row 1 = the last colour
     * given), in this frame, so the field is never empty.
     */
    public static void buildRows(int... colours) {
        int controller = first(13);
        for (int id : hearts()) remove(id);
        for (int i = 0; i < colours.length; i++) {
            if (i > 0) {
                for (int h : hearts()) CustomEventHandler._AfterRowChangeCorrection__50(h);
            }
            CustomEventHandler._createRow__13(controller, 0, 0, 13 * 2880, 2880, colours[i] * 2880);
        }
    }

    /** Runs frame by frame until `done` holds (true) or maxMs passed (false). */
    public boolean runUntil(java.util.function.BooleanSupplier done, long maxMs) {
        for (long t = 0; t < maxMs; t += FRAME) {
            if (done.getAsBoolean()) return true;
            Play.idle(FRAME);
        }
        return done.getAsBoolean();
    }

    /**
     * Keeps only these hearts of the field (the others go at the end of this frame) and gives
     * the kept ones their attach sensors.
     */
    public static void keep(int... ids) {
        java.util.HashSet<Integer> kept = new java.util.HashSet<Integer>();
        for (int id : ids) kept.add(id);
        for (int h : hearts()) {
            if (!kept.contains(h)) remove(h);
        }
        for (int id : ids) CustomEventHandler._UpdateHitbox__50(id);
    }

    /** The loaded projectile takes colour c (1..6). */
    public static void loadColour(int c) {
        CustomEventHandler._ChangeColor__37(loaded(), c * 2880);
    }

    public static int row(int heart) {
        return prop(10, heart) / 2880;
    }

    /** Cell centre in fixed point. */
    public static int cx(int heart) {
        return prop(11, heart);
    }

    public static int cy(int heart) {
        return prop(12, heart);
    }

    public static boolean adjacent(int a, int b) {
        int dx = Math.abs(cx(a) - cx(b));
        int dy = Math.abs(cy(a) - cy(b));
        return (dy == 0 && dx == 102240) || (dy == 95040 && dx == 51120);
    }

    /**
     * The heart goes at the end of the frame; marked as popping (p15) it is out of the field at
     * once.
     */
    public static void remove(int heart) {
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(heart, ResourceManager.getMutableInteger().setValue(2880)));
        LorlaTro.tools.Actions.destroySpriteDrawing(manager(), heart, true);
    }

    /** The heart whose cell centre is nearest (px, py) in screen pixels. */
    public static int heartNear(int px, int py) {
        int best = -1;
        long bestD = Long.MAX_VALUE;
        for (int h : hearts()) {
            long dx = cx(h) - px * 2880L;
            long dy = cy(h) - py * 2880L;
            if (dx * dx + dy * dy < bestD) {
                bestD = dx * dx + dy * dy;
                best = h;
            }
        }
        return best;
    }

    /** Lowest row (1-based) that holds a heart, 0 with none. */
    public static int lowestRow() {
        int row = 0;
        for (int h : hearts()) row = Math.max(row, row(h));
        return row;
    }

    /** Rows that hold hearts. */
    public static int rowCount() {
        java.util.Set<Integer> rows = new java.util.HashSet<>();
        for (int h : hearts()) rows.add(row(h));
        return rows.size();
    }

    /** Runs until a heart is loaded and the shooter is ready (false after maxMs or at the end of the game). */
    public boolean waitReady(long maxMs) {
        runUntil(() -> Variables.global_intVolatile[26] != 0 || Variables.global_intVolatile[27] != 0 || loaded() != -1, maxMs);
        return Variables.global_intVolatile[26] == 0 && Variables.global_intVolatile[27] == 0 && loaded() != -1;
    }

    private static int heartAt(int row, int cx) {
        for (int h : hearts()) if (row(h) == row && Math.abs(cx(h) - cx) < 5760) return h;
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
            if (h == -1 || row(c) > row(h) || (row(c) == row(h) && Math.abs(cx(c) - 691200) < Math.abs(cx(h) - 691200))) h = c;
        }
        int row = row(h);
        int x = cx(h);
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
        tap(x / 2880, cy(h) / 2880);
        Play.idle(2500);
    }

    /** Shoots for pops until the score goes up (at most `shots` shots). */
    public void shootUntilScore(int shots) {
        for (int k = 0; k < shots && AbstractCanvas.myScore == 0; k++) shoot(true);
        if (AbstractCanvas.myScore == 0) throw new AssertionError("no pop in " + shots + " shots");
    }

    /** Clears the field at once (as the last pop would): every heart goes. */
    public void clearField() {
        for (int h : members(50)) LorlaTro.tools.Actions.destroySpriteDrawing(manager(), h, true);
        Play.idle(1500);
    }
}
