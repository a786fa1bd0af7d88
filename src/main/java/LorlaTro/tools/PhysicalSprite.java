package LorlaTro.tools;

import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;
import platforms.Android.MovableSprite;
import platforms.base.GraphicsEx;

public class PhysicalSprite {
    public int XScale;
    public int XScaleSpeed;
    public int YScale;
    public int YScaleSpeed;
    public MovableSprite myMovableSprite;
    public void paint(GraphicsEx a0) {
        // pending: sprites
    }
    public int getLogicalX() {
        // pending: sprites
        return 0;
    }
    public int getLogicalWidth() {
        // pending: sprites
        return 0;
    }
    public int getLogicalY() {
        // pending: sprites
        return 0;
    }
    public int getLogicalHeight() {
        // pending: sprites
        return 0;
    }
    public void movePrecise(int a0, int a1) {
        // pending: sprites
    }
    public OrientedBox getOBB() {
        // pending: sprites
        return null;
    }
    public OrientedBox getScreenOBB() {
        // pending: sprites
        return null;
    }
    public void initPhysicalSprite(MovableSprite a0, int a1, int a2, int a3, int a4, Object a5, boolean a6) {
        // pending: sprites
    }
    public void setPositionPrecise(int a0, int a1) {
        // pending: sprites
    }
    public boolean pixelLevelCollidesWith(PhysicalSprite a0) {
        // pending: sprites
        return false;
    }
    public int getLogicalZ() {
        // pending: sprites
        return 0;
    }
    public void dispose() {
        // pending: sprites
    }
    public AlignedBox getAABB() {
        // pending: sprites
        return null;
    }
    public int getTransformation() {
        // pending: sprites
        return 0;
    }
    public int getHitboxId(PhysicalSprite.CollisionResolution a0, int a1) {
        // pending: sprites
        return 0;
    }
    public OrientedBox getHitbox(OrientedBox a0, int a1) {
        // pending: sprites
        return null;
    }
    public PhysicalSprite.SubCollisionIterator getCollisionsWith(PhysicalSprite a0, PhysicalSprite.CollisionResolution a1, PhysicalSprite.CollisionResolution a2, int a3, int a4) {
        // pending: sprites
        return null;
    }
    public boolean isVisible() {
        // pending: sprites
        return false;
    }
    public boolean transformedCollidesWith(PhysicalSprite a0) {
        // pending: sprites
        return false;
    }
    public static enum CollisionResolution {
        BOUNDING_BOX, ANY_HITBOX, PIXEL_LEVEL;
    }
    public static class CollisionResult {
        public int otherHitboxId;
        public int selfHitboxId;
        public boolean doesCollide() {
            // pending: sprites
            return false;
        }
    }
    public static class SubCollisionIterator {
        public Object next() {
            // pending: sprites
            return null;
        }
        public boolean hasNext() {
            // pending: sprites
            return false;
        }
    }
}
