package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.anim;
import static platforms.Android.GameRun.centre;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.tapSprite;
import static platforms.Android.GameRun.text;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.events.LevelPlayer;
import LorlaTro.tools.Variables;
import platform.OnlinePlatformSetup;

/**
 * The shop's jobs, one test each, played as the start command hosts the game (Play's taps and
 * waits, in back-buffer pixels), each in a process of its own.
 */
public class ShopJobsTest {
    /** Each item with its caption, price and count; the tabs turn the pages; Back leaves. */
    @Test
    public void shopShowsItemsTurnsPagesAndBackLeaves() throws Exception {
        PlayMain.runProcesses(PagesJob.class);
    }

    /** With the stand-in as it is (not installed), Buy shows the intro popup and buys nothing. */
    @Test
    public void buyWithoutThePlatformShowsTheIntroAndBuysNothing() throws Exception {
        PlayMain.runProcesses(NotInstalledJob.class);
    }

    /** Installed and paid (set by this test): a purchase adds the power-up and outlives a restart. */
    @Test
    public void purchaseAddsThePowerUpAndKeepsItAfterRestart() throws Exception {
        PlayMain.runProcesses(PaidPurchaseJob.class, AfterRestartJob.class);
    }

    /** The buttons show their counts, grey at zero; a cannon shot changes the heart, clears its path, counts down. */
    @Test
    public void powerUpButtonsShowCountsAndUsingOneCountsDown() throws Exception {
        PlayMain.runProcesses(PowerUpJob.class);
    }

    /** A coin taken with its bonus still closed opens the bonus level (room 25), which plays. */
    @Test
    public void bonusLevelOpensWhenItsFlagsSayAndPlays() throws Exception {
        PlayMain.runProcesses(BonusJob.class);
    }

    public static class PagesJob {
        @Test
        public void run() {
            SolonGame_2 game = toShop();
            int[] cards = members(119);
            assertEquals(3, cards.length);
            String[][] expected = { { "Cannon", "You have 0", "3 for 30 coins" },
                    { "Dynamite", "You have 0", "3 for 40 coins" }, { "Magic wand", "You have 0", "3 for 50 coins" } };
            for (int k = 0; k < 3; k++) {
                assertEquals((12 + k) * 2880, prop(0, cards[k]));
                assertEquals(expected[k][0], text(cards[k], 0));
                int label = members(109)[k];
                assertEquals(expected[k][1], text(label, 0));
                assertEquals(expected[k][2], text(label, 1));
            }
            assertEquals(0, shown(cards));
            tapSprite(members(128)[0]);                                               // the dynamite tab
            Play.idle(300);
            assertEquals(1, shown(cards));
            tapSprite(members(129)[0]);                                               // the wand tab
            Play.idle(300);
            assertEquals(2, shown(cards));
            int buy = members(117)[2];
            assertTrue(onScreen(buy));
            Play.tap(game, 40, 39);                                                   // Back
            assertTrue(GameRun.waitForRoom(2, 10000));
        }
    }

    public static class NotInstalledJob {
        @Test
        public void run() {
            toShop();
            tapSprite(members(117)[0]);
            Play.idle(500);
            assertEquals(1, members(155).length);
            assertEquals(0, members(118).length);
            assertEquals(0, Variables.global_intCloud[79]);
            assertEquals("You have 0", text(members(109)[0], 0));
        }
    }

    public static class PaidPurchaseJob {
        @Test
        public void run() throws Exception {
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            OnlinePlatformSetup.setPaid(RuntimeEnvironment.getApplication(), true);
            SolonGame_2 game = toShop();
            tapSprite(members(117)[0]);
            Play.idle(500);
            assertEquals(0, members(155).length);
            assertEquals(1, members(118).length);
            assertEquals("Thank you!", text(members(118)[0], 0));
            assertEquals(3 * 2880, Variables.global_intCloud[79]);
            assertEquals("You have 3", text(members(109)[0], 0));
            assertEquals("3", text(members(111)[0], 0));                             // the cannon tab's count
            tapSprite(members(128)[0]);                                               // tabs rest under the popup
            Play.idle(300);
            assertEquals(0, shown(members(119)));
            tapSprite(members(168)[0]);
            Play.idle(500);
            assertEquals(0, members(118).length);
            assertEquals(0, members(168).length);
            Play.tap(game, 40, 39);                                                   // Back
            assertTrue(GameRun.waitForRoom(2, 10000));
            game.finish();
            Play.keepFiles();
        }
    }

