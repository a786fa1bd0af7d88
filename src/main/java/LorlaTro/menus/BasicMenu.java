package LorlaTro.menus;

import LorlaTro.BasicCanvas;
import platforms.base.GraphicFont;

public class BasicMenu extends BasicScreen {
    public BasicMenu(int a0, int a1, int a2, int a3, int a4, int a5, int a6, BasicCanvas a7, GraphicFont a8) {
        super(a0, a1, a2, a3, a6, a7, a8);
        // pending: platform
    }
    public void appendItem(MenuItem a0) {
        // pending: platform
    }
    public void clearItems() {
        // pending: platform
    }
    public void enableBackground() {
        // pending: platform
    }
    public int getHeight() {
        // pending: platform
        return 0;
    }
    public int getWidth() {
        // pending: platform
        return 0;
    }
    public void setVisible(boolean a0) {
        // pending: platform
    }
    public void setSuppressKeys(boolean a0) {
        // pending: platform
    }
    public MenuItem getHoveredItem() {
        // pending: platform
        return null;
    }
    public void setY(int a0) {
        // pending: platform
    }
    public void setX(int a0) {
        // pending: platform
    }
}
