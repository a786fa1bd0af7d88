package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.anim;
import static platforms.Android.GameRun.centre;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.manager;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.room;
import static platforms.Android.GameRun.x;
import static platforms.Android.GameRun.y;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.HashSet;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platforms.Android.GameRun;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/**
 * The jobs of Adventure play, one test each, played through the running program: one game (a
 * process of its own) that each test takes to the level it plays. "Still open after a restart" is
 * PlayRestartTest's.
 */
@RunWith(PlayMain.NewProcess.class)
public class PlayJobsTest {
    private final LevelPlayer p = new LevelPlayer();

    @Before
    public void start() {
        p.start();
    }

    /** The level's hearts sit in the grid, the launcher holds one, the next waits, tips show. */
    @Test
    public void levelShowsHeartsLauncherNextAndTips() {
        p.toLevel(1, true);
        assertTrue("tip shown", p.runUntil(() -> first(57) != -1, 5000));
        assertTrue("heart in the launcher", p.runUntil(() -> prop(3, first(18)) == 2880, 3000));
        int[] hearts = LevelPlayer.hearts();
        assertTrue("hearts " + hearts.length, hearts.length >= 20);
        HashSet<Integer> cells = new HashSet<Integer>();
        for (int h : hearts) {
            int row = LevelPlayer.row(h);
            assertEquals(51120 + (row - 1) * 95040, LevelPlayer.cy(h));
            assertEquals(0, (LevelPlayer.cx(h) - 51120) % 51120);
            assertEquals(LevelPlayer.cx(h) - 51120, x(h));
            assertEquals(LevelPlayer.cy(h) - 51120, y(h));
            assertTrue("one heart a cell", cells.add(LevelPlayer.cx(h) * 31 + LevelPlayer.cy(h)));
        }
        int shot = first(18);
        assertEquals(2880, prop(3, shot));
        assertEquals(1249920, y(shot));
        assertEquals(240, centre(shot)[0]);
        int next = first(17);
        assertEquals(1350720, y(next));
        assertTrue(prop(31, next) >= 2880);
        assertEquals("play waits while the tip is up", 2880, Variables.global_intVolatile[18]);

        p.tapSprite(LevelPlayer.button(8, first(57)));
        assertEquals(-1, first(57));
        assertEquals(8640, Variables.global_intVolatile[18]);
        assertTrue(LevelPlayer.loaded() != -1);
    }

