package platforms.base;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing on an android.graphics.Canvas (the back buffer). Colours and rectangles work like J2ME's
 * Graphics; bitmaps and text are drawn straight on getCanvas().
 */
public class GraphicsEx {
    private final Canvas myCanvas;
    private final Paint myPaint = new Paint();
    /**
     * Save count of the canvas before any clip, so setClip replaces the clip instead of
     * narrowing it.
     */
    private final int myUnclippedSaveCount;

    public GraphicsEx(Canvas canvas) {
        myCanvas = canvas;
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setColor(0xFF000000);
        myUnclippedSaveCount = canvas.save();
    }

    public Canvas getCanvas() {
        return myCanvas;
    }

    /**
     * The shared Paint whose colour setColor sets. Drawing with another colour or style through it
     * should put them back.
     */
    public Paint getPaint() {
        return myPaint;
    }

    /**
     * Takes 0xRRGGBB as J2ME does: the top byte is ignored and the colour is opaque. For
     * translucent drawing set an ARGB colour on getPaint() directly.
     */
    public void setColor(int rgb) {
        myPaint.setColor(0xFF000000 | rgb);
    }

    /**
     * The current colour as 0xRRGGBB.
     */
    public int getColor() {
        return myPaint.getColor() & 0x00FFFFFF;
    }

    /**
     * Drawing goes straight to the canvas, so there is nothing batched to flush.
     */
    public void flushPendingGraphics() {
    }

    /**
     * Replaces the clip with the rectangle (x, y, width, height).
     */
    public void setClip(int x, int y, int width, int height) {
        myCanvas.restoreToCount(myUnclippedSaveCount);
        myCanvas.save();
        myCanvas.clipRect(x, y, x + width, y + height);
    }

    public void fillRect(int x, int y, int width, int height) {
        Paint.Style style = myPaint.getStyle();
        myPaint.setStyle(Paint.Style.FILL);
        myCanvas.drawRect(x, y, x + width, y + height, myPaint);
        myPaint.setStyle(style);
    }
}
