package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import platforms.base.GraphicsEx;

public class Defines {
    public static int KeyMask;
    public static GraphicsEx TargetGraphics;
    public static int UpcomingKeyMask;
    /**
     * 2880 when the online platform's app can run on the device / is on it, else 0 (the shop then
     * offers to get it instead of selling). Set from the platform when its init result comes in
     * (SolonGame_2.getPlayscapeInitStatus); 0 before.
     */
    public static int isPlayscapeCompatible;
    public static int isPlayscapeInstalled;
    /**
     * Fixed point to whole units, truncated toward zero: 144000 gives 50.
     */
    public static int unPrecise(long value) {
        return (int) (value / 2880);
    }
    /**
     * Back-buffer x in pixels to screen-relative logical fixed point.
     */
    public static int internalToLogicalX(int x) {
        return x * (int) InternalToLogicalWidthRatio;
    }
    public static int internalToLogicalY(int y) {
        return y * (int) InternalToLogicalHeightRatio;
    }
    /**
     * Back-buffer pixels to density-independent pixels (160 a inch); unchanged while DPI is
     * unknown.
     */
    public static int toDip(int length) {
        return AbstractCanvas.DPI > 0 ? length * 160 / AbstractCanvas.DPI : length;
    }

    /**
     * Back-buffer pixels to logical fixed point: 2880 a pixel on both axes.
     */
    public static long InternalToLogicalHeightRatio = 2880;

    public static long InternalToLogicalWidthRatio = 2880;
}
