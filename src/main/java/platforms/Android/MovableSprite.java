package platforms.Android;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.tools.BasicSprite;

import platforms.base.ResourceManager;

/**
 * Animated image part of a PhysicalSprite: the frames (image ids) of the current animation
 * sequence of the sprite's type, looping or run once. Pooled under code 1; initMovableSprite is
 * the reset path of a reused instance.
 */
public class MovableSprite {
    /**
     * True while a run-once sequence plays. It turns false on the frame the sequence ends.
     */
    public boolean IsRunningOnce;
    private int myType;
    /**
     * Id of the current sequence, as Indicators.getSpriteAnimationId reports it.
     */
    private int myAnimation;
    private int[] myFrames;
    private int myFrameTime;
    private int myFrameIndex;
    private long myFrameElapsed;
    /**
     * True when the sequence was set as looping. A looping sequence set again is not restarted.
     */
    private boolean myIsLooping;
    /**
     * A run-once sequence that ended stays on its last frame and counts as one frame long, so
     * GameManager no longer animates it.
     */
    private boolean myHasEnded;
    private boolean myIsInterruptible;
    /**
     * Sprite reported to AnimationEndedEventHandler; null for the touch cursor.
     */
    private BasicSprite myOwner;

    /**
     * Starts the looping sequence animation of type. The frames come from
     * ResourceManager.getAnimationFrames, which never returns an empty list.
     */
    public void initMovableSprite(int type, int animation, BasicSprite owner) {
        myType = type;
        myOwner = owner;
        IsRunningOnce = false;
        myIsInterruptible = true;
        loadSequence(animation);
        myIsLooping = true;
    }

    /**
     * False while a run-once sequence set with blockInterrupt plays: GameManager.setAnimation then
     * leaves it alone.
     */
    public boolean IsInterruptible() {
        return myIsInterruptible;
    }

    public int getAnimationLength() {
        return myHasEnded ? 1 : myFrames.length;
    }

    public int getAnimation() {
        return myAnimation;
    }

    /**
     * Image id of the frame on show.
     */
    public int getCurrentImage() {
        return myFrames[myFrameIndex];
    }

    public void setAnimationRunOnce(int animation, boolean blockInterrupt) {
        loadSequence(animation);
        myIsLooping = false;
        IsRunningOnce = true;
        myIsInterruptible = !blockInterrupt;
    }

    /**
     * Setting the looping sequence that already plays keeps its current frame.
     */
    public void setAnimation(int animation) {
        if (myIsLooping && animation == myAnimation)
            return;

        loadSequence(animation);
        myIsLooping = true;
        IsRunningOnce = false;
        myIsInterruptible = true;
    }

    /**
     * Advances by elapsed ms. Returns false when there is nothing left to animate: a sequence of
     * one frame, or a run-once sequence that has just shown its last frame for a full frame time.
     * That end is queued to AnimationEndedEventHandler with the sequence id.
     */
    public boolean animate(long elapsed) {
        if (myHasEnded || (myFrames.length <= 1 && !IsRunningOnce))
            return false;

        myFrameElapsed += elapsed;

        while (myFrameElapsed >= myFrameTime) {
            myFrameElapsed -= myFrameTime;

            if (myFrameIndex + 1 < myFrames.length) {
                myFrameIndex++;
            } else if (IsRunningOnce) {
                IsRunningOnce = false;
                myIsInterruptible = true;
                myHasEnded = true;
                myFrameElapsed = 0;

                if (myOwner != null)
                    AnimationEndedEventHandler.Instance.enqueueEvent(myOwner, myAnimation);

                return false;
            } else {
                myFrameIndex = 0;
            }
        }

        return true;
    }

    private void loadSequence(int animation) {
        myAnimation = animation;
        myFrames = ResourceManager.getAnimationFrames(myType, animation);
        myFrameTime = Math.max(1, ResourceManager.getAnimationFrameTime(myType, animation));
        myFrameIndex = 0;
        myFrameElapsed = 0;
        myHasEnded = false;
    }
}
