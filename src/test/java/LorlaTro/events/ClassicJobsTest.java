package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.tools.Variables;
import platforms.Android.PlayMain;

/** Issue 9 (classic), one test a job, played through the running game. */
@RunWith(PlayMain.NewProcess.class)
public class ClassicJobsTest {
    private final ClassicPlayer p = new ClassicPlayer();

    @After
    public void stop() {
        p.stop();
    }

    /** Job 1: Classic starts with the rows of its difficulty; a miss (on Novice) brings a new row. */
    @Test
    public void startsWithItsRowsAndRowsComeInPlay() {
        p.toClassic(1, true);
        p.waitReady(10000);
        assertEquals(6, ClassicPlayer.rowCount());
        int lowest = ClassicPlayer.lowestRow();
        int misses = Variables.global_intVolatile[5];
        p.shoot(false);
        p.waitReady(10000);
        assertEquals(misses + 2880, Variables.global_intVolatile[5]);
        assertEquals("the shot heart's row, then a new row", lowest + 2, ClassicPlayer.lowestRow());
        assertEquals(8, ClassicPlayer.rowCount());
    }

    /** Job 2: Collector scores pops; Sniper counts shots, and its best is the lowest. */
    @Test
    public void collectorScoresPopsSniperCountsShots() {
        p.toClassic(0, true);
        p.shootUntilScore(20);

        p.toClassic(0, false);
        Variables.global_intCloud[29] = 5 * 2880;
        Variables.global_intCloud[30] = 9 * 2880;
        for (int shot = 0; shot < 3; shot++) p.shoot(shot == 1);
        p.waitReady(10000);
        assertEquals(3 * 2880, ClassicPlayer.score());
        p.clearField();
        assertEquals(3 * 2880, Variables.global_intCloud[29]);
        assertEquals(5 * 2880, Variables.global_intCloud[30]);
        assertEquals(9 * 2880, Variables.global_intCloud[31]);
        assertEquals(28800000, Variables.global_intCloud[32]);
    }

    /** Job 3: a lost game shows the result popup with the top 5 minimum; Retry and Home work. */
    @Test
    public void endPopupShowsMinimumRetryAndHomeWork() {
        p.toClassic(1, true);
        for (int k = 0; k < 5; k++) Variables.global_intCloud[14 + k] = (50 - 10 * k) * 2880;
        for (int shot = 0; shot < 10 && ClassicPlayer.sprites(57).length == 0; shot++) {
            if (p.waitReady(6000)) p.shoot(false);
        }
        int popup = ClassicPlayer.sprites(57)[0];
        assertEquals("Game over", ClassicPlayer.text(popup, 0));
        assertEquals("Top 5 from 11 points", ClassicPlayer.text(popup, 2));
        p.tapSprite(ClassicPlayer.button(74, popup));
        assertTrue(p.runUntilRoom(4, 10000));
        p.waitReady(10000);
        assertEquals(0, ClassicPlayer.sprites(57).length);
        assertTrue(ClassicPlayer.hearts().length > 0);

        p.clearField();
        popup = ClassicPlayer.sprites(57)[0];
        assertEquals("Field cleared!", ClassicPlayer.text(popup, 0));
        p.tapSprite(ClassicPlayer.button(76, popup));
        assertTrue(p.runUntilRoom(2, 10000));
    }
}
