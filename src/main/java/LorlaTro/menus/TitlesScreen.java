package LorlaTro.menus;

import LorlaTro.BasicCanvas;
import platforms.base.GraphicFont;

public class TitlesScreen extends BasicScreen {
    public TitlesScreen(int a0, int a1, int a2, int a3, String[] a4, BasicCanvas a5, GraphicFont a6, boolean a7) {
        super(a0, a1, a2, a3, 0, a5, a6);
        // pending: platform
    }
    public void initRuntime() {
        // pending: platform
    }
}
