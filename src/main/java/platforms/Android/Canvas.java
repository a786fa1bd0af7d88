package platforms.Android;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.TouchEventHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import platforms.base.GraphicsEx;

/**
 * The game's view. The engine draws a frame into the back buffer (AbstractCanvas.InternalWidth by
 * InternalHeight pixels) and flushGraphics shows it; the view stretches the shown frame to its own
 * size. Touches are mapped back to back-buffer pixels and go to the TouchEventHandler and to the
 * canvas's screens; keys go to the canvas.
 */
public class Canvas extends View {
    private final Bitmap myBackBuffer;
    private final GraphicsEx myBackBufferGraphics;
    /**
     * The frame shown: the back buffer as it was at the last flushGraphics.
     */
    private final Bitmap myScreen;
    private final android.graphics.Canvas myScreenCanvas;

    private final Paint myScalePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect myViewRect = new Rect();

    public Canvas(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        myBackBuffer = Bitmap.createBitmap(AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, Bitmap.Config.ARGB_8888);
        myBackBufferGraphics = new GraphicsEx(new android.graphics.Canvas(myBackBuffer));
        myScreen = Bitmap.createBitmap(AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, Bitmap.Config.ARGB_8888);
        myScreenCanvas = new android.graphics.Canvas(myScreen);
        clearScreen();
    }

    /**
     * Shows the back buffer: it is copied to the shown frame, which the view draws.
     */
    public void flushGraphics() {
        myScreenCanvas.drawBitmap(myBackBuffer, 0, 0, null);
        invalidate();
    }

    public GraphicsEx getBackbufferGraphics() {
        return myBackBufferGraphics;
    }

    /**
     * Blacks out the back buffer and the shown frame.
     */
    public void clearScreen() {
        myBackBuffer.eraseColor(0xFF000000);
        myScreen.eraseColor(0xFF000000);
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        myViewRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(myScreen, null, myViewRect, myScalePaint);
    }

    /**
     * Each pointer goes to the TouchEventHandler as its own finger (1 down, 2 move, 4 up); the
     * first pointer also goes to the canvas's screens.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
            pushTouch(event, event.getActionIndex(), 1);
            break;
        case MotionEvent.ACTION_MOVE:
            for (int i = 0; i < event.getPointerCount(); i++) {
                pushTouch(event, i, 2);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            pushTouch(event, event.getActionIndex(), 4);
            break;
        case MotionEvent.ACTION_CANCEL:
            for (int i = 0; i < event.getPointerCount(); i++) {
                pushTouch(event, i, 4);
            }
            break;
        default:
            return false;
        }
        return true;
    }

    private void pushTouch(MotionEvent event, int pointerIndex, int touchType) {
        int x = toBackBufferX(event.getX(pointerIndex));
        int y = toBackBufferY(event.getY(pointerIndex));
        int finger = event.getPointerId(pointerIndex);
        if (TouchEventHandler.getInstance() != null) {
            TouchEventHandler.getInstance().pushTouchEvent(x, y, touchType, finger);
        }
        if (finger == 0 && BasicCanvas.getInstance() != null) {
            BasicCanvas.getInstance().pointerEvent(x, y, touchType);
        }
    }

    private int toBackBufferX(float x) {
        int width = getWidth() > 0 ? getWidth() : AbstractCanvas.InternalWidth;
        return Math.max(0, Math.min(AbstractCanvas.InternalWidth - 1, (int) (x * AbstractCanvas.InternalWidth / width)));
    }

    private int toBackBufferY(float y) {
        int height = getHeight() > 0 ? getHeight() : AbstractCanvas.InternalHeight;
        return Math.max(0, Math.min(AbstractCanvas.InternalHeight - 1, (int) (y * AbstractCanvas.InternalHeight / height)));
    }

    /**
     * Back is the left soft key and Menu the right one; they never leave the activity. The
     * direction pad and its centre are J2ME's key-state bits (the keys the screens and the game
     * read).
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BasicCanvas canvas = BasicCanvas.getInstance();
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (canvas != null && event.getRepeatCount() == 0) {
                canvas.softKeyPressed(keyCode == KeyEvent.KEYCODE_BACK);
            }
            return true;
        }
        int keyState = toKeyState(keyCode);
        if (keyState == 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (canvas != null && event.getRepeatCount() == 0) {
            canvas.keyPressed(keyState);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        int keyState = toKeyState(keyCode);
        if (keyState == 0) {
            return super.onKeyUp(keyCode, event);
        }
        if (BasicCanvas.getInstance() != null) {
            BasicCanvas.getInstance().keyReleased(keyState);
        }
        return true;
    }

    /**
     * UP 2, LEFT 4, RIGHT 0x20, DOWN 0x40, FIRE 0x100; 0 for other keys.
     */
    private static int toKeyState(int keyCode) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            return 2;
        case KeyEvent.KEYCODE_DPAD_LEFT:
            return 4;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            return 0x20;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            return 0x40;
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_ENTER:
            return 0x100;
        default:
            return 0;
        }
    }
}
