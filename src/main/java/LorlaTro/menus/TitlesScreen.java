/*
 * Shows lines of text centred in a framed panel and scrolls them upward when they are taller than
 * the content area, wrapping round from below. doLogic advances myScroll from the elapsed time,
 * and paint reads it to place the first line, clipped to the content area. With hasBack the screen
 * listens to its own left command and pops itself. The constructor calls initRuntime to reset the
 * scroll.
 */
package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * Lines of text centred on a panel (the about screen). Lines that do not fit scroll up, one pixel
 * every SCROLL_TIME ms, and start again from below. With a Back command it closes itself.
 */
public class TitlesScreen extends BasicScreen implements CommandListener {
    private static final int FRAME_WIDTH = 6;
    private static final int SCROLL_TIME = 40;

    private final String[] myLines;
    private Command myCmdBack;
    private int myScroll;
    private long myScrollTime;

    public TitlesScreen(int x, int y, int width, int height, String[] lines, BasicCanvas canvas, GraphicFont font, boolean hasBack) {
        super(x, y, width, height, FRAME_WIDTH, canvas, font);
        myLines = lines;
        if (hasBack) {
            myCmdBack = new Command(ResourceManager.Strings[295], 2, 1);
            setLeftCommand(myCmdBack);
            setCommandListener(this);
        }
        initRuntime();
    }

    /**
     * Back to the first line, before the screen is shown.
     */
    public void initRuntime() {
        myScroll = 0;
        myScrollTime = 0;
    }

    private int getTextHeight() {
        return myLines.length * myFont.getHeight();
    }

    public void doLogic(long timeElapsed) {
        if (getTextHeight() <= getHeightForChild()) {
            return;
        }
        myScrollTime += timeElapsed;
        // Only whole SCROLL_TIME steps move the text and the rest carries over: 100 ms with
        // nothing left over gives 2 pixels and keeps 20 ms.
        myScroll += (int) (myScrollTime / SCROLL_TIME);
        myScrollTime %= SCROLL_TIME;
        // Once the last line has passed above the top, a negative scroll puts the first line just
        // below the content area's bottom.
        if (myScroll > getTextHeight()) {
            myScroll = -getHeightForChild();
        }
    }

    public void paint(GraphicsEx g) {
        if (!isVisible()) {
            return;
        }
        super.paint(g);
        int top = getYForChild();
        int height = getHeightForChild();
        // Text that fits is centred vertically and never scrolls.
        int y = getTextHeight() <= height ? top + (height - getTextHeight()) / 2 : top - myScroll;
        // The clip keeps scrolled lines off the frame and the soft key bar; it is widened again
        // after the lines are drawn.
        g.setClip(getX(), top, getWidth(), height);
        for (int i = 0; i < myLines.length; i++) {
            myFont.draw(g, myLines[i], getX() + getWidth() / 2, y, 1 | 16);
            y += myFont.getHeight();
        }
        g.setClip(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
    }

    public void commandAction(Command command, Object displayable) {
        if (command == myCmdBack) {
            getCanvas().popScreen();
        }
    }
}
