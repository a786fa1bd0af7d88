package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platform.OnlinePlatform;
import platform.OnlinePlatformSetup;
import platforms.base.ResourceManager;

/**
 * The jobs of issue 6 (services), one test each. Each runs the game as the start command does
 * (Play's host: taps, keys and waits in back-buffer pixels) in a process of its own.
 */
public class ServicesTest {

    /** Job 1: in a game room the banner shows; the in-game menu hides it and Resume brings it back. */
    @Test
    public void job1BannerInGameHiddenByMenuBackOnResume() throws Throwable {
        inNewProcess(BannerJob.class);
    }

    /** Job 2: room changes and the game's custom page views are recorded. */
    @Test
    public void job2PageViewsRecorded() throws Throwable {
        inNewProcess(PageViewsJob.class);
    }

    /** Job 3: touching a promotion opens its link as an intent. */
    @Test
    public void job3PromotionOpensLink() throws Throwable {
        inNewProcess(PromotionJob.class);
    }

    /** Job 4: the splash room receives the platform's init result and goes on. */
    @Test
    public void job4SplashGetsInitResultAndGoesOn() throws Throwable {
        inNewProcess(SplashJob.class);
    }

    /** Rule (job 4): a platform that never answers times out (max_connection_time) and the splash goes on. */
    @Test
    public void initTimeoutLetsSplashGoOn() throws Throwable {
        inNewProcess(InitTimeoutRule.class);
    }

    /** Job 5: a badge unlocked stays unlocked after `restart` (a new process on the same storage). */
    @Test
    public void job5BadgeKeptAfterRestart() throws Throwable {
        File storage = java.nio.file.Files.createTempDirectory("services-storage").toFile();
        System.setProperty(BadgeJob.STORAGE, storage.getPath());
        try {
            System.setProperty(BadgeJob.PROCESS, "1");
            inNewProcess(BadgeJob.class);
            System.setProperty(BadgeJob.PROCESS, "2");
            inNewProcess(BadgeJob.class);
        } finally {
            System.clearProperty(BadgeJob.STORAGE);
            System.clearProperty(BadgeJob.PROCESS);
            Play.deleteTree(storage);
        }
    }

    /**
     * Rule (job 3): a splash cross-promotion (type 169) made by the game gets a promotion and its
     * skin (animation 1); touching it opens the promotion's link with the game's referrer and
     * records the selection.
     */
    @Test
    public void crossPromotionTouchOpensItsLink() throws Throwable {
        inNewProcess(CrossPromotionRule.class);
    }

    private static void inNewProcess(Class<?> job) throws Throwable {
        Result result = new JUnitCore().run(Request.runner(new PlayMain.NewProcess(job)));
        if (!result.wasSuccessful())
            throw result.getFailures().get(0).getException();
        assertEquals(1, result.getRunCount());
    }

    /** Launches the game and lets it run until it is in the room (at most 20 s of game time). */
    static SolonGame_2 launchTo(int room) {
        ActivityController<SolonGame_2> controller = Robolectric.buildActivity(SolonGame_2.class).setup();
        runUntilRoom(room);
        return controller.get();
    }

    static void runUntilRoom(int room) {
        for (int waited = 0; waited < 20000 && BasicCanvas.getInstance().myCurrentLevel != room; waited += 250)
            Play.idle(250);
        assertEquals(room, BasicCanvas.getInstance().myCurrentLevel);
    }

