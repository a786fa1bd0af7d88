/*
 * Checks the badge jobs in the running game: pop counters reaching their mark unlock a colour
 * badge, banners (group 184) run one at a time from a queue, and an already unlocked badge gets no
 * second banner. Each test starts a Classic game through the LevelPlayer, and the @After method
 * stops it. Cloud counts are scaled by 2880, so 99 * 2880 stands for 99.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.anim;
import static platforms.Android.GameRun.manager;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.text;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import LorlaTro.tools.Actions;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/** The jobs of the badges, one test a job, in the running game (the restart part: ClassicBadgesRestartTest). */
@RunWith(PlayMain.NewProcess.class)
public class BadgesJobsTest {
    private final LevelPlayer p = new LevelPlayer();

    @After
    public void stop() {
        p.stop();
    }

    /** Pops and popping shots are counted; a colour's count reaching its mark unlocks its badge. */
    @Test
    public void countedAndUnlockedAtTheMark() {
        p.toClassic(0, true);
        // Sets all six colour counters one short of the mark of 100, so the first pop of any
        // colour reaches it.
        for (int k = 96; k <= 101; k++) Variables.global_intCloud[k] = 99 * 2880;
        int stats = members(44)[0];
        p.shootUntilScore(20);
        assertTrue("a popping shot counted", prop(0, stats) >= 2880);
        int reached = -1;
        for (int k = 0; k < 6; k++) if (Variables.global_intCloud[96 + k] > 99 * 2880) reached = k;
        assertTrue(reached >= 0);
        // A colour's badge flag sits six slots below its counter and holds 2880 once it is set.
        assertEquals(2880, Variables.global_intCloud[90 + reached]);
        assertTrue(Actions.isBadgeUnlocked(Variables.CloudVarNames[90 + reached]));
        boolean banner = false;
        // Any banner whose badge id (p0) lies between 0 and 5 units counts as the colour badge's
        // banner.
        for (int b : members(184)) banner |= prop(0, b) >= 0 && prop(0, b) <= 5 * 2880;
        assertTrue("its banner", banner);
    }

    /** The banner's frame grows, its text and icon show, it fades; a second one follows. */
    @Test
    public void bannerGrowsShowsFadesThenTheNext() {
        p.toClassic(0, true);
        int stats = members(44)[0];
        // Eight hearts at once reach the Big Pop mark, and finishing the game then queues a second
        // banner behind it.
        CustomEventHandler._check_pops__44(stats, 8 * 2880);
        CustomEventHandler._finish_classic__44(stats);
        int[] banners = members(184);
        assertEquals(2, banners.length);
        int first = banners[0];
        int second = banners[1];
        int frame = members(187)[0];
        int text = members(185)[0];
        int full = Indicators.getSpriteWidth(manager(), frame);
        int growing = -1, textShown = -1, iconShown = -1, fading = -1, gone = -1, next = -1;
        // Polls every 100 ms, at most 120 times, and notes the first step at which each phase is
        // seen. The loop stops as soon as the next banner has started.
        for (int t = 0; t < 120 && next < 0; t++) {
            boolean alive = members(184).length == 2;
            if (alive) {
                int w = prop(1, frame);
                if (growing < 0 && w > 0 && w < full) growing = t;
                if (textShown < 0 && visible(text)) {
                    textShown = t;
                    assertEquals("Big Pop", text(text, 0));
                }
                if (iconShown < 0 && visible(first)) iconShown = t;
                for (int r : members(186)) {
                    if (fading < 0 && anim(r) == 67) fading = t;
                }
                // The second banner stays hidden while the first lives, because its wait flag p6
                // is still set.
                assertFalse("the second waits", visible(second));
            } else if (gone < 0) {
                gone = t;
            }
            // The next banner has started once the first is gone, the second's wait flag is 0 and
            // a frame has a width again.
            if (gone >= 0 && prop(6, second) == 0 && members(187).length > 0
                    && prop(1, members(187)[0]) > 0) {
                next = t;
            }
            Play.idle(100);
        }
        // Text and icon may appear in the same step, and so may the first banner's end and the
        // next one's start.
        assertTrue("grows " + growing + ", text " + textShown + ", icon " + iconShown + ", fades " + fading + ", gone " + gone + ", next " + next,
                growing >= 0 && growing < textShown && textShown <= iconShown && iconShown < fading && fading < gone && gone <= next);
    }

    /** A badge already unlocked (here before the game, or once already) is not shown again. */
    @Test
    public void unlockedBadgeNotShownAgain() {
        p.toClassic(3, true);
        // Sharpshooter is unlocked before any strike, so the six strikes reach its mark without a
        // banner for badge id 6.
        Actions.unlockBadge("sharpshooter");
        int stats = members(44)[0];
        for (int k = 0; k < 6; k++) CustomEventHandler._inc_strikes_cnt__44(stats);
        assertEquals(0, banners(6 * 2880));
        // The second finish finds badge id 9 already unlocked and adds nothing, which leaves
        // exactly one banner.
        CustomEventHandler._finish_classic__44(stats);
        CustomEventHandler._finish_classic__44(stats);
        assertEquals(1, banners(9 * 2880));
    }

    private static boolean visible(int id) {
        return manager().getSprite(id).myPhysicalSprite.isVisible();
    }

    /** Banners (184) of the badge id (p0). */
    private static int banners(int badgeId) {
        int n = 0;
        for (int b : members(184)) if (prop(0, b) == badgeId) n++;
        return n;
    }
}
