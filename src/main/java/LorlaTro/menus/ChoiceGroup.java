package LorlaTro.menus;

import platforms.base.GraphicFont;

public class ChoiceGroup extends MenuItem {
    public ChoiceGroup(String a0, int a1, GraphicFont a2, Object a3) {
        super(a0, a1, a2, (GraphicFont) null);
        // pending: platform
    }
    public void append(String a0) {
        // pending: platform
    }
    public int getIndex() {
        // pending: platform
        return 0;
    }
    public void setIndex(int a0) {
        // pending: platform
    }
}
