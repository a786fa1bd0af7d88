package platforms.base;

import LorlaTro.tools.java.MutableString;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.Vector;

/**
 * A typeface at one size and colour. Anchors are J2ME's bits: 1 HCENTER, 2 VCENTER, 4 LEFT,
 * 8 RIGHT, 16 TOP, 32 BOTTOM; with no horizontal bit the text starts at x, with no vertical bit its
 * top is at y.
 */
public class GraphicFont {
    /**
     * Fonts[0] is the menu font and Fonts[1] its inverse (dark, for light backgrounds); both are
     * made when the activity starts. ResourceManager.preloadFonts makes the others a room needs.
     */
    public static GraphicFont[] Fonts = new GraphicFont[8];

    private static final int SHADOW_COLOR = 0xC0000000;

    private final Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int myColor;
    private final int myAscent;
    private final int myHeight;

    public GraphicFont(Typeface face, int sizePx, int colorArgb) {
        myPaint.setTypeface(face);
        myPaint.setTextSize(sizePx);
        myPaint.setColor(colorArgb);
        myColor = colorArgb;
        Paint.FontMetricsInt metrics = myPaint.getFontMetricsInt();
        myAscent = -metrics.ascent;
        myHeight = metrics.descent - metrics.ascent;
    }

    /**
     * Line height in pixels.
     */
    public int getHeight() {
        return myHeight;
    }

    public int stringWidth(MutableString text) {
        return stringWidth(text.toString());
    }

    private int stringWidth(String text) {
        return (int) Math.ceil(myPaint.measureText(text));
    }

    public void draw(GraphicsEx g, String text, int x, int y, int anchor) {
        drawLine(g, text, x, y, anchor, false, -1);
    }

    /**
     * A shadowed text gets a dark copy one pixel down and right behind it. color is 0xRRGGBB
     * drawn instead of the font's colour, or -1 for the font's own.
     */
    public void draw(GraphicsEx g, MutableString text, int x, int y, int anchor, boolean isShadowed, int color) {
        drawLine(g, text.toString(), x, y, anchor, isShadowed, color);
    }

    /**
     * Draws the text inside the box (x, y, width, height), placed there by the anchor's bits. A
     * wrapped text is broken at spaces into lines no wider than the box.
     */
    public void draw(GraphicsEx g, MutableString text, int x, int y, int width, int height, int anchor,
            boolean isWrapped, boolean isShadowed, int color) {
        String[] lines = isWrapped ? wrap(text.toString(), width) : new String[] { text.toString() };
        int top = y;
        if ((anchor & 2) != 0) {
            top = y + (height - lines.length * myHeight) / 2;
        } else if ((anchor & 32) != 0) {
            top = y + height - lines.length * myHeight;
        }
        int left = x;
        if ((anchor & 1) != 0) {
            left = x + width / 2;
        } else if ((anchor & 8) != 0) {
            left = x + width;
        }
        int lineAnchor = (anchor & (1 | 4 | 8)) | 16;
        for (int i = 0; i < lines.length; i++) {
            drawLine(g, lines[i], left, top + i * myHeight, lineAnchor, isShadowed, color);
        }
    }

    private void drawLine(GraphicsEx g, String text, int x, int y, int anchor, boolean isShadowed, int color) {
        int left = x;
        if ((anchor & 1) != 0) {
            left = x - stringWidth(text) / 2;
        } else if ((anchor & 8) != 0) {
            left = x - stringWidth(text);
        }
        int top = y;
        if ((anchor & 2) != 0) {
            top = y - myHeight / 2;
        } else if ((anchor & 32) != 0) {
            top = y - myHeight;
        }
        int baseline = top + myAscent;
        if (isShadowed) {
            myPaint.setColor(SHADOW_COLOR);
            g.getCanvas().drawText(text, left + 1, baseline + 1, myPaint);
        }
        myPaint.setColor(color == -1 ? myColor : 0xFF000000 | color);
        g.getCanvas().drawText(text, left, baseline, myPaint);
        myPaint.setColor(myColor);
    }

    private String[] wrap(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        String[] words = text.split(" ");
        for (int i = 0; i < words.length; i++) {
            String longer = line.length() == 0 ? words[i] : line + " " + words[i];
            if (line.length() > 0 && stringWidth(longer) > width) {
                lines.addElement(line);
                line = words[i];
            } else {
                line = longer;
            }
        }
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
