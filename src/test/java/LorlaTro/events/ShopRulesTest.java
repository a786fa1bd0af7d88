package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static platforms.Android.GameRun.anim;
import static platforms.Android.GameRun.first;
import static platforms.Android.GameRun.members;
import static platforms.Android.GameRun.prop;
import static platforms.Android.GameRun.room;
import static platforms.Android.GameRun.text;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.tools.Variables;
import platform.OnlinePlatformSetup;
import platforms.Android.GameRun;
import platforms.Android.Play;
import platforms.Android.PlayMain;

/**
 * The rules the shop's jobs rest on, in play: the count at zero, each power-up's effect, the bonus
 * flags. Each runs the game in a process of its own (PlayMain's runner).
 */
public class ShopRulesTest {
    /** Rule: a button with none in stock is grey and takes no press; the last one used greys it. */
    @Test
    public void countAtZeroGreysTheButtonAndItArmsNothing() throws Exception {
        PlayMain.runProcesses(CountAtZeroGreysTheButtonAndItArmsNothing.class);
    }

    public static class CountAtZeroGreysTheButtonAndItArmsNothing {
        @Test
        public void run() {
            LevelPlayer p = toLevel(1, 2880, 0, 0);
            int cannon = first(120), dynamite = first(128), wand = first(129);
            assertEquals(71, anim(dynamite));
            assertEquals(0, prop(1, dynamite));
            assertEquals(71, anim(wand));
            int projectile = LevelPlayer.loaded();
            p.tapSprite(dynamite);
            assertEquals(0, prop(28, projectile));
            assertEquals(0, Variables.global_intCloud[80]);
            p.tapSprite(cannon);
            shoot(p);
            assertEquals(0, Variables.global_intCloud[79]);
            assertEquals(71, anim(cannon));
            assertEquals(0, prop(1, cannon));
            assertTrue(p.runUntilLoaded(10000));
            projectile = LevelPlayer.loaded();
            p.tapSprite(cannon);
            assertEquals(0, prop(28, projectile));
        }
    }

    /** Rule: the cannon ball flies through the hearts in its way, popping them, and never sticks. */
    @Test
    public void cannonPopsTheHeartsInItsWay() throws Exception {
        PlayMain.runProcesses(CannonPopsTheHeartsInItsWay.class);
    }

    public static class CannonPopsTheHeartsInItsWay {
        @Test
        public void run() {
            LevelPlayer p = toLevel(1, 2880, 0, 0);
            int projectile = LevelPlayer.loaded();
            p.tapSprite(first(120));
            assertEquals(2880, prop(28, projectile));
            assertEquals(33, anim(projectile));
            assertEquals(1, members(110).length);                   // its hit area rides with it
            int before = LevelPlayer.hearts().length;
            int column = heartsNearX(240);
            assertTrue(column > 0);
            shoot(p);
            assertTrue(before - LevelPlayer.hearts().length >= column);
            assertEquals(0, heartsNearX(240));
            assertEquals(0, Variables.global_intCloud[79]);
        }
    }

    /** Rule: the dynamite bounces like a heart and blows up the hearts around where it lands. */
    @Test
    public void dynamiteBlowsUpTheHeartsAroundWhereItLands() throws Exception {
        PlayMain.runProcesses(DynamiteBlowsUpTheHeartsAroundWhereItLands.class);
    }

    public static class DynamiteBlowsUpTheHeartsAroundWhereItLands {
        @Test
        public void run() {
            LevelPlayer p = toLevel(1, 0, 2880, 0);
            int projectile = LevelPlayer.loaded();
            p.tapSprite(first(128));
            assertEquals(5760, prop(28, projectile));
            assertEquals(34, anim(projectile));
            int before = LevelPlayer.hearts().length;
            p.tap(240, 100);
            assertTrue("exploded", p.runUntil(() -> members(112).length > 0, 3000));
            Play.idle(2000);
            assertTrue(before - LevelPlayer.hearts().length >= 5);
            assertEquals(0, Variables.global_intCloud[80]);
        }
    }

    /** Rule: the wand marks every heart; the heart tapped pops all of its colour; the loaded heart stays. */
    @Test
    public void magicWandPopsEveryHeartOfTheTappedColour() throws Exception {
        PlayMain.runProcesses(MagicWandPopsEveryHeartOfTheTappedColour.class);
    }

