package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.manager;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;

import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/** The badges' rules: the marks of the statistics badges, and the queue of banners. */
@RunWith(PlayMain.NewProcess.class)
public class BadgesRulesTest {

    /** Marks: 5 popping shots in a row (a miss starts again), 8 hearts at once, 100 of a colour. */
    @Test
    public void marks() {
        LevelPlayer p = new LevelPlayer().toClassic(0, true);
        int stats = members(44)[0];
        for (int k = 0; k < 4; k++) CustomEventHandler._inc_strikes_cnt__44(stats);
        CustomEventHandler._reset_strikes__44(stats);
        assertEquals(0, prop(0, stats));
        for (int k = 0; k < 4; k++) CustomEventHandler._inc_strikes_cnt__44(stats);
        assertFalse(Actions.isBadgeUnlocked("sharpshooter"));
        CustomEventHandler._inc_strikes_cnt__44(stats);
        assertTrue(Actions.isBadgeUnlocked("sharpshooter"));

        CustomEventHandler._check_pops__44(stats, 7 * 2880);
        assertFalse(Actions.isBadgeUnlocked("big_pop"));
        CustomEventHandler._check_pops__44(stats, 8 * 2880);
        assertTrue(Actions.isBadgeUnlocked("big_pop"));

        // colour 2 (yellow) counts in popped_yellow (cloud 99) and unlocks bdg_pop_yellow (cloud 93)
        Variables.global_intCloud[99] = 0;
        CustomEventHandler._on_bubble_pop__44(stats, 5760, 97 * 2880);
        CustomEventHandler._on_bubble_pop__44(stats, 5760, 2 * 2880);
        assertEquals(99 * 2880, Variables.global_intCloud[99]);
        assertFalse(Actions.isBadgeUnlocked("bdg_pop_yellow"));
        CustomEventHandler._on_bubble_pop__44(stats, 5760, 3 * 2880);
        assertEquals(2880, Variables.global_intCloud[93]);
        assertTrue(Actions.isBadgeUnlocked("bdg_pop_yellow"));
        CustomEventHandler._on_bubble_pop__44(stats, 0, 3 * 2880);
        assertEquals(102 * 2880, Variables.global_intCloud[99]);
        assertEquals(3, members(184).length);
        p.stop();
    }

    /** Queue: each banner is numbered one above the last; only the first runs, a death frees the next. */
    @Test
    public void queueOfBanners() {
        LevelPlayer p = new LevelPlayer().toClassic(0, true);
        int stats = members(44)[0];
        for (int c : new int[] { 1, 3, 4 }) CustomEventHandler._on_bubble_pop__44(stats, c * 2880, 100 * 2880);
        int[] b = members(184);
        assertEquals(3, b.length);
        for (int k = 0; k < 3; k++) {
            assertEquals((k + 1) * 2880, prop(14, b[k]));
            assertEquals(k == 0 ? 0 : 2880, prop(6, b[k]));
        }
        Actions.destroySpriteDrawing(manager(), b[0], true);
        Play.idle(100);
        assertEquals(0, prop(6, b[1]));
        assertEquals(2880, prop(6, b[2]));
        // a new banner numbers on from the highest still there
        CustomEventHandler._on_bubble_pop__44(stats, 5 * 2880, 100 * 2880);
        assertEquals(4 * 2880, prop(14, members(184)[2]));
        p.stop();
    }
}
