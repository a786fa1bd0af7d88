package LorlaTro.tools;

import LorlaTro.tools.java.MutableString;

public class CanvasManager {
    public void initParams(int[][] a0) {
        // pending: sprites
    }
    public static void resetCanvasItemIdCount() {
        // pending: sprites
    }
    public void setColor(int a0, int a1, int[] a2) {
        // pending: sprites
    }
    public void setColors(int a0, int[] a1, int[] a2) {
        // pending: sprites
    }
    public void setParam(int a0, int a1, int a2, boolean a3) {
        // pending: sprites
    }
    public void setText(int a0, MutableString a1, boolean a2) {
        // pending: sprites
    }
}
