package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import LorlaTro.tools.Variables;
import platforms.Android.PlayMain;

/** Issue 9 (classic), one test a job, played through the running game. */
@RunWith(PlayMain.NewProcess.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * Job 4: the first game of each mode shows its tip page, then the tips of power-ups in stock
     * not yet shown, each closed by Next; the second game of that mode shows none.
     */
    @Test
    public void firstGameOfEachModeShowsItsTips() {
        p.tips = true;
        p.start().runUntilRoom(2, 30000);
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
        for (int t = 0; t < 3000 && ClassicPlayer.sprites(57).length == 0; t += ClassicPlayer.FRAME_MS) p.run(ClassicPlayer.FRAME_MS);
        if (ClassicPlayer.sprites(57).length == 0) return null;
        int popup = ClassicPlayer.sprites(57)[0];
        String title = ClassicPlayer.text(popup, 0);
        p.tapSprite(ClassicPlayer.button(75, popup));
        return title;
    }
}
