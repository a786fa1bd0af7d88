package LorlaTro.tools;

public class BasicSprite {
    public boolean IsDying;
    public CanvasManager myCanvasManager;
    public short[] myGroups;
    public PhysicalSprite myPhysicalSprite;
    public int myUID;
    public boolean isInGroup(int a0) {
        // pending: sprites
        return false;
    }
    public boolean isFrozen() {
        // pending: sprites
        return false;
    }
    public void setFrozen(boolean a0) {
        // pending: sprites
    }
    public static BasicSprite CreateController(short[] a0) {
        // pending: sprites
        return null;
    }
    public static BasicSprite CreateOnlyCanvas(short[] a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int[] a8, boolean a9) {
        // pending: sprites
        return null;
    }
    public static BasicSprite CreateAnimatable(short[] a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int[] a10, boolean a11) {
        // pending: sprites
        return null;
    }
}
