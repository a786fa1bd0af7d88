package LorlaTro.tools;

import platforms.base.ResourceManager;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.AbstractCanvas;
import platforms.base.PlayscapeOverlayManager;
import platforms.Android.SolonGame_2;
import platform.OnlinePlatform;
import LorlaTro.BasicCanvas;
import android.net.Uri;
import android.content.Intent;
import android.content.ActivityNotFoundException;
import LorlaTro.events.GameManager;
import LorlaTro.tools.java.MutableString;

public class Actions {
    /**
     * Starts a looping sequence; sprites without an animation, and a run-once sequence that may
     * not be interrupted, are left alone (GameManager.setAnimation).
     */
    public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int animation) {
        if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null)
            manager.setAnimation(sprite, animation, false, false);
    }
    /**
     * Score in fixed point.
     */
    public static void setScoreAction(int score) {
        AbstractCanvas.myScore = score;
    }
    /**
     * World position of the sprite's top-left corner, fixed point.
     */
    public static void setPosition(BasicSprite sprite, int x, int y) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setPositionPrecise(x, y);
    }
    /**
     * Every room change passes through the loading room (BasicCanvas.LOADING_ROOM): it is built
     * with myLevelToLoad = level, preloads that room's resources and reports its progress to the
     * loading room's objects, which then ask for the room. A change asked for from the loading room
     * builds the room itself.
     */
    public static void setLevelAction(int level) {
        BasicCanvas canvas = BasicCanvas.Canvas;

        if (canvas.myCurrentLevel == BasicCanvas.LOADING_ROOM) {
            canvas.myCurrentLevel = level;
            canvas.levelChanged(level, 0);
        } else {
            canvas.myLevelWeCameFrom = canvas.myCurrentLevel;
            canvas.myLevelToLoad = level;
            canvas.myCurrentLevel = BasicCanvas.LOADING_ROOM;
            canvas.levelChanged(BasicCanvas.LOADING_ROOM, 0);
        }
    }
    /**
     * Queues the sprite for removal at the end of the frame (BasicCanvas.afterLogicRun), after
     * its group destroy handlers when withEvents is set. Ids of empty slots are ignored.
     */
    public static void destroySpriteDrawing(GameManager manager, int spriteId, boolean withEvents) {
        if (spriteId < 0 || manager.getSprite(spriteId) == null)
            return;

        if (withEvents)
            manager.addToDestroyedEventQueue(spriteId);

        manager.addToRemoveQueue(spriteId);
    }
    /**
     * Plays a sequence once and stays on its last frame; AnimationEndedEventHandler fires at its
     * end. While blockInterrupt holds, no other sequence replaces it before it ends.
     */
    public static void setAnimationSequenceRunOnce(GameManager manager, BasicSprite sprite, int animation, boolean blockInterrupt) {
        if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null)
            manager.setAnimation(sprite, animation, true, blockInterrupt);
    }
    /**
     * Velocity in fixed point per second: 288000 moves 100 px a second.
     */
    public static void setVelocity(BasicSprite sprite, int vx, int vy) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setVelocity(vx, vy);
    }
    /**
     * Invisible sprites are not painted and take no part in box collisions.
     */
    public static void setVisibility(BasicSprite sprite, boolean visible) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setVisible(visible);
    }
    /**
     * Z in fixed point; higher Z paints later, on top. aboveNormalObjects moves the sprite to the
     * overlay list, painted above every normal sprite whatever its Z.
     */
    public static void setPositionZ(GameManager manager, BasicSprite sprite, int z, boolean aboveNormalObjects) {
        if (sprite.myPhysicalSprite != null) {
            sprite.myPhysicalSprite.setZ(z);
            manager.replaceSpriteInSortedList(sprite, aboveNormalObjects);
        }
    }
    public static void setPositionX(BasicSprite sprite, int x) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setPositionPrecise(x, sprite.myPhysicalSprite.getLogicalY());
    }
    /**
     * Runs TimerEventHandler's timer taskId for the sprite after delay ms. The task reaches the
     * handler at the end of this frame (BasicCanvas.afterLogicRun), replacing a queued one with
     * the same taskId and sprite.
     */
    public static void addTimedTask(int taskId, int spriteId, BasicSprite sprite, int delay, boolean guaranteePrecision) {
        final TimerTaskDescription task = (TimerTaskDescription) ResourceManager.getPooledInstance(4);

        task.TaskId = taskId;
        task.SpriteIndex = spriteId;
        task.Sprite = sprite;
        task.Time = delay;
        task.GuarenteePrecision = guaranteePrecision;
        BasicCanvas.Canvas.myTimedTasksToAdd.push(task);
    }
    public static void move(BasicSprite sprite, int dx, int dy) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.movePrecise(dx, dy);
    }
    public static void setPositionY(BasicSprite sprite, int y) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setPositionPrecise(sprite.myPhysicalSprite.getLogicalX(), y);
    }
    public static void preloadSoundAction(int soundId, int category) {
        ResourceManager.preloadSound(soundId, category);
    }
    /**
     * Sound effect soundId (assets snd/<soundId>.wav); ownerType is the sprite type that plays it.
     */
    public static void playSoundAction(int soundId, int ownerType, int category, boolean loop) {
        ResourceManager.playSound(soundId, category, loop);
    }
    /**
     * Gives the cross-promotion sprite a promotion of the online platform (its link and id then
     * come from Indicators.getPromotionUrl/getPromotionId) and its skin, animation 1. With none to
     * show the sprite gets the empty skin, animation 8, which the loading room hides.
     */
    public static void setCrossPromotionSkin(int spriteId) {
        GameManager manager = BasicCanvas.Canvas.Manager;
        boolean hasPromotion = onlinePlatform().bindPromotion(spriteId);
        setAnimationSequence(manager, manager.getSprite(spriteId), hasPromotion ? 1 : 8);
    }
    /**
     * Room size in pixels, kept in fixed point for the camera and the position events.
     */
    public static void setRoomSizeAction(int width, int height) {
        BasicCanvas.Canvas.myCurrentRoomLogicalWidth = width * 2880;
        BasicCanvas.Canvas.myCurrentRoomLogicalHeight = height * 2880;
    }
    /**
     * ARGB colour the room is cleared with where no background covers it.
     */
    public static void setBackgroundColor(int color) {
        BasicCanvas.Canvas.myCurrentBackColor = color;
    }
    /**
     * World scroll in fixed point; AbstractCanvas.ScreenBox follows it.
     */
    public static void setWorldPositionX(GameManager manager, int x) {
        manager.setWorldPositionX(x);
        updateScreenBox();
    }
    public static void setWorldPositionY(GameManager manager, int y) {
        manager.setWorldPositionY(y);
        updateScreenBox();
    }
    /**
     * Acceleration in fixed point per second squared.
     */
    public static void setAcceleration(BasicSprite sprite, int ax, int ay) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setAcceleration(ax, ay);
    }
    public static void setVelocityY(BasicSprite sprite, int vy) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setVelocity(sprite.myPhysicalSprite.getVelocityX(), vy);
    }
    /** Badges live on the online platform, which keeps them across restarts. */
    public static boolean isBadgeUnlocked(String name) {
        return onlinePlatform().isBadgeUnlocked(name);
    }
    public static void unlockBadge(String name) {
        onlinePlatform().unlockBadge(name);
    }
    public static void displayPlayscapeOverlay() {
        PlayscapeOverlayManager.displayOverlay();
    }
    /**
     * Registers the slot's current value (stored or default) as its initial cloud value under
     * "name@version", then takes the cloud's value if it has one.
     */
    public static void retrieveCloudValue(int slot, int version) {
        String key = Variables.CloudVarNames[slot] + "@" + version;
        Variables.setInitialCloudVar(key, Variables.global_intCloud[slot]);
        Integer value = onlinePlatform().getCloudValue(key);
        if (value != null)
            Variables.global_intCloud[slot] = value.intValue();
    }
    /** Opens the link with whatever app views it (store, browser). */
    public static void openUrlAction(MutableString url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            SolonGame_2.Instance.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
    /** Page names like "/room/3" or "/custom/Store/Entered". */
    public static void reportAnalyticsPageView(MutableString page) {
        onlinePlatform().reportPageView(page.toString());
    }
    /**
     * Scales in fixed-point percent: 288000 is 100 %. The sprite's pivot stays in place.
     */
    public static void setScale(BasicSprite sprite, int xScale, int yScale) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setScale(xScale, yScale);
    }
    public static void setVelocityX(BasicSprite sprite, int vx) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setVelocity(vx, sprite.myPhysicalSprite.getVelocityY());
    }
    /**
     * Scale change in fixed-point percent per second.
     */
    public static void setScaleSpeed(BasicSprite sprite, int xSpeed, int ySpeed) {
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.setScaleSpeed(xSpeed, ySpeed);
    }

    private static OnlinePlatform onlinePlatform() {
        return OnlinePlatform.get(SolonGame_2.Instance);
    }

    /**
     * The visible room rectangle: at the world scroll, the size of the screen.
     */
    private static void updateScreenBox() {
        if (AbstractCanvas.ScreenBox == null)
            AbstractCanvas.ScreenBox = new AlignedBox();

        AbstractCanvas.ScreenBox.set(GameManager.WorldPositionX, GameManager.WorldPositionY, 1382400, 2304000);
    }
}
