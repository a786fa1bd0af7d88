package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platform.OnlinePlatform;
import platform.OnlinePlatformSetup;
import platforms.base.ResourceManager;

/**
 * The jobs of the services, one test each. Each runs the game as the start command does (Play's
 * host: taps, keys and waits in back-buffer pixels) in a process of its own.
 */
public class ServicesTest {

    /** In a game room the banner shows; the in-game menu hides it and Resume brings it back. */
    @Test
    public void bannerInGameHiddenByMenuBackOnResume() throws Exception {
        PlayMain.runProcesses(BannerJob.class);
    }

    /** Room changes and the game's custom page views are recorded. */
    @Test
    public void pageViewsRecorded() throws Exception {
        PlayMain.runProcesses(PageViewsJob.class);
    }

    /** Touching a promotion opens its link as an intent. */
    @Test
    public void promotionOpensLink() throws Exception {
        PlayMain.runProcesses(PromotionJob.class);
    }

    /** The splash room receives the platform's init result and goes on. */
    @Test
    public void splashGetsInitResultAndGoesOn() throws Exception {
        PlayMain.runProcesses(SplashJob.class);
    }

    /** Rule: a platform that never answers times out (max_connection_time) and the splash goes on. */
    @Test
    public void initTimeoutLetsSplashGoOn() throws Exception {
        PlayMain.runProcesses(InitTimeoutRule.class);
    }

    /**
     * Rule: a splash cross-promotion (type 169) made by the game gets a promotion and its skin
     * (animation 1); touching it opens the promotion's link with the game's referrer and records
     * the selection.
     */
    @Test
    public void crossPromotionTouchOpensItsLink() throws Exception {
        PlayMain.runProcesses(CrossPromotionRule.class);
    }

    /** From the main menu: Classic, then Play in its dialog, to the Classic game room (4). */
    static void playClassic(SolonGame_2 game) {
        Play.tap(game, 180, 645);
        Play.idle(1500);
        Play.tap(game, 145, 580);
        assertTrue(GameRun.waitForRoom(4, 20000));
        Play.idle(1000);
    }

    public static class BannerJob {
        @Test
        public void run() {
            SolonGame_2 game = GameRun.toMainMenu();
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

    public static class PageViewsJob {
        @Test
        public void run() {
            SolonGame_2 game = GameRun.toMainMenu();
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

    public static class PromotionJob {
        @Test
        public void run() {
            SolonGame_2 game = GameRun.toMainMenu();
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

    public static class SplashJob {
        @Test
        public void run() {
            // installed and compatible here, so the flags show that the result reached the game
            OnlinePlatformSetup.setInstalled(RuntimeEnvironment.getApplication(), true, true);
            ActivityController<SolonGame_2> controller = GameRun.start();
            Play.idle(500);
            assertEquals(0, BasicCanvas.getInstance().myCurrentLevel);   // loading room: no result yet
            assertEquals(0, Defines.isPlayscapeInstalled);
            assertTrue(GameRun.waitForRoom(2, 20000));
            assertEquals(2880, Defines.isPlayscapeInstalled);
            assertEquals(2880, Defines.isPlayscapeCompatible);
            assertEquals(0, controller.get().getPlayscapeInitStatus());   // given once
        }
    }

    public static class InitTimeoutRule {
        @Test
        public void run() {
            OnlinePlatformSetup.setInitResult(RuntimeEnvironment.getApplication(), 1);
            SolonGame_2 game = GameRun.toMainMenu();
            assertEquals(1, OnlinePlatform.get(game).getInitStatus());
            assertEquals(0, game.getPlayscapeInitStatus());   // the timeout was given
        }
    }

    public static class CrossPromotionRule {
        @Test
        public void run() {
            SolonGame_2 game = GameRun.start().get();
            Play.idle(1000);   // the loading room

            GameManager manager = GameRun.manager();
            int x = Indicators.getScreenPositionX(manager) + 20 * 2880;
            int y = Indicators.getScreenPositionY(manager) + 100 * 2880;
            int promo = AnimatableSpriteFactory.createAnimatableSprite(169, x, y, Integer.MAX_VALUE, false,
                    ResourceManager.mySpriteToDefaultAnimationMapping[169], true);
            int savedFirst = Variables.firstSprite;
            Variables.firstSprite = promo;
            NewSpriteInit.onNewSprite(promo);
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
