package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platform.OnlinePlatformSetup;

/**
 * The jobs of issue 10 (shop), one test each, played as the start command hosts the game (Play's
 * taps and waits, in back-buffer pixels), each in a process of its own.
 */
public class ShopJobsTest {
    /** Folder that carries the app's files from one process to the next (as PlayMain's restart). */
    private static final String STORAGE = "shop.test.storage";

    /** Job 1: each item with its caption, price and count; the tabs turn the pages; Back leaves. */
    @Test
    public void job1ShopShowsItemsTurnsPagesAndBackLeaves() throws Throwable {
        inNewProcess(PagesJob.class);
    }

    /** Job 2: with the stand-in as it is (not installed), Buy shows the intro popup and buys nothing. */
    @Test
    public void job2BuyWithoutThePlatformShowsTheIntroAndBuysNothing() throws Throwable {
        inNewProcess(NotInstalledJob.class);
    }

    /** Job 2: installed and paid (set by this test): a purchase adds the power-up and outlives a restart. */
    @Test
    public void job2PurchaseAddsThePowerUpAndKeepsItAfterRestart() throws Throwable {
        File storage = Files.createTempDirectory("shop-storage").toFile();
        System.setProperty(STORAGE, storage.getPath());
        try {
            inNewProcess(PaidPurchaseJob.class);
            inNewProcess(AfterRestartJob.class);
        } finally {
            System.clearProperty(STORAGE);
            Play.deleteTree(storage);
        }
    }

    /** Job 3: the buttons show their counts, grey at zero; a cannon shot changes the heart, clears its path, counts down. */
    @Test
    public void job3PowerUpButtonsShowCountsAndUsingOneCountsDown() throws Throwable {
        inNewProcess(PowerUpJob.class);
    }

    /** Job 4: a coin taken with its bonus still closed opens the bonus level (room 25), which plays. */
    @Test
    public void job4BonusLevelOpensWhenItsFlagsSayAndPlays() throws Throwable {
        inNewProcess(BonusJob.class);
    }