    public static class AfterRestartJob {
        @Test
        public void run() throws Exception {
            Play.restoreFiles();
            toShop();
            assertEquals(3 * 2880, Variables.global_intCloud[79]);
            assertEquals("You have 3", text(members(109)[0], 0));
        }
    }

    public static class PowerUpJob {
        @Test
        public void run() {
            LevelPlayer p = new LevelPlayer().toMenu();
            Variables.global_intCloud[79] = 2 * 2880;
            Variables.global_intCloud[80] = 2880;
            Variables.global_intCloud[81] = 0;
            tapLevel(1);
            assertTrue(GameRun.waitForRoom(5, 20000));
            assertTrue(p.runUntilLoaded(10000));
            int cannon = members(120)[0], dynamite = members(128)[0], wand = members(129)[0];
            int[] badges = members(111);
            assertEquals("2", text(badges[0], 0));
            assertEquals("1", text(badges[1], 0));
            assertEquals("0", text(badges[2], 0));
            assertEquals(9, anim(cannon));
            assertEquals(9, anim(dynamite));
            assertEquals(71, anim(wand));                                             // grey at zero
            int before = members(50).length;
            int projectile = LevelPlayer.loaded();
            tapSprite(cannon);
            assertEquals(2880, prop(28, projectile));
            assertEquals(33, anim(projectile));                                       // the heart looks a cannon ball
            p.tap(240, 100);                                                          // shoot straight up
            Play.idle(3000);
            assertTrue(members(50).length < before);
            assertEquals(2880, Variables.global_intCloud[79]);
            assertEquals("1", text(badges[0], 0));
            assertEquals(9, anim(cannon));
        }
    }

    public static class BonusJob {
        @Test
        public void run() {
            LevelPlayer p = new LevelPlayer().toMenu();
            Variables.global_intCloud[58] = 6 * 2880;
            Variables.global_intCloud[106] = 2880;                                    // coin of level 5 taken
            tapLevel(6);
            assertTrue(GameRun.waitForRoom(25, 20000));
            Play.idle(500);
            assertEquals(0, Variables.global_intCloud[102]);
            assertEquals(5 * 2880, Variables.global_intPersistent[0]);
            assertTrue(members(50).length > 0);
            assertTrue(p.runUntilLoaded(10000));
            int before = members(50).length;
            for (int shot = 0; shot < 3 && members(50).length == before; shot++) {
                p.tap(240, 150);
                Play.idle(2500);
                assertTrue(p.runUntilLoaded(10000));
            }
            assertTrue(members(50).length != before);
            assertEquals(25, GameRun.room());
        }
    }

    static SolonGame_2 toShop() {
        SolonGame_2 game = GameRun.toMainMenu();
        tapSprite(members(122)[0]);
        assertTrue(GameRun.waitForRoom(3, 10000));
        Play.idle(300);
        return game;
    }

    /** From the main menu, with no tips: Adventure, then the level's button. */
    static void tapLevel(int level) {
        Variables.global_intCloud[52] = 2880;
        Play.tap(SolonGame_2.Instance, 60, 648);                                     // Adventure
        Play.idle(1000);
        tapSprite(members(92)[level - 1]);
    }

    static boolean onScreen(int id) {
        int[] c = centre(id);
        return c[0] > 0 && c[0] < 480 && c[1] > 0 && c[1] < 800;
    }

    /** Index of the one card on screen (-1: none or several). */
    static int shown(int[] cards) {
        int shown = -1;
        for (int k = 0; k < cards.length; k++) {
            if (!onScreen(cards[k])) continue;
            if (shown != -1) return -1;
            shown = k;
        }
        return shown;
    }
}
