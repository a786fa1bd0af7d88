package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import java.util.Vector;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A column of menu items on a panel. One selectable item is hovered: UP and DOWN move the hover,
 * LEFT and RIGHT step a hovered choice, FIRE clicks the hovered item. A touch hovers the item under
 * it and a release there clicks it. The panel is as high as its items need (getHeight), from the
 * top of the area it was given.
 */
public class BasicMenu extends BasicScreen {
    /**
     * Item padding and gap are given in steps of SPACING_STEP pixels.
     */
    private static final int SPACING_STEP = 4;
    private static final int BACKGROUND_COLOR = 0xA0000000;

    private final Vector myItems = new Vector();
    private final int myItemPadding;
    private final int myItemGap;
    private int myHoveredIndex = -1;
    private boolean myIsBackgroundEnabled = false;

    /**
     * itemPadding is the space above and below each item's text, itemGap the space between two
     * items, both in steps of 4 pixels; frameWidth is the panel's frame in pixels.
     */
    public BasicMenu(int x, int y, int width, int height, int itemPadding, int itemGap, int frameWidth, BasicCanvas canvas, GraphicFont font) {
        super(x, y, width, height, frameWidth, canvas, font);
        myItemPadding = itemPadding * SPACING_STEP;
        myItemGap = itemGap * SPACING_STEP;
    }

    /**
     * The first selectable item appended is hovered.
     */
    public void appendItem(MenuItem item) {
        myItems.addElement(item);
        if (myHoveredIndex == -1 && item.isSelectable()) {
            myHoveredIndex = myItems.size() - 1;
        }
    }

    public void clearItems() {
        myItems.removeAllElements();
        myHoveredIndex = -1;
    }

    /**
     * The whole screen is dimmed behind the menu.
     */
    public void enableBackground() {
        myIsBackgroundEnabled = true;
    }

    public int getWidth() {
        return super.getWidth();
    }

    /**
     * The height the items need: frame, items with their padding and gaps, soft keys.
     */
    public int getHeight() {
        int height = 2 * getFrameWidth() + getSoftKeyBarHeight() + myItemGap;
        for (int i = 0; i < myItems.size(); i++) {
            height += getItemHeight(i) + myItemGap;
        }
        return height;
    }

    public MenuItem getHoveredItem() {
        return myHoveredIndex == -1 ? null : (MenuItem) myItems.elementAt(myHoveredIndex);
    }

    private int getItemHeight(int index) {
        return ((MenuItem) myItems.elementAt(index)).getFont().getHeight() + 2 * myItemPadding;
    }

    private int getItemTop(int index) {
        int y = getYForChild() + myItemGap;
        for (int i = 0; i < index; i++) {
            y += getItemHeight(i) + myItemGap;
        }
        return y;
    }

    private int getItemLeft() {
        return getX() + getFrameWidth() + myItemGap;
    }

    private int getItemWidth() {
        return getWidth() - 2 * (getFrameWidth() + myItemGap);
    }

    /**
     * The selectable item at (x, y), or -1.
     */
    private int getItemAt(int x, int y) {
        if (x < getItemLeft() || x >= getItemLeft() + getItemWidth()) {
            return -1;
        }
        for (int i = 0; i < myItems.size(); i++) {
            int top = getItemTop(i);
            if (y >= top && y < top + getItemHeight(i)) {
                return ((MenuItem) myItems.elementAt(i)).isSelectable() ? i : -1;
            }
        }
        return -1;
    }

    /**
     * The next selectable item in that direction, going round; the hover stays when there is none.
     */
    private void moveHover(int direction) {
        int count = myItems.size();
        for (int step = 1; step <= count; step++) {
            int index = ((myHoveredIndex + direction * step) % count + count) % count;
            if (((MenuItem) myItems.elementAt(index)).isSelectable()) {
                myHoveredIndex = index;
                return;
            }
        }
    }

    protected void handleKeyState(int keyState) {
        MenuItem hovered = getHoveredItem();
        if ((keyState & 2) != 0) {
            moveHover(-1);
        } else if ((keyState & 0x40) != 0) {
            moveHover(1);
        } else if ((keyState & 4) != 0 && hovered != null) {
            hovered.step(-1);
        } else if ((keyState & 0x20) != 0 && hovered != null) {
            hovered.step(1);
        } else if ((keyState & 0x100) != 0 && hovered != null) {
            hovered.handleClick(MenuItem.CLICK);
        }
    }

    protected void handlePointerState(int x, int y, boolean isRelease) {
        int index = getItemAt(x, y);
        if (index == -1) {
            return;
        }
        if (!isRelease) {
            myHoveredIndex = index;
        } else if (index == myHoveredIndex) {
            ((MenuItem) myItems.elementAt(index)).pointerReleased(x - getItemLeft(), getItemWidth());
        }
    }

    public void paint(GraphicsEx g) {
        if (!isVisible()) {
            return;
        }
        if (myIsBackgroundEnabled) {
            fill(g, 0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, BACKGROUND_COLOR);
        }
        super.paint(g);
        for (int i = 0; i < myItems.size(); i++) {
            ((MenuItem) myItems.elementAt(i)).paint(g, getItemLeft(), getItemTop(i), getItemWidth(), getItemHeight(i), i == myHoveredIndex);
        }
    }
}
