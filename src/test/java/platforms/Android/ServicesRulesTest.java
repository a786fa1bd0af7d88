package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import com.inneractive.api.ads.InneractiveAd;
import com.mopub.mobileads.MoPubView;

import LorlaTro.tools.Actions;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableString;
import platform.OnlinePlatform;
import platform.OnlinePlatformSetup;
import platforms.base.PlayscapeOverlayManager;

/** The rules the services jobs rest on, checked on SolonGame_2 and the classes directly. */
@RunWith(PlayMain.NewProcess.class)
public class ServicesRulesTest {

    private ActivityController<SolonGame_2> myController;
    private SolonGame_2 myActivity;
    private int[] mySavedCloud;

    /**
     * The game starts with the activity and keeps running in this sandbox from test to test; each
     * test leaves its cloud values and banner as it found them.
     */
    @Before
    public void launch() {
        myController = GameRun.start();
        myActivity = myController.get();
        mySavedCloud = Variables.global_intCloud.clone();
    }

    @After
    public void close() {
        myActivity.hideBanner();
        myController.pause().stop().destroy();
        System.arraycopy(mySavedCloud, 0, Variables.global_intCloud, 0, mySavedCloud.length);
    }

    /** Sets the cloud slot of that name (Variables.CloudVarNames). */
    private static void cloud(String name, int value) {
        for (int i = 0; i < Variables.CloudVarNames.length; i++)
            if (Variables.CloudVarNames[i].equals(name))
                Variables.global_intCloud[i] = value;
    }

    private static View bannerView(SolonGame_2 activity) {
        ViewGroup layer = activity.getServicesLayer();
        ViewGroup slot = (ViewGroup) layer.getChildAt(0);
        return slot.getChildAt(0);
    }

    /** Rule: a banners share of 100 % gives MoPub's banner, reported loaded, 320x50 dp at the bottom. */
    @Test
    public void fullShareGivesMoPubBanner() {
        cloud("mominis_internal_mopub_banners_share", 100 * 2880);
        myActivity.showBanner(81);
        Play.idle(100);
        View banner = bannerView(myActivity);
        assertTrue(banner instanceof MoPubView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        float density = myActivity.getResources().getDisplayMetrics().density;
        assertEquals((int) (50 * density), banner.getLayoutParams().height);
        assertEquals(81, ((android.widget.FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams()).gravity);
    }

    /** Rule: a banners share of 0 gives Inneractive's banner. */
    @Test
    public void zeroShareGivesInneractiveBanner() {
        cloud("mominis_internal_mopub_banners_share", 0);
        cloud("mominis_internal_inneractive_refresh_rate_interval", 60 * 2880);
        myActivity.showBanner(81);
        Play.idle(100);
        ViewGroup banner = (ViewGroup) bannerView(myActivity);
        assertTrue(banner.getChildAt(0) instanceof InneractiveAd);
        assertTrue(myActivity.isBannerShown());
    }

    /** Rule: the banner the running game shows comes back when the activity is made again. */
    @Test
    public void bannerComesBackInActivityMadeAgain() {
        myActivity.showBanner(81);
        Play.idle(100);
        myController.recreate();
        myActivity = myController.get();
        Play.idle(100);
        assertTrue(myActivity.isBannerShown());
        assertEquals(View.VISIBLE, bannerView(myActivity).getVisibility());
    }

    /** Rule: the services layer lies over the content and lets touches through where it is empty. */
    @Test
    public void servicesLayerIsOnTop() {
        ViewGroup content = (ViewGroup) myActivity.findViewById(android.R.id.content);
        View layer = myActivity.getServicesLayer();
        assertEquals(layer, content.getChildAt(content.getChildCount() - 1));
        assertFalse(layer.isClickable());
    }

    /** Rule: cloud values stay as stored or defaulted; a value the cloud holds wins; pushed values come back. */
    @Test
    public void cloudValuesKeptOrTaken() {
        cloud("gameMode", 14400);
        Actions.retrieveCloudValue(1, 1);
        assertEquals(14400, Variables.global_intCloud[1]);
        assertEquals(Integer.valueOf(14400), Variables.getInitialCloudVars().get("gameMode@1"));

        Hashtable<String, Integer> pushed = new Hashtable<String, Integer>();
        pushed.put("gameMode@1", 8640);
        myActivity.updateCloudVariables(pushed);
        Actions.retrieveCloudValue(1, 1);
        assertEquals(8640, Variables.global_intCloud[1]);
        assertNull(OnlinePlatform.get(myActivity).getCloudValue("gameDifficulty@1"));
    }

    /** Rule: a promotion bound to a sprite gives its link and id; openUrlAction starts an ACTION_VIEW intent. */
    @Test
    public void promotionLinkOpensAsIntent() {
        OnlinePlatform platform = OnlinePlatform.get(myActivity);
        assertTrue(platform.bindPromotion(12));
        String url = platform.getPromotionUrl(12);
        assertTrue(url.startsWith("market://details?id="));
        Actions.openUrlAction(new MutableString().append(url).append("&referrer=utm_source%3D")
                .append(Indicators.getGameId()).append("%26utm_campaign%3D").append(Indicators.getPromotionId(12)));
        Intent intent = shadowOf(myActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url + "&referrer=utm_source%3Dplatforms.Android%26utm_campaign%3D" + platform.getPromotionId(12),
                intent.getDataString());

        OnlinePlatformSetup.setPromotions(myActivity, new String[0][]);
        assertFalse(platform.bindPromotion(12));
        assertEquals("", Indicators.getPromotionUrl(12));
    }

    /** Rule: the overlay is up after displayPlayscapeOverlay, shows a panel, and closes when tapped or after a while. */
    @Test
    public void overlayShowsAndCloses() {
        assertFalse(PlayscapeOverlayManager.isDisplayingOverlay());
        Actions.displayPlayscapeOverlay();
        assertTrue(PlayscapeOverlayManager.isDisplayingOverlay());
        ViewGroup layer = myActivity.getServicesLayer();
        View panel = layer.getChildAt(layer.getChildCount() - 1);
        panel.performClick();
        assertFalse(PlayscapeOverlayManager.isDisplayingOverlay());
        assertEquals(-1, layer.indexOfChild(panel));
    }
}
