/*
 * Stand-in for the game maker's online platform SDK (its client library and the service behind it),
 * which can't be had here. It holds, per application, what the game asks of the platform: the init
 * status, the cloud values, the analytics page views recorded, the badges (kept in a file of the
 * app's own storage, so they outlive a restart), the overlay state, the wallet, the cross-promotions
 * and the "installed" / "compatible" flags. It answers not installed, not compatible and unpaid;
 * only tests change that (the setters are package-private, see src/test/java/platform/).
 */
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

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
    /** Init status codes, as the game reads them (the game itself decides on a timeout, 4). */
    public static final int INIT_NOT_STARTED = 0;
    public static final int INIT_RUNNING = 1;
    public static final int INIT_SUCCEEDED = 2;
    public static final int INIT_FAILED = 3;

    /** How long the stand-in takes to "connect" (main looper time). */
    static final long INIT_DELAY_MS = 300;
    /** The overlay closes by itself after this long, or when it is tapped. */
    static final long OVERLAY_MS = 3000;
    /** Oldest page views are dropped beyond this many. */
    static final int MAX_PAGE_VIEWS = 1000;

    /** Folder of the app's files that holds what the platform keeps. */
    private static final String FOLDER = "online_platform";

    private static OnlinePlatform ourInstance;

    private final Context myApp;
    private final Handler myHandler = new Handler(Looper.getMainLooper());

    private int myInitStatus = INIT_NOT_STARTED;
    private int myInitResult = INIT_SUCCEEDED;
    private final Hashtable<String, Integer> myCloudValues = new Hashtable<String, Integer>();
    private final List<String> myPageViews = new ArrayList<String>();
    private long myOverlayClosesAt = -1;
    private boolean myInstalled = false;
    private boolean myCompatible = false;
    private boolean myPaid = false;
    private int myWalletBalance = 0;
    private String[][] myPromotions = {
        { "sample_promo_1", "market://details?id=com.example.sample_promo_1" },
        { "sample_promo_2", "market://details?id=com.example.sample_promo_2" },
    };
    private final Hashtable<Integer, String[]> myBoundPromotions = new Hashtable<Integer, String[]>();
    private int myNextPromotion = 0;

    private OnlinePlatform(Context app) {
        myApp = app;
    }

    /** The platform of the context's application; a new application gets a fresh one. */
    public static synchronized OnlinePlatform get(Context context) {
        Context app = context.getApplicationContext();
        if (app == null)
            app = context;
        if (ourInstance == null || ourInstance.myApp != app)
            ourInstance = new OnlinePlatform(app);
        return ourInstance;
    }

    // --- init ---

    /** Starts connecting; the result comes a little later on the main looper. */
    public synchronized void startInit() {
        myInitStatus = INIT_RUNNING;
        myHandler.postDelayed(new Runnable() {
            public void run() {
                synchronized (OnlinePlatform.this) {
                    if (myInitStatus == INIT_RUNNING && myInitResult != INIT_RUNNING)
                        myInitStatus = myInitResult;
                }
            }
        }, INIT_DELAY_MS);
    }

    /** INIT_NOT_STARTED, INIT_RUNNING, INIT_SUCCEEDED or INIT_FAILED. */
    public synchronized int getInitStatus() {
        return myInitStatus;
    }

    // --- cloud values ---

    /** The value stored under the key ("name@version"), or null when the cloud has none. */
    public synchronized Integer getCloudValue(String key) {
        return myCloudValues.get(key);
    }

    /** Stores every Integer of the table (keys "name@version"). */
    public synchronized void putCloudValues(Hashtable table) {
        for (Enumeration e = table.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            Object value = table.get(key);
            if (key instanceof String && value instanceof Integer)
                myCloudValues.put((String) key, (Integer) value);
        }
    }

    // --- analytics ---

    public synchronized void reportPageView(String page) {
        if (myPageViews.size() >= MAX_PAGE_VIEWS)
            myPageViews.remove(0);
        myPageViews.add(page);
    }

    /** A copy of the page views recorded, oldest first. */
    public synchronized List<String> getPageViews() {
        return new ArrayList<String>(myPageViews);
    }

    // --- badges ---

    public synchronized boolean isBadgeUnlocked(String name) {
        return readBadges().contains(name);
    }

    public synchronized void unlockBadge(String name) {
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

    public synchronized void showOverlay() {
        myOverlayClosesAt = SystemClock.uptimeMillis() + OVERLAY_MS;
    }

    public synchronized void closeOverlay() {
        myOverlayClosesAt = -1;
    }

    public synchronized boolean isOverlayShown() {
        if (myOverlayClosesAt >= 0 && SystemClock.uptimeMillis() >= myOverlayClosesAt)
            myOverlayClosesAt = -1;
        return myOverlayClosesAt >= 0;
    }

    // --- installed / compatible ---

    /** Whether the platform's own app is on the device. */
    public synchronized boolean isInstalled() {
        return myInstalled;
    }

    /** Whether the device can run the platform's app. */
    public synchronized boolean isCompatible() {
        return myCompatible;
    }

    // --- wallet ---

    public synchronized int getWalletBalance() {
        return myWalletBalance;
    }

    /**
     * Pays for an item from the wallet. Unpaid (false) unless the platform is installed and a test
     * made purchases go through.
     */
    public synchronized boolean purchase(String itemId, int price) {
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
    public synchronized boolean bindPromotion(int slot) {
        if (myPromotions.length == 0) {
            myBoundPromotions.remove(Integer.valueOf(slot));
            return false;
        }
        myBoundPromotions.put(Integer.valueOf(slot), myPromotions[myNextPromotion % myPromotions.length]);
        myNextPromotion++;
        return true;
    }

    /** The id of the slot's promotion, "" when it has none. */
    public synchronized String getPromotionId(int slot) {
        String[] promotion = myBoundPromotions.get(Integer.valueOf(slot));
        return promotion != null ? promotion[0] : "";
    }

    /** The link of the slot's promotion (with a query, so more parameters can follow), "" when it has none. */
    public synchronized String getPromotionUrl(int slot) {
        String[] promotion = myBoundPromotions.get(Integer.valueOf(slot));
        return promotion != null ? promotion[1] : "";
    }

    // --- for tests only (package-private; see src/test/java/platform/) ---

    /** INIT_SUCCEEDED, INIT_FAILED, or INIT_RUNNING to never finish. */
    synchronized void setInitResult(int result) {
        myInitResult = result;
    }

    synchronized void putCloudValue(String key, int value) {
        myCloudValues.put(key, Integer.valueOf(value));
    }

    synchronized void setPromotions(String[][] promotions) {
        myPromotions = promotions;
    }
}
