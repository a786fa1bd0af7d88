package LorlaTro.tools;

import LorlaTro.events.GameManager;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import platforms.Android.MovableSprite;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * Body of a sprite that shows: box, motion, scale, Z, visibility, collision tests and painting.
 * All values are fixed point (2880 = 1 px); positions are world positions of the box's top-left
 * corner as drawn. Velocities are per second, accelerations per second squared and scales in
 * percent (FULL_SCALE = 100 %). Pooled under code 0; initPhysicalSprite is the reset path.
 */
public class PhysicalSprite {
    public static final int FULL_SCALE = 288000;
    /**
     * Pixel-level tests sample the overlap of two boxes at most this many times per axis.
     */
    private static final int PIXEL_SAMPLES = 32;
    private static final int SCREEN_WIDTH = 1382400;
    private static final int SCREEN_HEIGHT = 2304000;
    /**
     * Shared by all sprites, since painting runs on one thread; made on the first paint.
     */
    private static Paint myImagePaint;
    private static RectF myDrawRect;

    public int XScale;
    public int XScaleSpeed;
    public int YScale;
    public int YScaleSpeed;
    public MovableSprite myMovableSprite;
    /**
     * Sprite this body belongs to, whose canvas is painted over the image; null for the touch
     * cursor.
     */
    private BasicSprite myOwner;
    /**
     * Slot of myOwner in GameManager, looked up once; -1 until then.
     */
    private int myOwnerIndex;
    private int myX;
    private int myY;
    /**
     * Size at 100 %.
     */
    private int myWidth;
    private int myHeight;
    /**
     * Point of the box, from its top-left corner at 100 %, that stays in place when the scale
     * changes.
     */
    private int myPivotX;
    private int myPivotY;
    private int myVelocityX;
    private int myVelocityY;
    private int myAccelerationX;
    private int myAccelerationY;
    private int myZ;
    private boolean myIsVisible;
    /**
     * Refilled by each getOBB / getScreenOBB / getAABB call.
     */
    private final OrientedBox myOBB = new OrientedBox();
    private final OrientedBox myScreenOBB = new OrientedBox();
    private final AlignedBox myAABB = new AlignedBox();
    private final SubCollisionIterator mySubCollisions = new SubCollisionIterator();

    /**
     * Resets every value of a new or pooled instance. useShadow is kept for the callers'
     * signature; no shadows are drawn.
     */
    public void initPhysicalSprite(MovableSprite movable, int width, int height, int pivotX, int pivotY, BasicSprite owner, boolean useShadow) {
        myMovableSprite = movable;
        myOwner = owner;
        myOwnerIndex = -1;
        myX = 0;
        myY = 0;
        myWidth = width;
        myHeight = height;
        myPivotX = pivotX;
        myPivotY = pivotY;
        XScale = FULL_SCALE;
        YScale = FULL_SCALE;
        XScaleSpeed = 0;
        YScaleSpeed = 0;
        myVelocityX = 0;
        myVelocityY = 0;
        myAccelerationX = 0;
        myAccelerationY = 0;
        myZ = 0;
        myIsVisible = true;
    }

    /**
     * One frame of motion: acceleration changes velocity, velocity moves the box, scale speed
     * changes the scale.
     */
    public void update(long timeElapsed) {
        if (myAccelerationX != 0 || myAccelerationY != 0) {
            myVelocityX += (int) (myAccelerationX * timeElapsed / 1000);
            myVelocityY += (int) (myAccelerationY * timeElapsed / 1000);
        }

        if (myVelocityX != 0 || myVelocityY != 0) {
            myX += (int) (myVelocityX * timeElapsed / 1000);
            myY += (int) (myVelocityY * timeElapsed / 1000);
        }

        if (XScaleSpeed != 0 || YScaleSpeed != 0) {
            setScale(XScale + (int) (XScaleSpeed * timeElapsed / 1000),
                    YScale + (int) (YScaleSpeed * timeElapsed / 1000));
        }
    }