    public static class MagicWandPopsEveryHeartOfTheTappedColour {
        @Test
        public void run() {
            LevelPlayer p = toLevel(1, 0, 0, 2880);
            int projectile = LevelPlayer.loaded();
            int colour = prop(31, projectile);
            p.tapSprite(first(129));
            assertEquals(8640, prop(28, projectile));
            assertEquals(35, anim(projectile));
            assertEquals(LevelPlayer.hearts().length, members(114).length);
            int target = LevelPlayer.hearts()[0];
            int picked = prop(31, target);
            int others = 0;
            for (int h : LevelPlayer.hearts()) if (prop(31, h) != picked) others++;
            p.tapSprite(target);
            Play.idle(1500);
            assertEquals(0, members(114).length);
            for (int h : LevelPlayer.hearts()) assertTrue(prop(31, h) != picked);
            assertTrue(LevelPlayer.hearts().length > 0 && LevelPlayer.hearts().length <= others);   // others left hanging fall
            assertEquals(0, Variables.global_intCloud[81]);
            assertEquals(projectile, LevelPlayer.loaded());
            assertEquals(0, prop(28, projectile));
            assertEquals(colour, prop(31, projectile));
        }
    }

    /** Rule: without its coin the bonus stays closed, levels up to the coin's own leave it closed; once played it does not open again. */
    @Test
    public void bonusOpensOnlyForATakenCoinAndOnlyOnce() throws Exception {
        PlayMain.runProcesses(BonusOpensOnlyForATakenCoinAndOnlyOnce.class);
    }

    public static class BonusOpensOnlyForATakenCoinAndOnlyOnce {
        @Test
        public void run() {
            LevelPlayer p = new LevelPlayer().toMenu();
            Variables.global_intCloud[106] = 0;
            Variables.global_intCloud[102] = 2880;
            p.toLevel(6, false);
            Play.idle(1000);
            assertEquals(10, room());
            Variables.global_intCloud[106] = 2880;
            p.toLevel(1, false);
            Play.idle(1000);
            assertEquals(5, room());
            assertEquals(2880, Variables.global_intPersistent[0]);
            assertEquals(2880, Variables.global_intCloud[102]);
            p.toLevel(6, false);
            assertTrue(GameRun.waitForRoom(25, 10000));
            Play.idle(500);
            assertEquals(0, Variables.global_intCloud[102]);
            p.toLevel(6, false);
            Play.idle(1000);
            assertEquals(10, room());
        }
    }

    /** Rule: with the platform installed but the payment refused, nothing is bought and the popup says so. */
    @Test
    public void refusedPaymentBuysNothing() throws Exception {
        PlayMain.runProcesses(RefusedPaymentBuysNothing.class);
    }

    public static class RefusedPaymentBuysNothing {
        @Test
        public void run() {
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            LevelPlayer p = new LevelPlayer().toMenu();
            assertTrue(GameRun.goToRoom(3, 10000));
            Play.idle(300);
            p.tapSprite(first(117));
            Play.idle(300);
            assertEquals(0, members(155).length);
            assertEquals(1, members(118).length);
            assertEquals("Not bought", text(members(118)[0], 0));
            assertEquals(0, Variables.global_intCloud[79]);
        }
    }

    /** The level with these stocks (cannon, dynamite, wand), until a heart is loaded. */
    private static LevelPlayer toLevel(int level, int cannons, int dynamites, int wands) {
        LevelPlayer p = new LevelPlayer().toMenu();
        Variables.global_intCloud[79] = cannons;
        Variables.global_intCloud[80] = dynamites;
        Variables.global_intCloud[81] = wands;
        p.toLevel(level, false);
        assertTrue(p.runUntilLoaded(10000));
        return p;
    }

    /** Shoots straight up and waits for the next heart. */
    private static void shoot(LevelPlayer p) {
        p.tap(240, 100);
        Play.idle(3000);
    }

    /** Hearts whose cell centre is within a cell of the column at screen x. */
    private static int heartsNearX(int x) {
        int n = 0;
        for (int h : LevelPlayer.hearts()) {
            if (Math.abs(LevelPlayer.cx(h) - x * 2880) < 102240) n++;
        }
        return n;
    }
}
