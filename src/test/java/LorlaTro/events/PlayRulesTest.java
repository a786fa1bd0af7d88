package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.x;
import static platforms.Android.GameRun.y;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/**
 * The rules the play jobs rest on, on fields built in a level room of the running game: where a
 * shot heart attaches, matches and falls, rows, win and loss, unlocking.
 */
@RunWith(PlayMain.NewProcess.class)
public class PlayRulesTest {
    private static final int HALF = 51120;
    private static final int CELL = 102240;
    private static final int ROW = 95040;

    private final LevelPlayer p = new LevelPlayer();

    @Before
    public void start() {
        p.start();
    }

    private void level() {
        p.toLevel(1, false);
        assertTrue(p.runUntilLoaded(8000));
    }

    /** The destination cell for a projectile whose middle is (x, y) when it reaches heart h (fixed point). */
    private static int[] destination(int h, int x, int y) {
        int sensor = ((SpriteCollection) Variables.property23.get(h)).retrieveFirstSprite();
        assertTrue("heart has a sensor", sensor != -1);
        int helper = first(59);
        CustomEventHandler._Fill_n_struct__45(sensor);
        CustomEventHandler._DefineDestinationCoord__59(helper, x - 57600, y - 57600);
        CustomEventHandler._GetDstCoord__59(helper);
        return new int[] { Variables.global_intVolatile[29], Variables.global_intVolatile[30] };
    }

    /** Rule: a shot sticks in the free cell around the hit heart nearest to it, never past a wall. */
    @Test
    public void attachCellIsTheFreeNeighbourNearestTheShot() {
        level();
        LevelPlayer.buildRows(1);
        Play.idle(100);
        int h = LevelPlayer.heartNear(240, 18);
        int[] d = destination(h, LevelPlayer.cx(h) + 72000, LevelPlayer.cy(h) + 86400);
        assertEquals("below right", LevelPlayer.cx(h) + HALF, d[0]);
        assertEquals(LevelPlayer.cy(h) + ROW, d[1]);
        d = destination(h, LevelPlayer.cx(h) - 72000, LevelPlayer.cy(h) + 86400);
        assertEquals("below left", LevelPlayer.cx(h) - HALF, d[0]);

        // One row made: row 1 is indented (its first cell 35.5 px in), the wall closes the cell left of it.
        int corner = LevelPlayer.heartNear(0, 18);
        assertEquals(CELL, LevelPlayer.cx(corner));
        d = destination(corner, LevelPlayer.cx(corner) - 86400, LevelPlayer.cy(corner) + 14400);
        assertEquals("not into the wall: below left", HALF, d[0]);
        assertEquals(LevelPlayer.cy(corner) + ROW, d[1]);
        int helper = first(59);
        assertEquals("wall flag W", 2880, prop(8, helper));
        assertEquals("ceiling flags NW, NE", 2880, prop(6, helper) & prop(7, helper));

        LevelPlayer.buildRows(2, 1);
        Play.idle(100);
        h = LevelPlayer.heartNear(240, 18);
        CustomEventHandler._UpdateHitbox__50(h);
        int below = LevelPlayer.heartNear(240, 51);
        d = destination(below, LevelPlayer.cx(below), LevelPlayer.cy(below) + 86400);
        assertEquals("a free cell under the row", LevelPlayer.cy(below) + ROW, d[1]);
    }

    /** Rule: three or more connected hearts of a colour pop; two do not, and count as a miss. */
    @Test
    public void threeConnectedOfAColourPopTwoDoNot() {
        level();
        LevelPlayer.buildRows(2);
        Play.idle(100);
        int a = LevelPlayer.heartNear(195, 18), b = LevelPlayer.heartNear(230, 18), c = LevelPlayer.heartNear(266, 18);
        CustomEventHandler._ChangeColor__37(a, 2880);
        CustomEventHandler._ChangeColor__37(b, 2880);
        int misses = first(15);
        int before = prop(1, misses);
        Variables.global_intVolatile[7] = 0;
        CustomEventHandler._triggerDestructionCheck__50(a);
        assertEquals(2 * 2880, Variables.global_intVolatile[3]);
        Play.idle(400);
        assertEquals(13, LevelPlayer.hearts().length);
        assertEquals("a miss", before + 2880, prop(1, misses));

        CustomEventHandler._ChangeColor__37(c, 2880);
        CustomEventHandler._triggerDestructionCheck__50(a);
        assertEquals(3 * 2880, Variables.global_intVolatile[3]);
        assertTrue("three pop", p.runUntil(() -> members(50).length == 10, 2000));
    }