    /** A tap shoots toward it, the heart bounces off the wall and sticks in a free cell by what it hits. */
    @Test
    public void tapShootsBouncesAndAttachesNextToWhatItHits() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(5000));
        HashSet<Integer> before = new HashSet<Integer>();
        for (int h : LevelPlayer.hearts()) before.add(h);
        int shot = LevelPlayer.loaded();
        p.tap(40, 330);
        assertTrue("flies left and up", Indicators.getSpriteVelocityX(manager(), shot) < 0
                && Indicators.getSpriteVelocityY(manager(), shot) < 0);
        assertTrue("bounces off the left wall", p.runUntil(() -> Indicators.getSpriteVelocityX(manager(), shot) > 0, 2000));
        int[] fresh = new int[1];
        assertTrue("a new heart", p.runUntil(() -> {
            for (int h : members(50)) if (!before.contains(h)) { fresh[0] = h; return true; }
            return false;
        }, 3000));
        int h = fresh[0];
        boolean byAnother = LevelPlayer.row(h) == 1;
        for (int o : before) {
            assertFalse("a free cell", LevelPlayer.cx(o) == LevelPlayer.cx(h) && LevelPlayer.cy(o) == LevelPlayer.cy(h));
            byAnother |= LevelPlayer.adjacent(o, h);
        }
        assertTrue("next to a heart", byAnother);
        assertTrue("in the field", LevelPlayer.cx(h) >= 51120 && LevelPlayer.cx(h) <= 1382400 - 51120);
        assertTrue("reloads", p.runUntilLoaded(5000));

        // off the right wall it comes back inside by what it went past
        int right = LevelPlayer.loaded();
        p.tap(470, 420);
        assertTrue("bounces off the right wall", p.runUntil(() -> Indicators.getSpriteVelocityX(manager(), right) < 0, 2000));
        assertTrue("inside", x(right) + Indicators.getSpriteWidth(manager(), right) <= 1382400);

        // two taps with moves queued in one frame: the first is not lost
        assertTrue(p.runUntilLoaded(5000));
        int twice = LevelPlayer.loaded();
        long downTime = SystemClock.uptimeMillis();
        int[][] taps = { { 40, 330 }, { 440, 330 } };
        for (int[] t : taps) {
            Play.touch(p.controller.get(), downTime, MotionEvent.ACTION_DOWN, t[0], t[1]);
            Play.touch(p.controller.get(), downTime, MotionEvent.ACTION_MOVE, t[0] + 1, t[1]);
            Play.touch(p.controller.get(), downTime, MotionEvent.ACTION_UP, t[0] + 1, t[1]);
        }
        assertTrue("shot", p.runUntil(() -> Indicators.getSpriteVelocityX(manager(), twice) != 0, 1000));
        assertTrue("toward the first tap", Indicators.getSpriteVelocityX(manager(), twice) < 0);
    }

    /**
     * Three of a colour pop (effect, score up), the heart left hanging falls and scores, and
     * only the colour left on the field comes next.
     */
    @Test
    public void matchPopsHangingHeartFallsAndColoursFollowTheField() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(5000));
        int[] f = buildHangingField();
        int a = f[0], left = f[1], right = f[2], d = f[3];
        Play.idle(100);
        assertEquals(4, members(50).length);
        LevelPlayer.loadColour(2);
        int score = AbstractCanvas.myScore;
        int[] c = centre(right);
        p.tap(c[0], c[1]);
        assertTrue("pops", p.runUntil(() -> members(62).length > 0, 3000));
        assertTrue("pop and fall done", p.runUntil(() -> members(50).length == 1, 4000));
        assertEquals(a, members(50)[0]);
        assertEquals("3 pops and a fall", score + (3 * 10 + 20) * 2880, AbstractCanvas.myScore);
        assertTrue(p.runUntilLoaded(5000));
        assertEquals(2880, prop(31, LevelPlayer.loaded()));
        assertEquals(2880, prop(31, first(17)));
    }

    /** A miss counts (a sign goes); the allowance used up brings a new row down. */
    @Test
    public void missesBringANewRow() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(5000));
        LevelPlayer.buildRows(1);
        int[] row1 = LevelPlayer.hearts();
        int misses = first(15);
        assertEquals(2, members(41).length);
        shootColour(p, 6, 100, 300);
        assertTrue(p.runUntil(() -> prop(1, misses) == 2880, 3000));
        assertTrue("a sign goes", p.runUntil(() -> members(41).length == 1, 3000));
        assertEquals(13, LevelPlayer.hearts().length - 1);
        shootColour(p, 6, 380, 300);
        assertTrue("row added", p.runUntil(() -> LevelPlayer.row(row1[0]) == 2, 5000));
        for (int h : row1) assertEquals(2, LevelPlayer.row(h));
        int newRow = 0;
        for (int h : LevelPlayer.hearts()) if (LevelPlayer.row(h) == 1) newRow++;
        assertEquals(13, newRow);
        assertTrue("signs back", p.runUntil(() -> members(41).length == 2, 3000));
        assertTrue(p.runUntilLoaded(5000));
    }

    /** The coin of a coin level is collected by a shot at its cell. */
    @Test
    public void coinIsCollected() {
        p.toMenu();
        Variables.global_intCloud[106] = 0;
        p.toLevel(5, false);
        assertTrue(p.runUntilLoaded(5000));
        int coin = first(31);
        assertTrue("coin level has its coin", coin != -1);
        assertTrue("its hitbox", first(148) != -1);
        int[] c = centre(coin);
        // A way up to the coin's cell: the hearts under it go.
        for (int h : LevelPlayer.hearts()) {
            if (Math.abs(LevelPlayer.cx(h) - c[0] * 2880) < 60 * 2880 && LevelPlayer.cy(h) > (c[1] + 10) * 2880) LevelPlayer.remove(h);
        }
        Play.idle(100);
        assertTrue(p.runUntilLoaded(5000));
        int wallet = Variables.global_intCloud[82];
        p.tap(c[0], c[1]);
        assertTrue("collected", p.runUntil(() -> Variables.global_intCloud[82] == wallet + 2880, 3000));
        assertEquals(2880, Variables.global_intCloud[106]);
        assertTrue("coin gone", p.runUntil(() -> first(31) == -1, 3000));
        // A taken coin opens the bonus level on the next level start (shop): not for the other tests.
        Variables.global_intCloud[106] = 0;
    }

    /** Clearing the field wins: popup with stars, the next level open and saved, Next plays it. */
    @Test
    public void clearingTheFieldWinsUnlocksAndNextPlaysOn() {
        p.toMenu();
        Variables.global_intCloud[58] = 2880;
        p.toLevel(1, false);
        winByOneShot(p);
        int popup = first(143);
        assertTrue("win popup", popup != -1);
        assertEquals(2880, Variables.global_intVolatile[27]);
        assertEquals(3, members(146).length);
        assertTrue("stars placed", p.runUntil(() -> {
            for (int s : members(146)) if (anim(s) != 73) return false;
            return true;
        }, 4000));
        assertEquals(2 * 2880, Variables.global_intCloud[58]);
        assertEquals(3 * 2880, Variables.global_intCloud[59]);
        Variables.global_intVolatile[44] = -2880;
        p.tapSprite(LevelPlayer.button(8, popup));
        assertTrue("next level", p.runUntil(() -> room() == 6 && Variables.global_intVolatile[44] == 0, 30000));
        assertEquals(2 * 2880, Variables.global_intPersistent[0]);
    }

    /** On the win popup Retry plays the level again and Home goes to the level selection. */
    @Test
    public void winPopupRetryAndHome() {
        p.toLevel(2, false);
        winByOneShot(p);
        Variables.global_intVolatile[44] = -2880;
        p.tapSprite(LevelPlayer.button(7, first(143)));
        assertTrue("same level again", p.runUntil(() -> room() == 6 && Variables.global_intVolatile[44] == 0, 30000));
        assertTrue(p.runUntilLoaded(8000));
        assertEquals(0, Variables.global_intVolatile[27]);
        winByOneShot(p);
        p.tapSprite(LevelPlayer.button(9, first(143)));
        assertTrue("main menu", GameRun.waitForRoom(2, 30000));
        assertEquals(2880, Variables.global_intCloud[83]);
    }

    /**
     * A heart past the dead line loses: the oops popup, without Next (its Retry and Home are the
     * win popup's).
     */
    @Test
    public void heartPastTheLineLoses() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(8000));
        LevelPlayer.buildRows(1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2);
        Play.idle(100);
        shootColour(p, 6, 240, 420);
        assertTrue("lost", p.runUntil(() -> first(143) != -1, 5000));
        int popup = first(143);
        assertEquals(2880, Variables.global_intVolatile[26]);
        assertEquals(-1, LevelPlayer.button(8, popup));
        assertTrue(LevelPlayer.button(7, popup) != -1);
        assertTrue(LevelPlayer.button(9, popup) != -1);
    }

    /** The field's menu button opens the pause popup, which plays on; the sound button mutes. */
    @Test
    public void fieldButtonsPauseAndSound() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(5000));
        p.tapSprite(LevelPlayer.button(6, 0));
        int pause = first(134);
        assertTrue("pause popup", pause != -1);
        assertEquals(2880, Variables.global_intVolatile[18]);
        int shot = first(18);
        p.tap(240, 300);
        assertEquals("no shot while paused", 0, Indicators.getSpriteVelocityY(manager(), shot));
        p.tapSprite(LevelPlayer.button(8, pause));
        assertEquals(-1, first(134));
        assertEquals(8640, Variables.global_intVolatile[18]);
        int sound = first(34);
        p.tapSprite(sound);
        assertEquals(2880, Variables.global_intVolatile[43]);
        p.tapSprite(sound);
        assertEquals(0, Variables.global_intVolatile[43]);
        p.tap(240, 300);
        assertNotEquals("shoots again", 0, Indicators.getSpriteVelocityY(manager(), shot));
    }

    // ---- helpers ----

    /**
     * A row-1 heart A (colour 1) holding two colour-2 hearts below it, and a colour-4 heart D that
     * hangs from the left one only. Returns {A, left, right, D}.
     */
    static int[] buildHangingField() {
        LevelPlayer.buildRows(4, 2, 1);
        int a = -1;
        for (int h : LevelPlayer.hearts()) {
            if (LevelPlayer.row(h) == 1 && (a == -1 || Math.abs(LevelPlayer.cx(h) - 691200) < Math.abs(LevelPlayer.cx(a) - 691200))) a = h;
        }
        int left = -1, right = -1;
        for (int h : LevelPlayer.hearts()) {
            if (LevelPlayer.row(h) == 2 && LevelPlayer.adjacent(a, h)) {
                if (LevelPlayer.cx(h) < LevelPlayer.cx(a)) left = h; else right = h;
            }
        }
        int d = -1;
        for (int h : LevelPlayer.hearts()) {
            if (LevelPlayer.row(h) == 3 && LevelPlayer.adjacent(left, h) && !LevelPlayer.adjacent(right, h)) d = h;
        }
        LevelPlayer.keep(a, left, right, d);
        return new int[] { a, left, right, d };
    }

    static void shootColour(LevelPlayer p, int colour, int x, int y) {
        assertTrue(p.runUntilLoaded(5000));
        LevelPlayer.loadColour(colour);
        p.tap(x, y);
    }

    /** One row of colour 1 and a colour-1 shot at it clear the field. */
    static void winByOneShot(LevelPlayer p) {
        assertTrue(p.runUntilLoaded(8000));
        LevelPlayer.buildRows(1);
        Play.idle(100);
        shootColour(p, 1, 240, 200);
        assertTrue("won", p.runUntil(() -> first(143) != -1, 5000));
    }
}
