package LorlaTro.tools;

import LorlaTro.tools.java.MutableString;

import android.graphics.Paint;

import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * The drawn items of a canvas sprite. initParams gives one int[] per item:
 * {kind, x, y, w, h, colorIdx, colorIdx2, fontId, anchor}, where kind 0 is a filled rect, 1 a
 * text, 2 a rect outline and 3 a filled rect with an outline; x, y, w, h are fixed point from the
 * sprite's top-left; the colour indices point into the palette Variables.__arraydataInt[8]. An
 * optional tenth value is the ResourceManager.Strings index a text shows until setText (-1 none).
 * Items are drawn in row order. Pooled under code 3; initCanvasManager is the reset path.
 */
public class CanvasManager {
    private static final int KIND_FILLED_RECT = 0;
    private static final int KIND_TEXT = 1;
    private static final int KIND_RECT = 2;
    private static final int KIND_FILLED_OUTLINED_RECT = 3;
    /**
     * Anchor bits, as GraphicFont reads them.
     */
    private static final int HCENTER = 1;
    private static final int VCENTER = 2;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 32;
    /**
     * Outline paint, made on the first outline drawn.
     */
    private static Paint myLinePaint;

    /**
     * Own copies of the rows, since setParam writes into them and the rows are shared data.
     */
    private int[][] myItems;
    private String[] myTexts;
    /**
     * ARGB per item.
     */
    private int[] myFillColors;
    private int[] myLineColors;

    /**
     * Empties a new or pooled canvas.
     */
    public void initCanvasManager() {
        myItems = null;
        myTexts = null;
        myFillColors = null;
        myLineColors = null;
    }

    /**
     * Replaces all items with copies of rows; colours come from the palette, texts from the rows'
     * Strings indices.
     */
    public void initParams(int[][] rows) {
        final int[] palette = Variables.__arraydataInt[8];

        myItems = new int[rows.length][];
        myTexts = new String[rows.length];
        myFillColors = new int[rows.length];
        myLineColors = new int[rows.length];

        for (int n = 0; n < rows.length; n++) {
            myItems[n] = rows[n].clone();
            myFillColors[n] = paletteColor(palette, myItems[n][5]);
            myLineColors[n] = paletteColor(palette, myItems[n][6]);

            if (myItems[n].length > 9 && myItems[n][9] >= 0)
                myTexts[n] = ResourceManager.Strings[myItems[n][9]];
        }
    }

    /**
     * Items are numbered per canvas (their row index), so there is no count across canvases to
     * reset at a level change.
     */
    public static void resetCanvasItemIdCount() {
    }

    /**
     * The item's colour (its fill, for kind 3) becomes palette[colorIndex].
     */
    public void setColor(int item, int colorIndex, int[] palette) {
        if (hasItem(item))
            myFillColors[item] = paletteColor(palette, colorIndex);
    }

    /**
     * Re-reads the item's own colour indices from the two palettes.
     */
    public void setColors(int item, int[] fillPalette, int[] linePalette) {
        if (hasItem(item)) {
            myFillColors[item] = paletteColor(fillPalette, myItems[item][5]);
            myLineColors[item] = paletteColor(linePalette, myItems[item][6]);
        }
    }

    /**
     * Sets item[param] (1 = x, 2 = y, 3 = w, 4 = h). The boolean is kept, not used.
     */
    public void setParam(int item, int param, int value, boolean refresh) {
        if (hasItem(item) && param >= 0 && param < myItems[item].length)
            myItems[item][param] = value;
    }

    /**
     * Copies the text, since the caller's MutableString is a shared buffer. The boolean is kept,
     * not used.
     */
    public void setText(int item, MutableString text, boolean refresh) {
        if (hasItem(item))
            myTexts[item] = text.toString();
    }

    /**
     * Draws the items with the sprite's top-left at (left, top), screen fixed point.
     */
    public void paint(GraphicsEx g, int left, int top) {
        if (myItems == null)
            return;

        for (int n = 0; n < myItems.length; n++) {
            final int[] item = myItems[n];
            final int x = (left + item[1]) / 2880;
            final int y = (top + item[2]) / 2880;
            final int w = item[3] / 2880;
            final int h = item[4] / 2880;

            switch (item[0]) {
                case KIND_FILLED_RECT:
                    g.setColor(myFillColors[n]);
                    g.fillRect(x, y, w, h);
                    break;
                case KIND_TEXT:
                    paintText(g, n, x, y, w, h);
                    break;
                case KIND_RECT:
                    paintOutline(g, myFillColors[n], x, y, w, h);
                    break;
                case KIND_FILLED_OUTLINED_RECT:
                    g.setColor(myFillColors[n]);
                    g.fillRect(x, y, w, h);
                    paintOutline(g, myLineColors[n], x, y, w, h);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Text in GraphicFont.Fonts[fontId] at the item's anchor point inside its box; nothing while
     * the text or the font is missing.
     */
    private void paintText(GraphicsEx g, int n, int x, int y, int w, int h) {
        final int[] item = myItems[n];
        final int fontId = item[7];
        final int anchor = item[8];

        if (myTexts[n] == null || GraphicFont.Fonts == null || fontId < 0 || fontId >= GraphicFont.Fonts.length || GraphicFont.Fonts[fontId] == null)
            return;

        if ((anchor & HCENTER) != 0)
            x += w / 2;
        else if ((anchor & RIGHT) != 0)
            x += w;

        if ((anchor & VCENTER) != 0)
            y += h / 2;
        else if ((anchor & BOTTOM) != 0)
            y += h;

        GraphicFont.Fonts[fontId].draw(g, myTexts[n], x, y, anchor);
    }

    private static void paintOutline(GraphicsEx g, int color, int x, int y, int w, int h) {
        if (myLinePaint == null) {
            myLinePaint = new Paint();
            myLinePaint.setStyle(Paint.Style.STROKE);
            myLinePaint.setStrokeWidth(2);
        }

        myLinePaint.setColor(color);
        g.getCanvas().drawRect(x + 1, y + 1, x + w - 1, y + h - 1, myLinePaint);
    }

    private boolean hasItem(int item) {
        return myItems != null && item >= 0 && item < myItems.length;
    }

    /**
     * An index outside the palette gives transparent, so the item does not show.
     */
    private static int paletteColor(int[] palette, int index) {
        return palette != null && index >= 0 && index < palette.length ? palette[index] : 0;
    }
}