    /** Rule: after a pop the hearts no longer hanging from row 1 fall; the others stay. */
    @Test
    public void heartsCutFromTheTopFall() {
        level();
        int[] f = PlayJobsTest.buildHangingField();
        Play.idle(100);
        int a = f[0], left = f[1], d = f[3];
        CustomEventHandler._DestroyMeAndNeighbors__50(left, 5760);
        assertEquals("both of the colour pop", 2880, prop(15, f[2]));
        int controller = first(13);
        CustomEventHandler._UpdateCeilConnection__13(controller);
        assertEquals(2880, prop(16, a));
        assertEquals(0, prop(16, d));
        CustomEventHandler._DropDown__50(a);
        CustomEventHandler._DropDown__50(d);
        assertEquals(0, prop(17, a));
        assertEquals(2880, prop(17, d));
        assertEquals(2880, Variables.global_intVolatile[32]);
        assertTrue("the fallen heart goes", p.runUntil(() -> members(50).length == 1, 3000));
        assertEquals(0, Variables.global_intVolatile[32]);
    }

    /**
     * Rule: the misses allowed (two signs) used up, every heart moves a row down and a full row
     * comes in, indented the other way.
     */
    @Test
    public void usedUpMissesAddARow() {
        level();
        LevelPlayer.buildRows(1);
        Play.idle(100);
        int h = LevelPlayer.heartNear(0, 18);
        int x = x(h), y = y(h), cx = LevelPlayer.cx(h);
        int misses = first(15);
        assertEquals(5760, prop(0, misses));
        CustomEventHandler._onMissHit__15(misses);
        assertEquals(0, prop(3, misses));
        CustomEventHandler._onMissHit__15(misses);
        assertEquals(2880, prop(3, misses));
        assertTrue("a row comes", p.runUntil(() -> LevelPlayer.row(h) == 2, 3000));
        assertEquals(x, x(h));
        assertEquals(y + ROW, y(h));
        int n = 0;
        for (int k : LevelPlayer.hearts()) {
            if (LevelPlayer.row(k) == 1) {
                n++;
                assertEquals("indent swapped", HALF, Math.abs((LevelPlayer.cx(k) - cx) % CELL));
            }
        }
        assertEquals(13, n);
        assertTrue(p.runUntil(() -> Variables.global_intVolatile[38] == 0 && members(41).length == 2, 3000));
    }

    /** Rule: clearing the field wins; a heart in row 13, brought there by a new row, loses. */
    @Test
    public void emptyFieldWinsRowThirteenLoses() {
        level();
        assertEquals(2880, Variables.global_intVolatile[1]);
        for (int h : LevelPlayer.hearts()) CustomEventHandler._DestroyOnlyMe__50(h, 0L);
        assertTrue("won", p.runUntil(() -> first(143) != -1, 3000));
        assertEquals(2880, Variables.global_intVolatile[27]);
        assertEquals(0, Variables.global_intVolatile[26]);
        assertEquals("launcher gone", 0, members(18).length);

        level();
        LevelPlayer.buildRows(1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2);
        Play.idle(100);
        assertEquals(0, Variables.global_intVolatile[26]);
        CustomEventHandler._triggerRowAddingProgress__15(first(15));
        assertTrue("lost", p.runUntil(() -> first(143) != -1, 3000));
        assertEquals(2880, Variables.global_intVolatile[26]);
        assertEquals(0, Variables.global_intVolatile[27]);
    }

    /**
     * Rule: winning a level below the level reached closes none (opening the next is
     * PlayJobsTest's), and the best stars stay.
     */
    @Test
    public void winningKeepsTheLevelReachedAndTheBestStars() {
        p.toMenu();
        Variables.global_intCloud[58] = 5 * 2880;
        Variables.global_intCloud[61] = 3 * 2880;
        p.toLevel(3, false);
        assertTrue(p.runUntilLoaded(8000));
        winNow(40);
        assertEquals("not lowered", 5 * 2880, Variables.global_intCloud[58]);
        assertEquals("best stars kept", 3 * 2880, Variables.global_intCloud[61]);
        assertEquals("this game earned one", 2880, prop(4, first(143)));
    }

    /** Rule: a coin knocked loose (a heart landed on its cell) counts, then falls off the field. */
    @Test
    public void knockedLooseCoinCountsAndFalls() {
        p.toMenu();
        Variables.global_intCloud[106] = 0;
        p.toLevel(5, false);
        assertTrue(p.runUntilLoaded(8000));
        int coin = first(31);
        int wallet = Variables.global_intCloud[82];
        CustomEventHandler._Fall__31(coin);
        assertEquals(wallet + 2880, Variables.global_intCloud[82]);
        assertEquals(2880, Variables.global_intCloud[106]);
        Play.idle(100);
        assertEquals("its hitbox goes: counted once", -1, first(148));
        assertTrue("falls off the field", p.runUntil(() -> first(31) == -1, 3000));
        assertEquals(wallet + 2880, Variables.global_intCloud[82]);
        Variables.global_intCloud[106] = 0;
    }

    /** Clears the field as if it took `shots` shots. */
    private void winNow(int shots) {
        Variables.global_intVolatile[49] = shots * 2880;
        for (int h : LevelPlayer.hearts()) CustomEventHandler._DestroyOnlyMe__50(h, 0L);
        assertTrue("won", p.runUntil(() -> first(143) != -1, 3000));
    }
}
