package LorlaTro.tools;

import platforms.Android.MovableSprite;
import platforms.base.ResourceManager;

/**
 * A game object in a GameManager slot: its groups (myGroups[0] is its type), its body if it shows
 * (myPhysicalSprite, null for controllers) and its canvas if it has one. The factories build one
 * from pooled parts (codes 0 PhysicalSprite, 1 MovableSprite, 2 BasicSprite, 3 CanvasManager)
 * that GameManager.remove puts back.
 */
public class BasicSprite implements IUpdatable {
    /**
     * Hands out myUID values; never reset, so a reused slot or pooled object never repeats one.
     */
    private static int myNextUID = 1;

    /**
     * Set by GameManager.flushDestroyedEventQueue once the sprite is queued for its destroy
     * handlers.
     */
    public boolean IsDying;
    public CanvasManager myCanvasManager;
    /**
     * Shared with the data arrays; never written.
     */
    public short[] myGroups;
    public PhysicalSprite myPhysicalSprite;
    public int myUID;
    private boolean myIsFrozen;

    public boolean isInGroup(int group) {
        for (int n = myGroups.length - 1; n >= 0; n--) {
            if (myGroups[n] == group)
                return true;
        }

        return false;
    }

    public boolean isFrozen() {
        return myIsFrozen;
    }

    public void setFrozen(boolean frozen) {
        myIsFrozen = frozen;
    }

    /**
     * Moves the body; GameManager.updateAll skips frozen sprites.
     */
    public void update(long timeElapsed) {
        if (myPhysicalSprite != null)
            myPhysicalSprite.update(timeElapsed);
    }

    /**
     * Logic-only object: groups and variables, nothing to draw.
     */
    public static BasicSprite CreateController(short[] groups) {
        final BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);

        sprite.initBasicSprite(groups, null, null);

        return sprite;
    }

    /**
     * Sprite drawn by its canvas items only (initParams gives them). Sizes and positions are fixed
     * point; (x, y) is the world top-left corner, depth its Z. canvasData and status are kept for
     * the callers' signature: the items come from initParams rows alone.
     */
    public static BasicSprite CreateOnlyCanvas(short[] groups, int width, int height, int pivotX, int pivotY, int x, int y, int depth, int[] canvasData, boolean status) {
        final BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);
        final PhysicalSprite physicalSprite = (PhysicalSprite) ResourceManager.getPooledInstance(0);
        final CanvasManager canvas = (CanvasManager) ResourceManager.getPooledInstance(3);

        canvas.initCanvasManager();
        physicalSprite.initPhysicalSprite(null, width, height, pivotX, pivotY, sprite, status);
        physicalSprite.setPositionPrecise(x, y);
        physicalSprite.setZ(depth);
        sprite.initBasicSprite(groups, physicalSprite, canvas);

        return sprite;
    }

    /**
     * Sprite showing the frames of its type's animation (ResourceManager.getAnimationFrames),
     * scaled to width x height. A non-null canvasData gives it a canvas too, drawn over the frames.
     */
    public static BasicSprite CreateAnimatable(short[] groups, int type, int animation, int width, int height, int pivotX, int pivotY, int x, int y, int depth, int[] canvasData, boolean useShadow) {
        final BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);
        final PhysicalSprite physicalSprite = (PhysicalSprite) ResourceManager.getPooledInstance(0);
        final MovableSprite movableSprite = (MovableSprite) ResourceManager.getPooledInstance(1);
        CanvasManager canvas = null;

        if (canvasData != null) {
            canvas = (CanvasManager) ResourceManager.getPooledInstance(3);
            canvas.initCanvasManager();
        }

        movableSprite.initMovableSprite(type, animation, sprite);
        physicalSprite.initPhysicalSprite(movableSprite, width, height, pivotX, pivotY, sprite, useShadow);
        physicalSprite.setPositionPrecise(x, y);
        physicalSprite.setZ(depth);
        sprite.initBasicSprite(groups, physicalSprite, canvas);

        return sprite;
    }

    /**
     * Reset path of a new or pooled instance; gives it a fresh myUID.
     */
    private void initBasicSprite(short[] groups, PhysicalSprite physicalSprite, CanvasManager canvas) {
        myGroups = groups;
        myPhysicalSprite = physicalSprite;
        myCanvasManager = canvas;
        myUID = myNextUID++;
        IsDying = false;
        myIsFrozen = false;
    }
}
