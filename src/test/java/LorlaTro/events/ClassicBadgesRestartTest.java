/*
 * Checks what survives a restart by running two test classes in turn as processes on the same
 * storage. The first plays an Expert Collector game, keeps its files, and passes the table values
 * and the sum of the pop counters through the KEPT system property. The second restores those
 * files, starts the same game and compares against what was passed.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.members;

import org.junit.Test;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/**
 * Across a restart (a new process on the same storage, as the start command's `restart`): the
 * Classic score table keeps the best scores in order; what the player did stays counted, the
 * badges reached stay unlocked and are not shown again.
 */
public class ClassicBadgesRestartTest {
    /** What the first process kept: the Expert Collector table, then the sum of the pop counters. */
    private static final String KEPT = "classic.kept";

    @Test
    public void tableAndBadgesKeptAcrossRestart() throws Exception {
        try {
            PlayMain.runProcesses(FirstProcess.class, SecondProcess.class);
        } finally {
            // The property is cleared even on failure, so it never leaks into later tests.
            System.clearProperty(KEPT);
        }
    }

    public static class FirstProcess {
        @Test
        public void winARecordAndBadges() throws Exception {
            LevelPlayer p = new LevelPlayer().toClassic(2, true);
            int[] table = { 900, 300, 100, 0, 0 };
            // The table holds 900, 300, 100 and two empty slots, so any positive score gets a
            // place.
            for (int k = 0; k < 5; k++) Variables.global_intCloud[19 + k] = table[k] * 2880;
            // Each colour counter is set one below 100, so the first pop crosses a mark and
            // unlocks a badge.
            for (int k = 96; k <= 101; k++) Variables.global_intCloud[k] = 99 * 2880;
            p.shootUntilScore(20);
            int score = AbstractCanvas.myScore;
            // Clearing the field wins the game, which enters the score in the table and unlocks
            // classic_cleared.
            p.clearField();
            StringBuilder kept = new StringBuilder();
            for (int k = 0; k < 5; k++) {
                kept.append(Variables.global_intCloud[19 + k]).append(' ');
                if (k < 4) assertTrue(Variables.global_intCloud[19 + k] >= Variables.global_intCloud[20 + k]);
            }
            assertTrue(kept.toString().contains(score + " "));
            int popped = 0;
            for (int k = 96; k <= 101; k++) popped += Variables.global_intCloud[k];
            assertTrue(popped > 6 * 99 * 2880);
            assertTrue(Actions.isBadgeUnlocked("classic_cleared"));
            p.stop();
            Play.keepFiles();
            // Each table value already ends with a space, so the property reads as six
            // space-separated numbers, the last being the pop sum.
            System.setProperty(KEPT, kept + "" + popped);
        }
    }

    public static class SecondProcess {
        @Test
        public void tableCountsAndBadgesAreThere() throws Exception {
            String[] kept = System.getProperty(KEPT).split(" ");
            // Files are restored before the game starts, so the game loads the values the first
            // process saved.
            Play.restoreFiles();
            LevelPlayer p = new LevelPlayer().toClassic(2, true);
            for (int k = 0; k < 5; k++) assertEquals(Integer.parseInt(kept[k]), Variables.global_intCloud[19 + k]);
            int popped = 0;
            int flags = 0;
            for (int k = 0; k < 6; k++) {
                popped += Variables.global_intCloud[96 + k];
                flags += Variables.global_intCloud[90 + k];
            }
            assertEquals(Integer.parseInt(kept[5]), popped);
            assertTrue("a pop badge reached", flags >= 2880);
            assertTrue(Actions.isBadgeUnlocked("classic_cleared"));
            p.clearField();
            // classic_cleared was already unlocked in the first process, so clearing the field
            // again must raise no banner.
            assertEquals("no banner for a badge already unlocked", 0, members(184).length);
            p.stop();
        }
    }
}
