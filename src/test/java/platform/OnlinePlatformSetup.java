package platform;

import android.content.Context;

/**
 * Test-side switches of the online platform stand-in (stubs/platform/OnlinePlatform.java): only
 * tests make it installed, compatible or paid, or change what it answers.
 */
public final class OnlinePlatformSetup {
    private OnlinePlatformSetup() {
    }

    public static void setInstalled(Context context, boolean installed, boolean compatible) {
        OnlinePlatform platform = OnlinePlatform.get(context);
        platform.myInstalled = installed;
        platform.myCompatible = compatible;
    }

    /** Purchases go through (when installed). */
    public static void setPaid(Context context, boolean paid) {
        OnlinePlatform.get(context).myPaid = paid;
    }

    /** 2 succeeded (default), 3 failed, or 1 running to never finish. */
    public static void setInitResult(Context context, int result) {
        OnlinePlatform.get(context).myInitResult = result;
    }

    /** The promotions on offer, each { id, url }; none makes promotion sprites empty. */
    public static void setPromotions(Context context, String[][] promotions) {
        OnlinePlatform.get(context).myPromotions = promotions;
    }
}
