package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

public abstract class BasicScreen {
    public BasicScreen(int a0, int a1, int a2, int a3, int a4, AbstractCanvas a5, GraphicFont a6) {
        // pending: platform
    }
    protected GraphicFont myFont;
    protected int getWidth() {
        // pending: platform
        return 0;
    }
    protected int getHeight() {
        // pending: platform
        return 0;
    }
    public void setLeftCommand(Command a0) {
        // pending: platform
    }
    public void setRightCommand(Command a0) {
        // pending: platform
    }
    public void setCommandListener(CommandListener a0) {
        // pending: platform
    }
    protected boolean isVisible() {
        // pending: platform
        return false;
    }
    protected int getX() {
        // pending: platform
        return 0;
    }
    protected int getYForChild() {
        // pending: platform
        return 0;
    }
    protected int getY() {
        // pending: platform
        return 0;
    }
    protected int getHeightForChild() {
        // pending: platform
        return 0;
    }
    protected AbstractCanvas getCanvas() {
        // pending: platform
        return null;
    }
    public boolean isSuppressKeys() {
        // pending: platform
        return false;
    }
    protected void paint(GraphicsEx a0) {
        // pending: platform
    }
}
