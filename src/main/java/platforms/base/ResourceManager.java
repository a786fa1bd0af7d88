package platforms.base;

import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;
import LorlaTro.tools.java.MutableString;

public class ResourceManager {
    public static Pool<MutableInteger> MutableIntegerPool;
    public static Pool<MutableLong> MutableLongPool;
    public static String[] Strings;
    public static int[] mySpriteToDefaultAnimationMapping;
    public static MutableString getMutableString() {
        // pending: data
        return null;
    }
    public static MutableInteger getMutableInteger() {
        // pending: data
        return null;
    }
    public static void onGameEnteringPause() {
        // pending: data
    }
    public static void pauseAll() {
        // pending: data
    }
    public static void purgeAllSounds() {
        // pending: data
    }
    public static void onGameReturningFromPause() {
        // pending: data
    }
    public static void resumeAll() {
        // pending: data
    }
    public static void initializeBase() {
        // pending: data
    }
    public static void purgeAllImages() {
        // pending: data
    }
    public static void purgeSpritesCache() {
        // pending: data
    }
    public static void requestResourcePreload(int[] a0, int a1) {
        // pending: data
    }
    public static void preloadFonts(short[] a0) {
        // pending: data
    }
    public static void preloadResources() {
        // pending: data
    }
    public static void putPooledInstance(Object a0, int a1) {
        // pending: data
    }
    public static MutableLong getMutableLong() {
        // pending: data
        return null;
    }
    public static Object getPooledInstance(int a0) {
        // pending: data
        return null;
    }
    public static void setCategoryVolume(int a0, int a1) {
        // pending: data
    }
    public static String getBadgeText(int a0, int a1) {
        // pending: data
        return null;
    }
    public static void requestResourcePreload(int a0, int a1) {
        // pending: data
    }
}
