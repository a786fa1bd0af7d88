package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platform.OnlinePlatformSetup;
import platforms.Android.SolonGame_2;

/**
 * The rules the shop's jobs rest on, in play: the count at zero, each power-up's effect, the bonus
 * flags. Each runs the game in a process of its own (PlayMain's runner).
 */
public class ShopRulesTest {
    /** Rule: a button with none in stock is grey and takes no press; the last one used greys it. */
    @Test
    public void countAtZeroGreysTheButtonAndItArmsNothing() throws Throwable {
        inNewProcess(CountAtZeroGreysTheButtonAndItArmsNothing.class);
    }

    public static class CountAtZeroGreysTheButtonAndItArmsNothing {
        @Test
        public void run() {
            toLevel(1, 2880, 0, 0);
            int cannon = first(120), dynamite = first(128), wand = first(129);
            assertEquals(71, anim(dynamite));
            assertEquals(0, prop(1, dynamite));
            assertEquals(71, anim(wand));
            int projectile = loaded();
            tap(dynamite);
            assertEquals(0, prop(28, projectile));
            assertEquals(0, Variables.global_intCloud[80]);
            tap(cannon);
            shoot();
            assertEquals(0, Variables.global_intCloud[79]);
            assertEquals(71, anim(cannon));
            assertEquals(0, prop(1, cannon));
            assertTrue(waitLoaded());
            projectile = loaded();
            tap(cannon);
            assertEquals(0, prop(28, projectile));
        }
    }

    /** Rule: the cannon ball flies through the hearts in its way, popping them, and never sticks. */
    @Test
    public void cannonPopsTheHeartsInItsWay() throws Throwable {
        inNewProcess(CannonPopsTheHeartsInItsWay.class);
    }

    public static class CannonPopsTheHeartsInItsWay {
        @Test
        public void run() {
            toLevel(1, 2880, 0, 0);
            int projectile = loaded();
            tap(first(120));
            assertEquals(2880, prop(28, projectile));
            assertEquals(33, anim(projectile));
            assertEquals(1, members(110).length);                   // its hit area rides with it
            int before = hearts().length;
            int column = heartsNearX(240);
            assertTrue(column > 0);
            shoot();
            assertTrue(before - hearts().length >= column);
            assertEquals(0, heartsNearX(240));
            assertEquals(0, Variables.global_intCloud[79]);
        }
    }

    /** Rule: the dynamite bounces like a heart and blows up the hearts around where it lands. */
    @Test
    public void dynamiteBlowsUpTheHeartsAroundWhereItLands() throws Throwable {
        inNewProcess(DynamiteBlowsUpTheHeartsAroundWhereItLands.class);
    }

    public static class DynamiteBlowsUpTheHeartsAroundWhereItLands {
        @Test
        public void run() {
            toLevel(1, 0, 2880, 0);
            int projectile = loaded();
            tap(first(128));
            assertEquals(5760, prop(28, projectile));
            assertEquals(34, anim(projectile));
            int before = hearts().length;
            tapScreen(240, 100);
            boolean exploded = false;
            for (int t = 0; t < 3000 && !exploded; t += 33) {
                idle(33);
                exploded = members(112).length > 0;
            }
            assertTrue(exploded);
            idle(2000);
            assertTrue(before - hearts().length >= 5);
            assertEquals(0, Variables.global_intCloud[80]);
        }
    }

    /** Rule: the wand marks every heart; the heart tapped pops all of its colour; the loaded heart stays. */
    @Test
    public void magicWandPopsEveryHeartOfTheTappedColour() throws Throwable {
        inNewProcess(MagicWandPopsEveryHeartOfTheTappedColour.class);
    }

    public static class MagicWandPopsEveryHeartOfTheTappedColour {
        @Test
        public void run() {
            toLevel(1, 0, 0, 2880);
            int projectile = loaded();
            int colour = prop(31, projectile);
            tap(first(129));
            assertEquals(8640, prop(28, projectile));
            assertEquals(35, anim(projectile));
            assertEquals(hearts().length, members(114).length);
            int target = hearts()[0];
            int picked = prop(31, target);
            int others = 0;
            for (int h : hearts()) if (prop(31, h) != picked) others++;
            tap(target);
            idle(1500);
            assertEquals(0, members(114).length);
            for (int h : hearts()) assertTrue(prop(31, h) != picked);
            assertTrue(hearts().length > 0 && hearts().length <= others);   // others left hanging fall
            assertEquals(0, Variables.global_intCloud[81]);
            assertEquals(projectile, loaded());
            assertEquals(0, prop(28, projectile));
            assertEquals(colour, prop(31, projectile));
        }
    }

    /** Rule: without its coin the bonus stays closed, levels up to the coin's own leave it closed; once played it does not open again. */
    @Test
    public void bonusOpensOnlyForATakenCoinAndOnlyOnce() throws Throwable {
        inNewProcess(BonusOpensOnlyForATakenCoinAndOnlyOnce.class);
    }

    public static class BonusOpensOnlyForATakenCoinAndOnlyOnce {
        @Test
        public void run() {
            start();
            Variables.global_intCloud[106] = 0;
            Variables.global_intCloud[102] = 2880;
            toRoom(6);
            idle(1000);
            assertEquals(10, room());
            Variables.global_intCloud[106] = 2880;
            toRoom(1);
            idle(1000);
            assertEquals(5, room());
            assertEquals(2880, Variables.global_intPersistent[0]);
            assertEquals(2880, Variables.global_intCloud[102]);
            toRoom(6);
            assertTrue(runUntilRoom(25, 10000));
            idle(500);
            assertEquals(0, Variables.global_intCloud[102]);
            toRoom(6);
            idle(1000);
            assertEquals(10, room());
        }
    }

