package platform;

import android.content.Context;
import java.lang.reflect.Field;

/**
 * Test-side switches of the online platform stand-in (stubs/platform/OnlinePlatform.java): only
 * tests make it installed, compatible or paid, or change what it answers.
 */
public final class OnlinePlatformSetup {
    private OnlinePlatformSetup() {
    }

    public static void setInstalled(Context context, boolean installed, boolean compatible) {
        set(context, "myInstalled", installed);
        set(context, "myCompatible", compatible);
    }

    /** Purchases go through (when installed) and the wallet holds the balance. */
    public static void setPaid(Context context, boolean paid, int walletBalance) {
        set(context, "myPaid", paid);
        set(context, "myWalletBalance", walletBalance);
    }

    /** The stand-in itself has no switch for these: only test code reaches its fields. */
    private static void set(Context context, String field, Object value) {
        try {
            Field f = OnlinePlatform.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(OnlinePlatform.get(context), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** OnlinePlatform.INIT_SUCCEEDED (default), INIT_FAILED, or INIT_RUNNING to never finish. */
    public static void setInitResult(Context context, int result) {
        OnlinePlatform.get(context).setInitResult(result);
    }

    /** A value the cloud holds under "name@version". */
    public static void putCloudValue(Context context, String key, int value) {
        OnlinePlatform.get(context).putCloudValue(key, value);
    }

    /** The promotions on offer, each { id, url }; none makes promotion sprites empty. */
    public static void setPromotions(Context context, String[][] promotions) {
        OnlinePlatform.get(context).setPromotions(promotions);
    }
}
