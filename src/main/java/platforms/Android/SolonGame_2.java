package platforms.Android;

import platforms.base.ResourceManager;
import platforms.base.GraphicFont;
import java.io.InputStream;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import android.graphics.Typeface;
import LorlaTro.tools.Configuration;
import platforms.Android.ads.MoPubAdsProvider;
import platforms.Android.ads.InneractiveAdsProvider;
import platforms.Android.ads.AndroidViewAdsProvider;
import platform.OnlinePlatform;
import LorlaTro.tools.Variables;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Defines;
import LorlaTro.events.GameManager;
import LorlaTro.BasicCanvas;
import java.util.Random;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.view.View;
import android.os.SystemClock;
import android.app.Activity;
import android.os.Bundle;
import java.util.Hashtable;

public class SolonGame_2 extends Activity {
    /**
     * Order matters. Instance comes first: storage and file reads go through it. In a new process
     * the variables are loaded next (Variables.init reads /data/*.bin and the stored variables),
     * before any class that reads them when it loads, and the stored volumes are applied; the
     * string table is ResourceManager's own, there as soon as that class is. Then the menu fonts,
     * the view, the engine on the view (its constructor reads the strings and the variables), and
     * the frame loop, which opens the game in the loading room. An activity made again in the
     * same process keeps the running game: BasicCanvas.init only gives it the new view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;

        if (BasicCanvas.getInstance() == null) {
            Variables.init();
            ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_SOUNDS, Configuration.getSoundsVolume());
            ResourceManager.setCategoryVolume(ResourceManager.CATEGORY_MUSIC, Configuration.getMusicVolume());
        }

        GraphicFont.Fonts[0] = new GraphicFont(Typeface.DEFAULT, 22, 0xFFFFFFFF);
        GraphicFont.Fonts[1] = new GraphicFont(Typeface.DEFAULT, 22, 0xFF202020);

        myGameView = new Canvas(this);
        setContentView(myGameView);
        myGameView.requestFocus();

        BasicCanvas.init(myGameView);
        BasicCanvas.getInstance().startLogic();
    }

    public static SolonGame_2 Instance;
    /**
     * The bytes of an asset, the path taken from the assets root ("/data/levels.bin" is
     * assets/data/levels.bin), or null when it cannot be read.
     */
    public static byte[] readBytesFromFile(String path) {
        String assetPath = path.startsWith("/") ? path.substring(1) : path;
        try {
            InputStream in = Instance.getAssets().open(assetPath);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
    /** Shows again the banner that showBanner made, where it was. */
    public void reshowBanner() {
        if (myBannerGravity >= 0)
            showBanner(myBannerGravity);
    }
    public boolean isBannerShown() {
        return myBannerShown;
    }
    public void hideBanner() {
        if (myBannerProvider != null) {
            myBannerProvider.hide();
            myBannerSlot.setVisibility(View.GONE);
        }
        myBannerShown = false;
        myBannerGame = null;
    }
    /**
     * Shows the ad banner at the given Gravity (81 = bottom, centred). The provider is picked once,
     * by the cloud value naming the MoPub share of banners (percent, the rest go to Inneractive).
     */
    public void showBanner(int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        FrameLayout layer = getServicesLayer();
        if (myBannerSlot == null) {
            myBannerSlot = new RelativeLayout(this);
            layer.addView(myBannerSlot, params);
            myBannerProvider = createBannerProvider(myBannerSlot);
        } else {
            myBannerSlot.setLayoutParams(params);
        }
        myBannerSlot.setVisibility(View.VISIBLE);
        myBannerProvider.show();
        myBannerShown = true;
        myBannerGame = BasicCanvas.getInstance();
        myBannerGravity = gravity;
    }
    /**
     * The online platform's init, as PlayscapeInitEventHandler reads it: 0 not started, 1 running,
     * then 2 success, 3 failure or 4 timeout (still running after max_connection_time ms). The first
     * call starts it. The result is given once, on the first frame when the splash room's waiter
     * (group 5) can take it; before and after, 1 and 0. The "installed" / "compatible" flags of
     * Defines are taken from the platform then.
     */
    public int getPlayscapeInitStatus() {
        OnlinePlatform platform = OnlinePlatform.get(this);
        if (myPlatformInitStart < 0) {
            myPlatformInitStart = SystemClock.uptimeMillis();
            platform.startInit();
        }
        if (myPlatformInitReported)
            return 0;
        int status = platform.getInitStatus();
        if (status == 1 && SystemClock.uptimeMillis() - myPlatformInitStart
                >= cloudValue("max_connection_time", 14400000) / 2880)
            status = 4;
        if (status < 2)
            return status;
        if (!hasPlatformInitListener())
            return 1;
        myPlatformInitReported = true;
        Defines.isPlayscapeInstalled = platform.isInstalled() ? 2880 : 0;
        Defines.isPlayscapeCompatible = platform.isCompatible() ? 2880 : 0;
        return status;
    }
    /** Pushes the saved variables ("name@version" -> Integer) to the online platform's cloud. */
    public void updateCloudVariables(Hashtable table) {
        OnlinePlatform.get(this).putCloudValues(table);
    }

    /**
     * Services layer: a FrameLayout over the game view (last child of the content frame) holding the
     * ad banner and the online platform's overlay. Empty parts let touches through to the game.
     */
    private FrameLayout myServicesLayer = null;

    /** The banner's place in the services layer; the provider puts its view in it. */
    private RelativeLayout myBannerSlot = null;

    private AndroidViewAdsProvider<?> myBannerProvider = null;

    private boolean myBannerShown = false;

    /** When the online platform's init was started (uptime ms), -1 before. */
    private long myPlatformInitStart = -1;

    private boolean myPlatformInitReported = false;

    /** The services layer, put over the game view on first use (and again if the content was replaced). */
    public FrameLayout getServicesLayer() {
        if (myServicesLayer == null)
            myServicesLayer = new FrameLayout(this);
        if (myServicesLayer.getParent() == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            content.addView(myServicesLayer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        myServicesLayer.bringToFront();
        return myServicesLayer;
    }

    /**
     * mominis_internal_mopub_banners_share: percent of banners from MoPub (default 100);
     * mominis_internal_inneractive_refresh_rate_interval: Inneractive's refresh in seconds (default 30).
     */
    private AndroidViewAdsProvider<?> createBannerProvider(ViewGroup slot) {
        int mopubShare = cloudValue("mominis_internal_mopub_banners_share", 288000) / 2880;
        if (new Random().nextInt(100) < mopubShare)
            return new MoPubAdsProvider(this, slot);
        return new InneractiveAdsProvider(this, slot,
                cloudValue("mominis_internal_inneractive_refresh_rate_interval", 86400) / 2880);
    }

    /** The cloud slot named so in Variables.CloudVarNames (fixed point), or the default before loading. */
    private static int cloudValue(String name, int defaultValue) {
        if (Variables.global_intCloud == null)
            return defaultValue;
        for (int i = 0; i < Variables.CloudVarNames.length; i++) {
            if (Variables.CloudVarNames[i].equals(name))
                return Variables.global_intCloud[i];
        }
        return defaultValue;
    }

    /** Whether group 5 has a sprite PlayscapeInitEventHandler would dispatch to this frame. */
    private boolean hasPlatformInitListener() {
        if (BasicCanvas.Canvas == null || GameManager.myNewlyAddedInstance == null)
            return false;
        IntVector group = GameManager.groupsArray[5];
        if (group == null)
            return false;
        GameManager manager = BasicCanvas.Canvas.Manager;
        for (int i = 0; i < group.Size; i++) {
            int id = group.Array[i];
            if (id != -1 && !GameManager.myNewlyAddedInstance.containsKey(id) && !manager.getSprite(id).isFrozen())
                return true;
        }
        return false;
    }

    /**
     * The game's view: the engine draws into it and it takes the touches and keys.
     */
    private Canvas myGameView;

    /**
     * Set while the game is paused by its activity leaving, so that only a resume after a pause
     * resumes the game; kept for the process, so an activity made anew resumes it too.
     */
    private static boolean myIsGamePaused = false;

    /**
     * Leaving the activity pauses the game.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (BasicCanvas.getInstance() != null) {
            BasicCanvas.getInstance().gameEnteringPause();
            myIsGamePaused = true;
        }
    }

    /**
     * Coming back after a pause resumes the game, which shows the in-game menu where a room allows
     * it. The first resume, right after onCreate, is not a return from a pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (myIsGamePaused) {
            myIsGamePaused = false;
            BasicCanvas.getInstance().gameReturningFromPause();
        }
    }

    /**
     * The running game that has the banner shown, and where (Gravity, -1 before any): an activity
     * made again for the same game shows it again.
     */
    private static BasicCanvas myBannerGame = null;

    private static int myBannerGravity = -1;

    /** After onCreate: the banner the running game had shown comes back in this activity. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (myBannerGame != null && myBannerGame == BasicCanvas.getInstance())
            showBanner(myBannerGravity);
    }

    /** The banner's views go with the activity. */
    @Override
    protected void onDestroy() {
        if (myBannerProvider != null)
            myBannerProvider.destroy();
        super.onDestroy();
    }
}
