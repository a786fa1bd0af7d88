/*
 * Stand-in for the game maker's online platform SDK (its client library and the service behind it),
 * which can't be had here. It holds, per application, what the game asks of the platform: the init
 * status, the cloud values, the analytics page views recorded, the badges (kept in a file of the
 * app's own storage, so they outlive a restart), the overlay (a panel over the game), purchases,
 * the cross-promotions and the "installed" / "compatible" flags. It answers not installed, not
 * compatible and unpaid; only tests change that, setting its package-private switches
 * (src/test/java/platform/).
 */
package platform;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public final class OnlinePlatform {
    /** How long the stand-in takes to "connect" (main looper time). */
    private static final long INIT_DELAY_MS = 300;

    /** Folder of the app's files that holds what the platform keeps. */
    private static final String FOLDER = "online_platform";

    private static OnlinePlatform myInstance;

    private final Context myApp;
    private final Handler myHandler = new Handler(Looper.getMainLooper());

    /** 0 not started, 1 running, then 2 succeeded or 3 failed. */
    private int myInitStatus = 0;
    private final Hashtable<String, Integer> myCloudValues = new Hashtable<String, Integer>();
    private final List<String> myPageViews = new ArrayList<String>();
    /** The overlay's panel while it is up. */
    private View myOverlay;
    private final Hashtable<Integer, String[]> myBoundPromotions = new Hashtable<Integer, String[]>();
    private int myNextPromotion = 0;

    // --- switches that only tests set (package-private) ---

    /** The status the init ends with: 2 succeeded, 3 failed, or 1 to never end. */
    int myInitResult = 2;
    boolean myInstalled = false;
    boolean myCompatible = false;
    /** Purchases go through (when installed too). */
    boolean myPaid = false;
    /** The promotions on offer, each { id, url }; none leaves the promotion sprites empty. */
    String[][] myPromotions = {
        { "sample_promo_1", "market://details?id=com.example.sample_promo_1" },
        { "sample_promo_2", "market://details?id=com.example.sample_promo_2" },
    };

    private OnlinePlatform(Context app) {
        myApp = app;
    }

    /** The platform of the context's application; a new application gets a fresh one. */
    public static OnlinePlatform get(Context context) {
        Context app = context.getApplicationContext();
        if (app == null)
            app = context;
        if (myInstance == null || myInstance.myApp != app)
            myInstance = new OnlinePlatform(app);
        return myInstance;
    }

    // --- init ---

    /** Starts connecting; the result comes a little later on the main looper. */
    public void startInit() {
        myInitStatus = 1;
        myHandler.postDelayed(new Runnable() {
            public void run() {
                if (myInitStatus == 1)
                    myInitStatus = myInitResult;
            }
        }, INIT_DELAY_MS);
    }

    public int getInitStatus() {
        return myInitStatus;
    }

    // --- cloud values ---

    /** The value stored under the key ("name@version"), or null when the cloud has none. */
    public Integer getCloudValue(String key) {
        return myCloudValues.get(key);
    }

    /** Stores every Integer of the table (keys "name@version"). */
    public void putCloudValues(Hashtable table) {
        for (Enumeration e = table.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            Object value = table.get(key);
            if (key instanceof String && value instanceof Integer)
                myCloudValues.put((String) key, (Integer) value);
        }
    }

    // --- analytics ---

    public void reportPageView(String page) {
        myPageViews.add(page);
    }

    /** A copy of the page views recorded, oldest first. */
    public List<String> getPageViews() {
        return new ArrayList<String>(myPageViews);
    }

    // --- badges ---

    public boolean isBadgeUnlocked(String name) {
        return readBadges().contains(name);
    }

    public void unlockBadge(String name) {
        List<String> badges = readBadges();
        if (badges.contains(name))
            return;
        badges.add(name);
        File file = badgesFile();
        File temp = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            Writer out = new OutputStreamWriter(new FileOutputStream(temp), "UTF-8");
            try {
                for (String badge : badges)
                    out.write(badge + "\n");
            } finally {
                out.close();
            }
            if (!temp.renameTo(file))
                throw new IOException("cannot replace " + file);
        } catch (IOException e) {
            temp.delete();
            throw new UncheckedIOException(e);
        }
    }

    /** Badges are kept in the app's files, one name a line, so they outlive the process. */
    private File badgesFile() {
        return new File(new File(myApp.getFilesDir(), FOLDER), "badges.txt");
    }

    private List<String> readBadges() {
        List<String> badges = new ArrayList<String>();
        File file = badgesFile();
        if (!file.isFile())
            return badges;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                for (String line; (line = in.readLine()) != null;)
                    if (line.length() > 0)
                        badges.add(line);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return badges;
        }
        return badges;
    }

    // --- overlay ---

    /** Shows the overlay in the given layer over the game: a dim panel, up until it is tapped. */
    public void showOverlay(ViewGroup layer) {
        closeOverlay();
        TextView panel = new TextView(layer.getContext());
        panel.setText("Online platform\n(tap to close)");
        panel.setTextColor(Color.WHITE);
        panel.setTextSize(22);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(0xC0000000);
        panel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeOverlay();
            }
        });
        layer.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        myOverlay = panel;
    }

    public boolean isOverlayShown() {
        return myOverlay != null;
    }

    private void closeOverlay() {
        if (myOverlay != null)
            ((ViewGroup) myOverlay.getParent()).removeView(myOverlay);
        myOverlay = null;
    }

    // --- installed / compatible ---

    /** Whether the platform's own app is on the device. */
    public boolean isInstalled() {
        return myInstalled;
    }

    /** Whether the device can run the platform's app. */
    public boolean isCompatible() {
        return myCompatible;
    }

    // --- purchases ---

    /**
     * Pays for an item. Unpaid (false) unless the platform is installed and a test made purchases
     * go through.
     */
    public boolean purchase(String itemId, int price) {
        return myInstalled && myPaid;
    }

    // --- cross-promotion ---

    /** The game's id on the platform. */
    public String getGameId() {
        return myApp.getPackageName();
    }

    /**
     * Gives the slot (a sprite id) the next promotion in turn; false when there is none to show.
     */
    public boolean bindPromotion(int slot) {
        if (myPromotions.length == 0) {
            myBoundPromotions.remove(Integer.valueOf(slot));
            return false;
        }
        myBoundPromotions.put(Integer.valueOf(slot), myPromotions[myNextPromotion % myPromotions.length]);
        myNextPromotion++;
        return true;
    }

    /** The id of the slot's promotion, "" when it has none. */
    public String getPromotionId(int slot) {
        String[] promotion = myBoundPromotions.get(Integer.valueOf(slot));
        return promotion != null ? promotion[0] : "";
    }

    /** The link of the slot's promotion (with a query, so more parameters can follow), "" when it has none. */
    public String getPromotionUrl(int slot) {
        String[] promotion = myBoundPromotions.get(Integer.valueOf(slot));
        return promotion != null ? promotion[1] : "";
    }
}
