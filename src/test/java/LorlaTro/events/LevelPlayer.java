package LorlaTro.events;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;

/**
 * Plays an Adventure level of the running game for the play tests: loads a level room directly,
 * waits for the launcher, taps, and reads the hearts.
 */
public final class LevelPlayer {
    public static final int FRAME_MS = 33;

    /**
     * One game a process (a test class run by PlayMain.NewProcess): the first test starts it; each
     * later one brings up a new activity, as the looper starts anew for every test, and the game
     * goes on in it.
     */
    public static ActivityController<SolonGame_2> controller;

    public LevelPlayer start() {
        controller = Robolectric.buildActivity(SolonGame_2.class).setup();
        run(FRAME_MS);
        return this;
    }

    public void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static int room() {
        return BasicCanvas.Canvas.myCurrentLevel;
    }

    public boolean runUntilRoom(int room, long maxMs) {
        for (long t = 0; t < maxMs && room() != room; t += FRAME_MS) run(FRAME_MS);
        return room() == room;
    }

    /** Starts the game (once) and waits for the main menu. */
    public LevelPlayer toMenu() {
        if (controller == null) start();
        if (room() < 2 && !runUntilRoom(2, 30000)) throw new AssertionError("main menu not reached, room " + room());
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

    /** Runs until the launcher holds a heart ready to shoot (vol31, p3); false after maxMs. */
    public boolean runUntilLoaded(long maxMs) {
        for (long t = 0; t < maxMs; t += FRAME_MS) {
            if (loaded() != -1) return true;
            run(FRAME_MS);
        }
        return loaded() != -1;
    }

    /** The projectile waiting in the launcher, or -1. */
    public static int loaded() {
        if (Variables.global_intVolatile[31] != 2880 || Variables.global_intVolatile[18] != 8640) return -1;
        for (int id : members(18)) {
            if (prop(3, id) == 2880 && Indicators.getSpriteVelocityY(manager(), id) == 0) return id;
        }
        return -1;
    }

    public static GameManager manager() {
        return BasicCanvas.Canvas.Manager;
    }

    /** Live, not dying members of group g. */
    public static int[] members(int g) {
        IntVector group = GameManager.groupsArray[g];
        int[] ids = new int[group.Size];
        int n = 0;
        for (int i = 0; i < group.Size; i++) {
            int id = group.Array[i];
            if (id == -1) continue;
            BasicSprite s = manager().getSprite(id);
            if (s != null && !s.IsDying) ids[n++] = id;
        }
        return java.util.Arrays.copyOf(ids, n);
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

    public static int prop(int index, int id) {
        try {
            Object o = ((IntHashtable) Variables.class.getField("property" + index).get(null)).get(id);
            return o instanceof MutableInteger ? ((MutableInteger) o).Value : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static int anim(int id) {
        return Indicators.getSpriteAnimationId(manager(), id);
    }

    public static int x(int id) {
        return Indicators.getSpritePositionX(manager(), id);
    }

    public static int y(int id) {
        return Indicators.getSpritePositionY(manager(), id);
    }

    /** Screen pixel of the centre of a sprite. */
    public static int[] centre(int id) {
        return new int[] {
            (x(id) - GameManager.WorldPositionX + Indicators.getSpriteWidth(manager(), id) / 2) / 2880,
            (y(id) - GameManager.WorldPositionY + Indicators.getSpriteHeight(manager(), id) / 2) / 2880 };
    }

    /** A finger down and up at screen pixel (x, y), a few frames apart. */
    public void tap(int x, int y) {
        TouchEventHandler.getInstance().pushTouchEvent(x, y, 1, 0);
        run(FRAME_MS * 2);
        TouchEventHandler.getInstance().pushTouchEvent(x, y, 4, 0);
        run(FRAME_MS * 2);
    }

    public void tapSprite(int id) {
        int[] c = centre(id);
        tap(c[0], c[1]);
    }

    /** The first live sprite of a type in its own group, or -1. */
    public static int first(int type) {
        int[] ids = members(type);
        return ids.length == 0 ? -1 : ids[0];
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
        for (long t = 0; t < maxMs; t += FRAME_MS) {
            if (done.getAsBoolean()) return true;
            run(FRAME_MS);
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
            long dx = prop(11, h) - px * 2880L;
            long dy = prop(12, h) - py * 2880L;
            if (dx * dx + dy * dy < bestD) {
                bestD = dx * dx + dy * dy;
                best = h;
            }
        }
        return best;
    }
}
