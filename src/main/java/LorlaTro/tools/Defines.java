package LorlaTro.tools;

import platforms.base.GraphicsEx;

public class Defines {
    public static long InternalToLogicalHeightRatio;
    public static long InternalToLogicalWidthRatio;
    public static int KeyMask;
    public static GraphicsEx TargetGraphics;
    public static int UpcomingKeyMask;
    public static int isPlayscapeCompatible;
    public static int isPlayscapeInstalled;
    public static int unPrecise(long a0) {
        // pending: sprites
        return 0;
    }
    public static int internalToLogicalX(int a0) {
        // pending: sprites
        return 0;
    }
    public static int internalToLogicalY(int a0) {
        // pending: sprites
        return 0;
    }
    public static int toDip(int a0) {
        // pending: sprites
        return 0;
    }
}