    /** From the main menu: Classic, then Play in its dialog, to the Classic game room (4). */
    static void playClassic(SolonGame_2 game) {
        Play.tap(game, 180, 645);
        Play.idle(1500);
        Play.tap(game, 145, 580);
        runUntilRoom(4);
        Play.idle(1000);
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class BannerJob {
        @Test
        public void run() {
            SolonGame_2 game = launchTo(2);
            assertFalse(game.isBannerShown());
            playClassic(game);
            assertTrue(game.isBannerShown());
            View slot = ((ViewGroup) game.getServicesLayer()).getChildAt(0);
            View banner = ((ViewGroup) slot).getChildAt(0);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(banner.getHeight() > 0);

            Play.key(game, "menu");
            Play.idle(500);
            assertTrue(BasicCanvas.getInstance().isIngameMenuVisible());
            assertFalse(game.isBannerShown());
            assertEquals(View.GONE, slot.getVisibility());

            Play.key(game, "fire");   // Resume, the menu's first item
            Play.idle(500);
            assertFalse(BasicCanvas.getInstance().isIngameMenuVisible());
            assertTrue(game.isBannerShown());
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class PageViewsJob {
        @Test
        public void run() {
            SolonGame_2 game = launchTo(2);
            playClassic(game);
            List<String> pages = OnlinePlatform.get(game).getPageViews();
            assertTrue(pages.toString(), pages.contains("/room/0"));   // main menu, room 2
            assertTrue(pages.toString(), pages.contains("/room/2"));   // Classic, room 4
            boolean custom = false;
            for (String page : pages)
                custom |= page.startsWith("/custom/");
            assertTrue(pages.toString(), custom);
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class PromotionJob {
        @Test
        public void run() {
            SolonGame_2 game = launchTo(2);
            Play.tap(game, 420, 645);   // More games
            Play.idle(1500);
            Play.tap(game, 240, 270);   // the promoted game
            Play.idle(300);
            Intent intent = shadowOf(game).getNextStartedActivity();
            assertNotNull(intent);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString(), intent.getDataString().startsWith("market://details?id="));
            List<String> pages = OnlinePlatform.get(game).getPageViews();
            assertTrue(pages.toString(), pages.get(pages.size() - 1).startsWith("/custom/"));
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class SplashJob {
        @Test
        public void run() {
            // installed and compatible here, so the flags show that the result reached the game
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            ActivityController<SolonGame_2> controller = Robolectric.buildActivity(SolonGame_2.class).setup();
            Play.idle(500);
            assertEquals(0, BasicCanvas.getInstance().myCurrentLevel);   // loading room: no result yet
            assertEquals(0, Defines.isPlayscapeInstalled);
            runUntilRoom(2);
            assertEquals(2880, Defines.isPlayscapeInstalled);
            assertEquals(2880, Defines.isPlayscapeCompatible);
            assertEquals(0, controller.get().getPlayscapeInitStatus());   // given once
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class InitTimeoutRule {
        @Test
        public void run() {
            OnlinePlatformSetup.setInitResult(RuntimeEnvironment.getApplication(), 1);
            SolonGame_2 game = launchTo(2);
            assertEquals(1, OnlinePlatform.get(game).getInitStatus());
            assertEquals(0, game.getPlayscapeInitStatus());   // the timeout was given
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class BadgeJob {
        static final String STORAGE = "services.storage";
        static final String PROCESS = "services.process";

        @Test
        public void run() throws Exception {
            File storage = new File(System.getProperty(STORAGE));
            File files = RuntimeEnvironment.getApplication().getFilesDir();
            Play.copyTree(storage, files);
            ActivityController<SolonGame_2> controller = Robolectric.buildActivity(SolonGame_2.class).setup();
            runUntilRoom(2);
            if (System.getProperty(PROCESS).equals("1")) {
                assertFalse(Actions.isBadgeUnlocked("adventurer"));
                Actions.unlockBadge("adventurer");   // as the level-11 condition does
                controller.get().finish();
                controller.pause().stop().destroy();
                Play.copyTree(files, storage);
            } else {
                assertTrue(Actions.isBadgeUnlocked("adventurer"));
                assertFalse(Actions.isBadgeUnlocked("adventuring"));
            }
        }
    }

    @Config(qualifiers = "w480dp-h800dp-port-mdpi", instrumentedPackages = { "LorlaTro", "platforms" })
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class CrossPromotionRule {
        @Test
        public void run() {
            SolonGame_2 game = Robolectric.buildActivity(SolonGame_2.class).setup().get();
            Play.idle(1000);   // the loading room

            GameManager manager = BasicCanvas.Canvas.Manager;
            int x = Indicators.getScreenPositionX(manager) + 20 * 2880;
            int y = Indicators.getScreenPositionY(manager) + 100 * 2880;
            int promo = LevelInitData.createAnimatableSprite(169, x, y, Integer.MAX_VALUE, false,
                    ResourceManager.mySpriteToDefaultAnimationMapping[169], true);
            int savedFirst = Variables.firstSprite;
            Variables.firstSprite = promo;
            LevelInitData.onNewSprite(promo);
            Variables.firstSprite = savedFirst;
            assertEquals(1, Indicators.getSpriteAnimationId(manager, promo));
            String id = Indicators.getPromotionId(promo);
            String url = Indicators.getPromotionUrl(promo);

            Play.idle(100);
            Play.tap(game, 20 + 431 / 2, 100 + 142 / 2);
            Play.idle(100);
            Intent intent = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url + "&referrer=utm_source%3Dplatforms.Android%26utm_medium%3DGameCrossPromotion"
                    + "%26utm_content%3DSplashScreen%26utm_campaign%3D" + id, intent.getDataString());
            assertTrue(OnlinePlatform.get(game).getPageViews().contains("/custom/SpalshScreenPromotion/Selected/" + id));
        }
    }
}
