package platforms.Android;

import platforms.base.GraphicsEx;

public class Canvas {
    public void flushGraphics() {
        // pending: platform
    }
    public GraphicsEx getBackbufferGraphics() {
        // pending: platform
        return null;
    }
    public void clearScreen() {
        // pending: platform
    }
}