    /**
     * Draws the current frame scaled to the box, then the owner's canvas items, at the screen
     * position (world position minus the world scroll). Invisible and off-screen sprites draw
     * nothing.
     */
    public void paint(GraphicsEx g) {
        if (!myIsVisible)
            return;

        final int left = myX - GameManager.WorldPositionX;
        final int top = myY - GameManager.WorldPositionY;
        final int width = getLogicalWidth();
        final int height = getLogicalHeight();

        if (left >= SCREEN_WIDTH || top >= SCREEN_HEIGHT || left + width <= 0 || top + height <= 0)
            return;

        if (myMovableSprite != null) {
            final Bitmap image = ResourceManager.getImage(myMovableSprite.getCurrentImage());

            if (image != null) {
                if (myImagePaint == null) {
                    myImagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
                    myDrawRect = new RectF();
                }

                myDrawRect.set(left / 2880f, top / 2880f, (left + width) / 2880f, (top + height) / 2880f);
                g.getCanvas().drawBitmap(image, null, myDrawRect, myImagePaint);
            }
        }

        if (myOwner != null && myOwner.myCanvasManager != null)
            myOwner.myCanvasManager.paint(g, left, top);
    }

    public int getLogicalX() {
        return myX;
    }

    public int getLogicalY() {
        return myY;
    }

    /**
     * Width as drawn, after scaling.
     */
    public int getLogicalWidth() {
        return (int) ((long) myWidth * XScale / FULL_SCALE);
    }

    public int getLogicalHeight() {
        return (int) ((long) myHeight * YScale / FULL_SCALE);
    }

    public int getLogicalZ() {
        return myZ;
    }

    /**
     * Only sets the value; the caller re-sorts GameManager's draw lists.
     */
    public void setZ(int z) {
        myZ = z;
    }

    public void movePrecise(int dx, int dy) {
        myX += dx;
        myY += dy;
    }

    public void setPositionPrecise(int x, int y) {
        myX = x;
        myY = y;
    }

    public int getVelocityX() {
        return myVelocityX;
    }

    public int getVelocityY() {
        return myVelocityY;
    }

    public void setVelocity(int vx, int vy) {
        myVelocityX = vx;
        myVelocityY = vy;
    }

    public void setAcceleration(int ax, int ay) {
        myAccelerationX = ax;
        myAccelerationY = ay;
    }

    /**
     * Scales never go below 0. The pivot keeps its place on screen: a box 100 px wide with its
     * pivot at its left edge grows to the right only.
     */
    public void setScale(int xScale, int yScale) {
        xScale = Math.max(0, xScale);
        yScale = Math.max(0, yScale);
        myX += (int) ((long) myPivotX * (XScale - xScale) / FULL_SCALE);
        myY += (int) ((long) myPivotY * (YScale - yScale) / FULL_SCALE);
        XScale = xScale;
        YScale = yScale;
    }

    public void setScaleSpeed(int xSpeed, int ySpeed) {
        XScaleSpeed = xSpeed;
        YScaleSpeed = ySpeed;
    }

    public boolean isVisible() {
        return myIsVisible;
    }

    public void setVisible(boolean visible) {
        myIsVisible = visible;
    }

    /**
     * The box in world coordinates.
     */
    public OrientedBox getOBB() {
        myOBB.set(myX, myY, getLogicalWidth(), getLogicalHeight());
        return myOBB;
    }

    /**
     * The box as seen on screen, in the same world coordinates as AbstractCanvas.ScreenBox. Nothing
     * here is pinned to the screen, so it equals getOBB, in its own instance.
     */
    public OrientedBox getScreenOBB() {
        myScreenOBB.set(myX, myY, getLogicalWidth(), getLogicalHeight());
        return myScreenOBB;
    }

    public AlignedBox getAABB() {
        myAABB.set(myX, myY, getLogicalWidth(), getLogicalHeight());
        return myAABB;
    }

    /**
     * No sprite is mirrored or turned, so this is always 0 (none).
     */
    public int getTransformation() {
        return 0;
    }

    /**
     * Each sprite has a single hitbox, its box, so the id that tells a hitbox apart is the
     * owner's slot (-1 for the cursor). CollisionEventHandler keys its pair states by it.
     */
    public int getHitboxId(PhysicalSprite.CollisionResolution resolution, int hitboxId) {
        if (myOwnerIndex < 0 && myOwner != null)
            myOwnerIndex = GameManager.getInstance().getSpriteIndex(myOwner);

        return myOwnerIndex;
    }

    /**
     * Fills box with the hitbox, which is the sprite's box, and returns it.
     */
    public OrientedBox getHitbox(OrientedBox box, int hitboxId) {
        box.set(myX, myY, getLogicalWidth(), getLogicalHeight());
        return box;
    }

