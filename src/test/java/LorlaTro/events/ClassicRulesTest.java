package LorlaTro.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.text;

import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Variables;
import platforms.Android.PlayMain;

/** Classic's rules: rows by difficulty, the score table's order and its empty slots. */
@RunWith(PlayMain.NewProcess.class)
public class ClassicRulesTest {

    /** Easy starts with 5 rows of 4 colours, Master with 8 rows of 6. */
    @Test
    public void rowsByDifficulty() {
        LevelPlayer p = new LevelPlayer().toClassic(0, true);
        p.waitReady(10000);
        assertEquals(5, LevelPlayer.rowCount());
        assertTrue(colours() <= 4);
        p.toClassic(3, false);
        p.waitReady(10000);
        assertEquals(8, LevelPlayer.rowCount());
        assertTrue(colours() <= 6 && colours() >= 5);
        p.stop();
    }

    private static int colours() {
        java.util.Set<Integer> c = new java.util.HashSet<>();
        for (int h : LevelPlayer.hearts()) c.add(prop(31, h));
        return c.size();
    }

    /**
     * A won score goes in at its rank (Collector: more first; Sniper: fewer first; a tie after the
     * older one), the 5th drops, a score not better than the 5th stays out; once a game.
     */
    @Test
    public void tableOrder() {
        LevelPlayer p = new LevelPlayer().toClassic(1, true);
        int ctrl = members(12)[0];
        assertArrayEquals(new int[] { 50, 40, 40, 0, 0 }, play(ctrl, new int[] { 50, 40, 0, 0, 0 }, 40));
        assertArrayEquals(new int[] { 60, 50, 40, 30, 20 }, play(ctrl, new int[] { 50, 40, 30, 20, 10 }, 60));
        assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, play(ctrl, new int[] { 50, 40, 30, 20, 10 }, 10));
        assertArrayEquals(new int[] { 50, 0, 0, 0, 0 }, play(ctrl, new int[] { 50, 0, 0, 0, 0 }, 0));
        Variables.global_intCloud[2] = 0;
        int e = 10000;
        assertArrayEquals(new int[] { 4, 10, e, e, e }, play(ctrl, new int[] { 10, e, e, e, e }, 4));
        assertArrayEquals(new int[] { 10, 12, e, e, e }, play(ctrl, new int[] { 10, e, e, e, e }, 12));
        assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, play(ctrl, new int[] { 1, 2, 3, 4, 5 }, 9));
        // once a game: a second check finds this game's score already in
        assertArrayEquals(new int[] { 4, 10, e, e, e }, play(ctrl, new int[] { 10, e, e, e, e }, 4));
        CustomEventHandler._setMinimumScore__12(ctrl);
        CustomEventHandler._checkMinimumScore__12(ctrl);
        assertEquals(10 * 2880, Variables.global_intCloud[35]);
        p.stop();
    }

    /** Novice table of the current mode set to `table`, a game won with `score`: the table after. */
    private static int[] play(int ctrl, int[] table, int score) {
        int start = (Variables.global_intCloud[2] == 2880 ? 9 : 29) + 5;
        for (int k = 0; k < 5; k++) Variables.global_intCloud[start + k] = table[k] * 2880;
        AbstractCanvas.myScore = score * 2880;
        LorlaTro.tools.java.MutableInteger fresh = new LorlaTro.tools.java.MutableInteger();
        fresh.setValue(0);
        Variables.property0.put(ctrl, fresh);
        CustomEventHandler._setMinimumScore__12(ctrl);
        CustomEventHandler._checkMinimumScore__12(ctrl);
        int[] out = new int[5];
        for (int k = 0; k < 5; k++) out[k] = Variables.global_intCloud[start + k] / 2880;
        return out;
    }

    /** Empty slots (Collector 0, Sniper the 10000 default) show a dash; the table lists both modes. */
    @Test
    public void emptySlots() {
        LevelPlayer p = new LevelPlayer().toClassic(0, true);
        for (int k = 0; k < 5; k++) {
            Variables.global_intCloud[9 + k] = k < 2 ? (20 - k) * 2880 : 0;
            Variables.global_intCloud[29 + k] = k < 1 ? 7 * 2880 : 28800000;
        }
        p.waitReady(10000);
        p.clearField();
        int[] rows = members(48);
        assertEquals(10, rows.length);
        String[] expected = { "1.  20", "2.  19", "3.  -", "4.  -", "5.  -", "1.  7", "2.  -", "3.  -", "4.  -", "5.  -" };
        for (int k = 0; k < 10; k++) assertEquals(expected[k], text(rows[k], 0));
        p.stop();
    }
}
