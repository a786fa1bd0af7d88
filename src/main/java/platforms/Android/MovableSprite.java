package platforms.Android;

public class MovableSprite {
    public boolean IsRunningOnce;
    public void initMovableSprite(int a0, int a1, Object a2) {
        // pending: sprites
    }
    public boolean IsInterruptible() {
        // pending: sprites
        return false;
    }
    public int getAnimationLength() {
        // pending: sprites
        return 0;
    }
    public void setAnimationRunOnce(int a0, boolean a1) {
        // pending: sprites
    }
    public void setAnimation(int a0) {
        // pending: sprites
    }
    public boolean animate(long a0) {
        // pending: sprites
        return false;
    }
}