    /** Rule: with the platform installed but the payment refused, nothing is bought and the popup says so. */
    @Test
    public void refusedPaymentBuysNothing() throws Throwable {
        inNewProcess(RefusedPaymentBuysNothing.class);
    }

    public static class RefusedPaymentBuysNothing {
        @Test
        public void run() {
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            start();
            BasicCanvas.Canvas.setNextLevel(3, false, false);
            assertTrue(runUntilRoom(3, 10000));
            idle(300);
            tap(first(117));
            idle(300);
            assertEquals(0, members(155).length);
            assertEquals(1, members(118).length);
            assertEquals("Not bought", text(members(118)[0], 0));
            assertEquals(0, Variables.global_intCloud[79]);
        }
    }

    private static void inNewProcess(Class<?> rule) throws Throwable {
        Result result = new JUnitCore().run(Request.runner(new platforms.Android.PlayMain.NewProcess(rule)));
        if (!result.wasSuccessful())
            throw result.getFailures().get(0).getException();
        assertEquals(1, result.getRunCount());
    }

    /** The game started as the launcher starts it, until the main menu. */
    private static void start() {
        Robolectric.buildActivity(SolonGame_2.class).setup();
        assertTrue(runUntilRoom(2, 30000));
    }

    /** Adventure level `level` as its button starts it. */
    private static void toRoom(int level) {
        Variables.global_intCloud[52] = 2880;
        Variables.global_intCloud[57] = 2880;
        Variables.global_intPersistent[0] = level * 2880;
        BasicCanvas.Canvas.setNextLevel(level + 4, false, false);
        assertTrue(runUntilRoom(level + 4, 20000));
    }

    /** The level with these stocks (cannon, dynamite, wand), until a heart is loaded. */
    private static void toLevel(int level, int cannons, int dynamites, int wands) {
        start();
        Variables.global_intCloud[79] = cannons;
        Variables.global_intCloud[80] = dynamites;
        Variables.global_intCloud[81] = wands;
        toRoom(level);
        assertTrue(waitLoaded());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int room() {
        return BasicCanvas.Canvas.myCurrentLevel;
    }

    private static boolean runUntilRoom(int room, long maxMs) {
        for (long t = 0; t < maxMs && room() != room; t += 33) idle(33);
        return room() == room;
    }

    private static boolean waitLoaded() {
        for (int t = 0; t < 10000 && loaded() == -1; t += 33) idle(33);
        return loaded() != -1;
    }

    /** Shoots straight up and waits for the next heart. */
    private static void shoot() {
        tapScreen(240, 100);
        idle(3000);
    }

    private static void tapScreen(int x, int y) {
        TouchEventHandler.getInstance().pushTouchEvent(x, y, 1, 0);
        idle(66);
        TouchEventHandler.getInstance().pushTouchEvent(x, y, 4, 0);
        idle(66);
    }

    private static void tap(int id) {
        int x = (Indicators.getSpritePositionX(manager(), id) - GameManager.WorldPositionX + Indicators.getSpriteWidth(manager(), id) / 2) / 2880;
        int y = (Indicators.getSpritePositionY(manager(), id) - GameManager.WorldPositionY + Indicators.getSpriteHeight(manager(), id) / 2) / 2880;
        tapScreen(x, y);
    }

    private static GameManager manager() {
        return BasicCanvas.Canvas.Manager;
    }

    /** The projectile at rest in the launcher, ready, or -1. */
    private static int loaded() {
        if (Variables.global_intVolatile[31] != 2880 || Variables.global_intVolatile[18] != 8640) return -1;
        for (int id : members(18)) {
            if (prop(3, id) == 2880 && Indicators.getSpriteVelocityY(manager(), id) == 0) return id;
        }
        return -1;
    }

    private static int[] members(int g) {
        IntVector group = GameManager.groupsArray[g];
        int[] ids = new int[group.Size];
        int n = 0;
        for (int i = 0; i < group.Size; i++) {
            int id = group.Array[i];
            BasicSprite s = id == -1 ? null : manager().getSprite(id);
            if (s != null && !s.IsDying) ids[n++] = id;
        }
        return java.util.Arrays.copyOf(ids, n);
    }

    private static int first(int type) {
        for (int id : members(type)) {
            if (manager().getSprite(id).myGroups[0] == type) return id;
        }
        throw new AssertionError("no sprite of type " + type);
    }

    /** Hearts of the field: not popping (p15), not falling (p17). */
    private static int[] hearts() {
        int[] all = members(50);
        int[] ids = new int[all.length];
        int n = 0;
        for (int id : all) {
            if (prop(15, id) == 0 && prop(17, id) == 0) ids[n++] = id;
        }
        return java.util.Arrays.copyOf(ids, n);
    }

    /** Hearts whose cell centre is within a cell of the column at screen x. */
    private static int heartsNearX(int x) {
        int n = 0;
        for (int h : hearts()) {
            if (Math.abs(prop(11, h) - x * 2880) < 102240) n++;
        }
        return n;
    }

    private static int prop(int index, int id) {
        try {
            Object o = ((IntHashtable) Variables.class.getField("property" + index).get(null)).get(id);
            return o instanceof MutableInteger ? ((MutableInteger) o).Value : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(int id, int item) {
        try {
            java.lang.reflect.Field f = LorlaTro.tools.CanvasManager.class.getDeclaredField("myTexts");
            f.setAccessible(true);
            return ((String[]) f.get(manager().getSpriteCanvas(id)))[item];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int anim(int id) {
        return Indicators.getSpriteAnimationId(manager(), id);
    }
}
