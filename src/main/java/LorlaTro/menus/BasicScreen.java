package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import android.graphics.Paint;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A screen on the canvas's screen stack: a panel with a frame, and soft keys at its bottom for the
 * left and right commands. The Back key fires the left command and the Menu key the right one, as
 * does a tap on a soft key's half of the bar. A shown screen takes the keys unless told not to
 * suppress them.
 */
public abstract class BasicScreen {
    private static final int PANEL_COLOR = 0xFF202838;
    private static final int FRAME_COLOR = 0xFF8090B0;
    private static final int SOFT_KEY_BAR_COLOR = 0xFF303A50;
    private static final int SOFT_KEY_MARGIN = 8;

    protected GraphicFont myFont;

    private int myX;
    private int myY;
    private int myWidth;
    private int myHeight;
    private final int myFrameWidth;
    private final AbstractCanvas myCanvas;
    private Command myLeftCommand;
    private Command myRightCommand;
    private CommandListener myCommandListener;
    private boolean myIsVisible = true;
    private boolean myIsSuppressKeys = true;

    /**
     * frameWidth is the width in pixels of the frame around the panel; 0 draws no panel.
     */
    public BasicScreen(int x, int y, int width, int height, int frameWidth, AbstractCanvas canvas, GraphicFont font) {
        myX = x;
        myY = y;
        myWidth = width;
        myHeight = height;
        myFrameWidth = frameWidth;
        myCanvas = canvas;
        myFont = font;
    }

    protected int getX() {
        return myX;
    }

    protected int getY() {
        return myY;
    }

    protected int getWidth() {
        return myWidth;
    }

    protected int getHeight() {
        return myHeight;
    }

    public void setX(int x) {
        myX = x;
    }

    public void setY(int y) {
        myY = y;
    }

    /**
     * The content area lies inside the frame and above the soft keys.
     */
    protected int getYForChild() {
        return getY() + myFrameWidth;
    }

    protected int getHeightForChild() {
        return getHeight() - 2 * myFrameWidth - getSoftKeyBarHeight();
    }

    protected int getFrameWidth() {
        return myFrameWidth;
    }

    /**
     * The soft key bar shows only when the screen has a command.
     */
    protected int getSoftKeyBarHeight() {
        if (myLeftCommand == null && myRightCommand == null) {
            return 0;
        }
        return myFont.getHeight() + 2 * SOFT_KEY_MARGIN;
    }

    protected AbstractCanvas getCanvas() {
        return myCanvas;
    }

    public void setLeftCommand(Command command) {
        myLeftCommand = command;
    }

    public void setRightCommand(Command command) {
        myRightCommand = command;
    }

    public void setCommandListener(CommandListener listener) {
        myCommandListener = listener;
    }

    public boolean isVisible() {
        return myIsVisible;
    }

    public void setVisible(boolean isVisible) {
        myIsVisible = isVisible;
    }

    public boolean isSuppressKeys() {
        return myIsSuppressKeys;
    }

    public void setSuppressKeys(boolean isSuppressKeys) {
        myIsSuppressKeys = isSuppressKeys;
    }

    /**
     * The command of that soft key goes to the listener, with this screen.
     */
    public void softKeyPressed(boolean isLeft) {
        Command command = isLeft ? myLeftCommand : myRightCommand;
        if (command != null && myCommandListener != null) {
            myCommandListener.commandAction(command, this);
        }
    }

    public void keyPressed(int keyState) {
        handleKeyState(keyState);
    }

    /**
     * touchType 1 down, 2 move, 4 up. A release on the soft key bar fires that half's command;
     * the rest goes to handlePointerState.
     */
    public void pointerEvent(int x, int y, int touchType) {
        int barHeight = getSoftKeyBarHeight();
        int barTop = getY() + getHeight() - myFrameWidth - barHeight;
        if (barHeight > 0 && y >= barTop && y < barTop + barHeight && x >= getX() && x < getX() + getWidth()) {
            if (touchType == 4) {
                softKeyPressed(x < getX() + getWidth() / 2);
            }
            return;
        }
        handlePointerState(x, y, touchType == 4);
    }

    /**
     * Called once a frame while the screen is on top.
     */
    public void doLogic(long timeElapsed) {
    }

    /**
     * keyState holds the J2ME key-state bits just pressed: UP 2, LEFT 4, RIGHT 0x20, DOWN 0x40,
     * FIRE 0x100.
     */
    protected void handleKeyState(int keyState) {
    }

    protected void handlePointerState(int x, int y, boolean isRelease) {
    }

    /**
     * The panel, its frame and the soft keys.
     */
    public void paint(GraphicsEx g) {
        if (!isVisible() || myFrameWidth == 0) {
            return;
        }
        int x = getX();
        int y = getY();
        int width = getWidth();
        int height = getHeight();
        fill(g, x, y, width, height, FRAME_COLOR);
        fill(g, x + myFrameWidth, y + myFrameWidth, width - 2 * myFrameWidth, height - 2 * myFrameWidth, PANEL_COLOR);

        int barHeight = getSoftKeyBarHeight();
        if (barHeight > 0) {
            int barTop = y + height - myFrameWidth - barHeight;
            fill(g, x + myFrameWidth, barTop, width - 2 * myFrameWidth, barHeight, SOFT_KEY_BAR_COLOR);
            int textY = barTop + barHeight / 2;
            if (myLeftCommand != null) {
                myFont.draw(g, myLeftCommand.getLabel(), x + myFrameWidth + SOFT_KEY_MARGIN, textY, 4 | 2);
            }
            if (myRightCommand != null) {
                myFont.draw(g, myRightCommand.getLabel(), x + width - myFrameWidth - SOFT_KEY_MARGIN, textY, 8 | 2);
            }
        }
    }

    /**
     * Fills a rectangle with an ARGB colour, translucent ones included, through the shared Paint,
     * which is then put back.
     */
    static void fill(GraphicsEx g, int x, int y, int width, int height, int argb) {
        Paint paint = g.getPaint();
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(argb);
        paint.setStyle(Paint.Style.FILL);
        g.getCanvas().drawRect(x, y, x + width, y + height, paint);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