    /**
     * Iterates the colliding pairs of hitboxes; with one hitbox a side there is exactly one pair.
     * The iterator and its result belong to this sprite and are reused by the next call.
     */
    public PhysicalSprite.SubCollisionIterator getCollisionsWith(PhysicalSprite other, PhysicalSprite.CollisionResolution selfResolution, PhysicalSprite.CollisionResolution otherResolution, int selfHitboxId, int otherHitboxId) {
        final CollisionResult result = mySubCollisions.myResult;

        result.selfHitboxId = getHitboxId(selfResolution, selfHitboxId);
        result.otherHitboxId = other.getHitboxId(otherResolution, otherHitboxId);
        result.myDoesCollide = getOBB().collidesWith(other.getOBB());
        mySubCollisions.myHasNext = true;

        return mySubCollisions;
    }

    /**
     * Box test; no transformation applies (getTransformation is always 0).
     */
    public boolean transformedCollidesWith(PhysicalSprite other) {
        return getOBB().collidesWith(other.getOBB());
    }

    /**
     * True when, somewhere in the overlap of the two boxes, both sprites show a pixel that is not
     * fully transparent. Each current frame is scaled to its box. A sprite without an image (a
     * canvas, or an image that is missing) is solid over its whole box. The overlap is sampled at
     * pixel centres, at most PIXEL_SAMPLES per axis.
     */
    public boolean pixelLevelCollidesWith(PhysicalSprite other) {
        final int left = Math.max(myX, other.myX);
        final int top = Math.max(myY, other.myY);
        final int right = Math.min(myX + getLogicalWidth(), other.myX + other.getLogicalWidth());
        final int bottom = Math.min(myY + getLogicalHeight(), other.myY + other.getLogicalHeight());

        if (left >= right || top >= bottom)
            return false;

        final Bitmap image = getCurrentImage();
        final Bitmap otherImage = other.getCurrentImage();

        if (image == null && otherImage == null)
            return true;

        final int stepX = Math.max(2880, (right - left) / PIXEL_SAMPLES);
        final int stepY = Math.max(2880, (bottom - top) / PIXEL_SAMPLES);

        for (int y = top + Math.min(stepY, bottom - top) / 2; y < bottom; y += stepY) {
            for (int x = left + Math.min(stepX, right - left) / 2; x < right; x += stepX) {
                if (isOpaqueAt(image, x, y) && other.isOpaqueAt(otherImage, x, y))
                    return true;
            }
        }

        return false;
    }

    /**
     * Drops the references to the pooled parts; GameManager.remove has already put them back.
     */
    public void dispose() {
        myMovableSprite = null;
        myOwner = null;
        myOwnerIndex = -1;
    }

    private Bitmap getCurrentImage() {
        return myMovableSprite == null ? null : ResourceManager.getImage(myMovableSprite.getCurrentImage());
    }

    /**
     * (x, y) is a world point inside this box.
     */
    private boolean isOpaqueAt(Bitmap image, int x, int y) {
        if (image == null)
            return true;

        final int width = getLogicalWidth();
        final int height = getLogicalHeight();

        if (width <= 0 || height <= 0)
            return false;

        final int imageX = Math.min(image.getWidth() - 1, Math.max(0, (int) ((long) (x - myX) * image.getWidth() / width)));
        final int imageY = Math.min(image.getHeight() - 1, Math.max(0, (int) ((long) (y - myY) * image.getHeight() / height)));

        return (image.getPixel(imageX, imageY) >>> 24) != 0;
    }

    /**
     * How precisely a collision pair is tested: the sprites' boxes, any of their hitboxes, or their
     * pixels.
     */
    public static enum CollisionResolution {
        BOUNDING_BOX, ANY_HITBOX, PIXEL_LEVEL;
    }

    /**
     * One pair of hitboxes met by getCollisionsWith.
     */
    public static class CollisionResult {
        public int otherHitboxId;
        public int selfHitboxId;
        private boolean myDoesCollide;

        public boolean doesCollide() {
            return myDoesCollide;
        }
    }

    public static class SubCollisionIterator {
        private final CollisionResult myResult = new CollisionResult();
        private boolean myHasNext;

        /**
         * Returns a CollisionResult.
         */
        public Object next() {
            myHasNext = false;
            return myResult;
        }

        public boolean hasNext() {
            return myHasNext;
        }
    }
}
