package LorlaTro.menus;

import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A line of a menu: a label, or a button that reports clicks to its listener. Alignment places
 * the text in the item: 1 left, 2 centre, 3 right. The hovered button is drawn inverted (a light
 * bar with the inverse font) when it has an inverse font and uses font inversing, otherwise
 * outlined.
 */
public class MenuItem {
    /**
     * The event type of a click, as BasicCanvas.handleStateChange reads it.
     */
    public static final int CLICK = 256;

    private static final int HOVER_COLOR = 0xFFFFD040;
    private static final int INVERSE_BAR_COLOR = 0xFFE8E8E8;
    private static final int HOVER_LINE = 2;

    private final String myText;
    private final int myAlignment;
    private final boolean myIsSelectable;
    private final GraphicFont myFont;
    private final GraphicFont myInverseFont;
    private boolean myUseFontInversing;
    private IMenuItemListener myListener;

    /**
     * A label when isSelectable is false: it is never hovered or clicked.
     */
    public MenuItem(String text, int alignment, boolean isSelectable, GraphicFont font) {
        myText = text;
        myAlignment = alignment;
        myIsSelectable = isSelectable;
        myFont = font;
        myInverseFont = null;
        myUseFontInversing = false;
    }

    /**
     * A button; inverseFont may be null.
     */
    public MenuItem(String text, int alignment, GraphicFont font, GraphicFont inverseFont) {
        myText = text;
        myAlignment = alignment;
        myIsSelectable = true;
        myFont = font;
        myInverseFont = inverseFont;
        myUseFontInversing = inverseFont != null;
    }

    public void setUseFontInversing(boolean useFontInversing) {
        myUseFontInversing = useFontInversing;
    }

    public void setButtonListener(IMenuItemListener listener) {
        myListener = listener;
    }

    /**
     * The listener gets this item with the event type.
     */
    public void handleClick(int eventType) {
        if (myListener != null) {
            myListener.handleStateChange(this, eventType);
        }
    }

    boolean isSelectable() {
        return myIsSelectable;
    }

    GraphicFont getFont() {
        return myFont;
    }

    /**
     * The text shown.
     */
    String getText() {
        return myText;
    }

    /**
     * A touch released on the item, x from its left edge, the item width wide: a click.
     */
    void pointerReleased(int x, int width) {
        handleClick(CLICK);
    }

    /**
     * LEFT (-1) or RIGHT (1) on the hovered item; only choices move.
     */
    void step(int direction) {
    }

    void paint(GraphicsEx g, int x, int y, int width, int height, boolean isHovered) {
        GraphicFont font = myFont;
        if (isHovered && myIsSelectable) {
            if (myUseFontInversing && myInverseFont != null) {
                BasicScreen.fill(g, x, y, width, height, INVERSE_BAR_COLOR);
                font = myInverseFont;
            } else {
                BasicScreen.fill(g, x, y, width, HOVER_LINE, HOVER_COLOR);
                BasicScreen.fill(g, x, y + height - HOVER_LINE, width, HOVER_LINE, HOVER_COLOR);
                BasicScreen.fill(g, x, y, HOVER_LINE, height, HOVER_COLOR);
                BasicScreen.fill(g, x + width - HOVER_LINE, y, HOVER_LINE, height, HOVER_COLOR);
            }
        }
        int textY = y + height / 2;
        if (myAlignment == 1) {
            font.draw(g, getText(), x + HOVER_LINE * 2, textY, 4 | 2);
        } else if (myAlignment == 3) {
            font.draw(g, getText(), x + width - HOVER_LINE * 2, textY, 8 | 2);
        } else {
            font.draw(g, getText(), x + width / 2, textY, 1 | 2);
        }
    }
}
