package platforms.base;

import LorlaTro.tools.java.MutableString;

public class GraphicFont {
    public static GraphicFont[] Fonts;
    public int getHeight() {
        // pending: platform
        return 0;
    }
    public int stringWidth(MutableString a0) {
        // pending: platform
        return 0;
    }
    public void draw(GraphicsEx a0, MutableString a1, int a2, int a3, int a4, boolean a5, int a6) {
        // pending: platform
    }
    public void draw(GraphicsEx a0, MutableString a1, int a2, int a3, int a4, int a5, int a6, boolean a7, boolean a8, int a9) {
        // pending: platform
    }
}
