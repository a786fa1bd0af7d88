package LorlaTro.menus;

import platforms.base.GraphicFont;

public class MenuItem {
    public MenuItem(String a0, int a1, boolean a2, GraphicFont a3) {
        // pending: platform
    }
    public MenuItem(String a0, int a1, GraphicFont a2, GraphicFont a3) {
        // pending: platform
    }
    public void setUseFontInversing(boolean a0) {
        // pending: platform
    }
    public void setButtonListener(IMenuItemListener a0) {
        // pending: platform
    }
    public void handleClick(int a0) {
        // pending: platform
    }
}
