package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.text;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Variables;
import platforms.Android.GameRun;
import platforms.Android.PlayMain;

/** The jobs of Classic, one test a job, played through the running game. */
@RunWith(PlayMain.NewProcess.class)
public class ClassicJobsTest {
    private final LevelPlayer p = new LevelPlayer();

    @After
    public void stop() {
        p.stop();
    }

    /** Classic starts with the rows of its difficulty; a miss (on Novice) brings a new row. */
    @Test
    public void startsWithItsRowsAndRowsComeInPlay() {
        p.toClassic(1, true);
        p.waitReady(10000);
        assertEquals(6, LevelPlayer.rowCount());
        int lowest = LevelPlayer.lowestRow();
        int misses = Variables.global_intVolatile[5];
        p.shoot(false);
        p.waitReady(10000);
        assertEquals(misses + 2880, Variables.global_intVolatile[5]);
        assertEquals("the shot heart's row, then a new row", lowest + 2, LevelPlayer.lowestRow());
        assertEquals(8, LevelPlayer.rowCount());
    }

    /** Collector scores pops; Sniper counts shots, and its best is the lowest. */
    @Test
    public void collectorScoresPopsSniperCountsShots() {
        p.toClassic(0, true);
        p.shootUntilScore(20);

        p.toClassic(0, false);
        Variables.global_intCloud[29] = 5 * 2880;
        Variables.global_intCloud[30] = 9 * 2880;
        for (int shot = 0; shot < 3; shot++) p.shoot(shot == 1);
        p.waitReady(10000);
        assertEquals(3 * 2880, AbstractCanvas.myScore);
        p.clearField();
        assertEquals(3 * 2880, Variables.global_intCloud[29]);
        assertEquals(5 * 2880, Variables.global_intCloud[30]);
        assertEquals(9 * 2880, Variables.global_intCloud[31]);
        assertEquals(28800000, Variables.global_intCloud[32]);
    }

    /** A lost game shows the result popup with the top 5 minimum; Retry and Home work. */
    @Test
    public void endPopupShowsMinimumRetryAndHomeWork() {
        p.toClassic(1, true);
        for (int k = 0; k < 5; k++) Variables.global_intCloud[14 + k] = (50 - 10 * k) * 2880;
        for (int shot = 0; shot < 10 && members(57).length == 0; shot++) {
            if (p.waitReady(6000)) p.shoot(false);
        }
        int popup = members(57)[0];
        assertEquals("Game over", text(popup, 0));
        assertEquals("Top 5 from 11 points", text(popup, 2));
        p.tapSprite(LevelPlayer.button(7, popup));
        assertTrue(GameRun.waitForRoom(4, 10000));
        p.waitReady(10000);
        assertEquals(0, members(57).length);
        assertTrue(LevelPlayer.hearts().length > 0);

        p.clearField();
        popup = members(57)[0];
        assertEquals("Field cleared!", text(popup, 0));
        p.tapSprite(LevelPlayer.button(9, popup));
        assertTrue(GameRun.waitForRoom(2, 10000));
    }

    /**
     * The first game of each mode shows its tip page, then the tips of power-ups in stock
     * not yet shown, each closed by Next; the second game of that mode shows none.
     */
    @Test
    public void firstGameOfEachModeShowsItsTips() {
        p.tips = true;
        p.toMenu();
        Variables.global_intCloud[79] = 3 * 2880;
        p.toClassic(0, true);
        assertEquals("Collector", nextTip());
        assertEquals("Cannon", nextTip());
        assertNull(nextTip());
        assertTrue(p.waitReady(10000));
        p.toClassic(0, false);
        assertEquals("Sniper", nextTip());
        assertNull(nextTip());
        assertTrue(p.waitReady(10000));
        for (boolean collector : new boolean[] { true, false }) {
            p.toClassic(0, collector);
            assertTrue(p.waitReady(10000));
            assertNull(nextTip());
        }
    }

    /** The title of the tip page shown, which its Next then closes; null when none comes within 3 s. */
    private String nextTip() {
        if (!p.runUntil(() -> members(57).length > 0, 3000)) return null;
        int popup = members(57)[0];
        String title = text(popup, 0);
        p.tapSprite(LevelPlayer.button(8, popup));
        return title;
    }
}