    private static void inNewProcess(Class<?> job) throws Throwable {
        Result result = new JUnitCore().run(Request.runner(new PlayMain.NewProcess(job)));
        if (!result.wasSuccessful())
            throw result.getFailures().get(0).getException();
        assertEquals(1, result.getRunCount());
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class PagesJob {
        @Test
        public void run() {
            SolonGame_2 game = toShop();
            int[] cards = sprites(119);
            assertEquals(3, cards.length);
            String[][] expected = { { "Cannon", "You have 0", "3 for 30 coins" },
                    { "Dynamite", "You have 0", "3 for 40 coins" }, { "Magic wand", "You have 0", "3 for 50 coins" } };
            for (int k = 0; k < 3; k++) {
                assertEquals((12 + k) * 2880, prop(0, cards[k]));
                assertEquals(expected[k][0], text(cards[k], 0));
                int label = sprites(109)[k];
                assertEquals(expected[k][1], text(label, 0));
                assertEquals(expected[k][2], text(label, 1));
            }
            assertEquals(0, shown(cards));
            Play.tap(game, centre(sprites(128)[0])[0], centre(sprites(128)[0])[1]);   // the dynamite tab
            Play.idle(300);
            assertEquals(1, shown(cards));
            Play.tap(game, centre(sprites(129)[0])[0], centre(sprites(129)[0])[1]);   // the wand tab
            Play.idle(300);
            assertEquals(2, shown(cards));
            int buy = sprites(117)[2];
            assertTrue(onScreen(buy));
            Play.tap(game, 40, 39);                                                   // Back
            assertTrue(GameRun.waitForRoom(2, 10000));
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NotInstalledJob {
        @Test
        public void run() {
            SolonGame_2 game = toShop();
            int buy = sprites(117)[0];
            Play.tap(game, centre(buy)[0], centre(buy)[1]);
            Play.idle(500);
            assertEquals(1, sprites(155).length);
            assertEquals(0, sprites(118).length);
            assertEquals(0, Variables.global_intCloud[79]);
            assertEquals("You have 0", text(sprites(109)[0], 0));
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class PaidPurchaseJob {
        @Test
        public void run() throws Exception {
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            OnlinePlatformSetup.setPaid(RuntimeEnvironment.getApplication(), true);
            SolonGame_2 game = toShop();
            int buy = sprites(117)[0];
            Play.tap(game, centre(buy)[0], centre(buy)[1]);
            Play.idle(500);
            assertEquals(0, sprites(155).length);
            assertEquals(1, sprites(118).length);
            assertEquals("Thank you!", text(sprites(118)[0], 0));
            assertEquals(3 * 2880, Variables.global_intCloud[79]);
            assertEquals("You have 3", text(sprites(109)[0], 0));
            assertEquals("3", text(sprites(111)[0], 0));                             // the cannon tab's count
            Play.tap(game, centre(sprites(128)[0])[0], centre(sprites(128)[0])[1]);   // tabs rest under the popup
            Play.idle(300);
            assertEquals(0, shown(sprites(119)));
            int ok = sprites(168)[0];
            Play.tap(game, centre(ok)[0], centre(ok)[1]);
            Play.idle(500);
            assertEquals(0, sprites(118).length);
            assertEquals(0, sprites(168).length);
            Play.tap(game, 40, 39);                                                   // Back
            assertTrue(GameRun.waitForRoom(2, 10000));
            game.finish();
            Play.copyTree(RuntimeEnvironment.getApplication().getFilesDir(), new File(System.getProperty(STORAGE)));
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class AfterRestartJob {
        @Test
        public void run() throws Exception {
            Play.copyTree(new File(System.getProperty(STORAGE)), RuntimeEnvironment.getApplication().getFilesDir());
            toShop();
            assertEquals(3 * 2880, Variables.global_intCloud[79]);
            assertEquals("You have 3", text(sprites(109)[0], 0));
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class PowerUpJob {
        @Test
        public void run() {
            SolonGame_2 game = toLevel1(2 * 2880, 2880, 0);
            int cannon = sprites(120)[0], dynamite = sprites(128)[0], wand = sprites(129)[0];
            int[] badges = sprites(111);
            assertEquals("2", text(badges[0], 0));
            assertEquals("1", text(badges[1], 0));
            assertEquals("0", text(badges[2], 0));
            assertEquals(9, anim(cannon));
            assertEquals(9, anim(dynamite));
            assertEquals(71, anim(wand));                                             // grey at zero
            int before = sprites(50).length;
            int projectile = loaded();
            Play.tap(game, centre(cannon)[0], centre(cannon)[1]);
            Play.idle(100);
            assertEquals(2880, prop(28, projectile));
            assertEquals(33, anim(projectile));                                       // the heart looks a cannon ball
            Play.tap(game, 240, 100);                                                 // shoot straight up
            Play.idle(3000);
            assertTrue(sprites(50).length < before);
            assertEquals(2880, Variables.global_intCloud[79]);
            assertEquals("1", text(badges[0], 0));
            assertEquals(9, anim(cannon));
        }
    }

    /** Job 4: with a coin taken and its bonus still closed, level 1 (before the coin level) loads level 1. */
    @Test
    public void job4LevelBeforeTheCoinLevelStaysThatLevel() throws Throwable {
        inNewProcess(Level1AfterCoinJob.class);
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Level1AfterCoinJob {
        @Test
        public void run() {
            SolonGame_2 game = toMenu();
            Variables.global_intCloud[52] = 2880;
            Variables.global_intCloud[106] = 2880;                                    // coin of level 5 taken
            Play.tap(game, 60, 648);                                                  // Adventure
            Play.idle(1000);
            Play.tap(game, centre(sprites(92)[0])[0], centre(sprites(92)[0])[1]);     // level 1
            assertTrue(GameRun.waitForRoom(5, 20000));
            assertTrue(waitLoaded());
            Play.idle(1000);
            assertEquals(5, BasicCanvas.getInstance().myCurrentLevel);
            assertEquals(2880, Variables.global_intPersistent[0]);
            assertEquals(2880, Variables.global_intCloud[102]);
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class BonusJob {
        @Test
        public void run() {
            SolonGame_2 game = toMenu();
            Variables.global_intCloud[52] = 2880;
            Variables.global_intCloud[58] = 6 * 2880;
            Variables.global_intCloud[106] = 2880;                                    // coin of level 5 taken
            Play.tap(game, 60, 648);                                                  // Adventure
            Play.idle(1000);
            Play.tap(game, centre(sprites(92)[5])[0], centre(sprites(92)[5])[1]);     // level 6
            assertTrue(GameRun.waitForRoom(25, 20000));
            Play.idle(500);
            assertEquals(0, Variables.global_intCloud[102]);
            assertEquals(5 * 2880, Variables.global_intPersistent[0]);
            assertTrue(sprites(50).length > 0);
            assertTrue(waitLoaded());
            int before = sprites(50).length;
            for (int shot = 0; shot < 3 && sprites(50).length == before; shot++) {
                Play.tap(game, 240, 150);
                Play.idle(2500);
                assertTrue(waitLoaded());
            }
            assertTrue(sprites(50).length != before);
            assertEquals(25, BasicCanvas.getInstance().myCurrentLevel);
        }
    }

    static SolonGame_2 toMenu() {
        GameRun.start();
        assertTrue(GameRun.waitForRoom(2, 20000));
        return SolonGame_2.Instance;
    }

    static SolonGame_2 toShop() {
        SolonGame_2 game = toMenu();
        Play.tap(game, centre(sprites(122)[0])[0], centre(sprites(122)[0])[1]);
        assertTrue(GameRun.waitForRoom(3, 10000));
        return game;
    }

    /** Level 1 with no tips and these stocks (cannon, dynamite, wand), until a heart is loaded. */
    static SolonGame_2 toLevel1(int cannons, int dynamites, int wands) {
        SolonGame_2 game = toMenu();
        Variables.global_intCloud[52] = 2880;
        Variables.global_intCloud[79] = cannons;
        Variables.global_intCloud[80] = dynamites;
        Variables.global_intCloud[81] = wands;
        Play.tap(game, 60, 648);                                                      // Adventure
        Play.idle(1000);
        Play.tap(game, centre(sprites(92)[0])[0], centre(sprites(92)[0])[1]);         // level 1
        assertTrue(GameRun.waitForRoom(5, 20000));
        assertTrue(waitLoaded());
        return game;
    }

    static boolean waitLoaded() {
        for (int t = 0; t < 10000 && loaded() == -1; t += 100) Play.idle(100);
        return loaded() != -1;
    }

    /** The projectile at rest in the launcher, ready, or -1. */
    static int loaded() {
        if (Variables.global_intVolatile[31] != 2880 || Variables.global_intVolatile[18] != 8640) return -1;
        for (int id : sprites(18)) {
            if (prop(3, id) == 2880 && Indicators.getSpriteVelocityY(manager(), id) == 0) return id;
        }
        return -1;
    }

    static GameManager manager() {
        return BasicCanvas.getInstance().Manager;
    }

    /** Live sprites of a type (the first of their groups), oldest first. */
    static int[] sprites(int type) {
        IntVector group = GameManager.groupsArray[type];
        int[] ids = new int[group.Size];
        int n = 0;
        for (int i = 0; i < group.Size; i++) {
            int id = group.Array[i];
            BasicSprite s = id == -1 ? null : manager().getSprite(id);
            if (s != null && !s.IsDying && s.myGroups[0] == type) ids[n++] = id;
        }
        java.util.Arrays.sort(ids, 0, n);
        return java.util.Arrays.copyOf(ids, n);
    }

    static int prop(int index, int id) {
        try {
            Object o = ((IntHashtable) Variables.class.getField("property" + index).get(null)).get(id);
            return o instanceof MutableInteger ? ((MutableInteger) o).Value : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int anim(int id) {
        return Indicators.getSpriteAnimationId(manager(), id);
    }

    static String text(int id, int item) {
        try {
            java.lang.reflect.Field f = CanvasManager.class.getDeclaredField("myTexts");
            f.setAccessible(true);
            String[] texts = (String[]) f.get(manager().getSpriteCanvas(id));
            return texts == null || item >= texts.length ? null : texts[item];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Screen pixel of a sprite's centre. */
    static int[] centre(int id) {
        return new int[] {
            (Indicators.getSpritePositionX(manager(), id) - GameManager.WorldPositionX + Indicators.getSpriteWidth(manager(), id) / 2) / 2880,
            (Indicators.getSpritePositionY(manager(), id) - GameManager.WorldPositionY + Indicators.getSpriteHeight(manager(), id) / 2) / 2880 };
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
