package platforms.base;

public class GraphicsEx {
    public void setColor(int a0) {
        // pending: platform
    }
    public void flushPendingGraphics() {
        // pending: platform
    }
    public void setClip(int a0, int a1, int a2, int a3) {
        // pending: platform
    }
    public void fillRect(int a0, int a1, int a2, int a3) {
        // pending: platform
    }
    public int getColor() {
        // pending: platform
        return 0;
    }
}
