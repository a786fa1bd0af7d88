package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.tasks.TimerTaskDescription;
import platforms.Android.GameRun;
import platforms.Android.PlayMain;
import platforms.Android.MovableSprite;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * The rules the sprite jobs rest on, checked on the game as SolonGame_2 starts it, with
 * sprites of group 0 (a group no handler reads) added next to the room's own. No frame runs:
 * each test steps the parts it checks itself. The class has a sandbox of its own, so the room
 * it changes is seen by no other test class.
 */
@RunWith(PlayMain.NewProcess.class)
public class SpriteRulesTest {
    private static final short[] TEST_GROUPS = {0};
    private static final int PX = 2880;

    private ActivityController<SolonGame_2> myController;
    private GameManager myManager;
    private int mySavedFlags;
    private final Vector<BasicSprite> myCreated = new Vector<BasicSprite>();

    @Before
    public void setUp() {
        myController = GameRun.start();
        myManager = GameRun.manager();
        mySavedFlags = GameManager.groupsFlags[0];
        // membership in groupsArray only
        GameManager.groupsFlags[0] = 2;
    }

    @After
    public void tearDown() {
        for (int i = 0; i < myCreated.size(); i++) {
            BasicSprite sprite = myCreated.elementAt(i);
            int id = myManager.getSpriteIndex(sprite);
            if (id > 0 && !sprite.IsDying)
                myManager.remove(id);
        }
        GameManager.groupsFlags[0] = mySavedFlags;
        myController.pause().stop().destroy();
    }

    /** A canvas sprite of group 0 showing one filled rect of palette colour colorIndex. */
    private int addCanvasSprite(int x, int y, int w, int h, int z, int colorIndex) {
        BasicSprite sprite = BasicSprite.CreateOnlyCanvas(TEST_GROUPS, w, h, 0, 0, x, y, z, null, false);
        int id = myManager.append(sprite);
        sprite.myCanvasManager.initParams(new int[][] {{0, 0, 0, w, h, colorIndex, colorIndex, 0, 0}});
        myCreated.addElement(sprite);
        return id;
    }

    private PhysicalSprite body(int id) {
        return myManager.getSprite(id).myPhysicalSprite;
    }

    /** Registers the queued timed tasks as BasicCanvas.afterLogicRun does at the end of a frame. */
    private static void registerTimedTasks() {
        Vector tasks = BasicCanvas.Canvas.myTimedTasksToAdd;
        for (int i = 0; i < tasks.size(); i++)
            TimerEventHandler.getInstance().addTask((TimerTaskDescription) tasks.elementAt(i));
        tasks.removeAllElements();
    }

    /** Leaves the timer handler with none of the room's own tasks. */
    private static void isolateTimers() {
        registerTimedTasks();
        TimerEventHandler.getInstance().clearTasksStack();
    }

    // --- collision outcomes per resolution ---

    /** Rule: box, any-hitbox and pixel tests agree on overlapping, touching and distant boxes. */
    @Test
    public void collisionOutcomesPerResolution() {
        int a = addCanvasSprite(100 * PX, 100 * PX, 40 * PX, 40 * PX, 0, 1);
        int b = addCanvasSprite(130 * PX, 130 * PX, 40 * PX, 40 * PX, 0, 2);
        PhysicalSprite pa = body(a), pb = body(b);

        // overlapping by 10 px
        assertTrue(pa.getOBB().collidesWith(pb.getOBB()));
        PhysicalSprite.SubCollisionIterator pairs = pa.getCollisionsWith(pb,
                PhysicalSprite.CollisionResolution.ANY_HITBOX, PhysicalSprite.CollisionResolution.ANY_HITBOX, 0, 0);
        assertTrue(pairs.hasNext());
        PhysicalSprite.CollisionResult result = (PhysicalSprite.CollisionResult) pairs.next();
        assertTrue(result.doesCollide());
        assertEquals(a, result.selfHitboxId);
        assertEquals(b, result.otherHitboxId);
        assertFalse(pairs.hasNext());
        assertEquals(a, pa.getHitboxId(PhysicalSprite.CollisionResolution.BOUNDING_BOX, 0));
        assertTrue(pa.pixelLevelCollidesWith(pb));
        assertTrue(pb.pixelLevelCollidesWith(pa));
        assertTrue(pa.transformedCollidesWith(pb));

        // edges touching: no collision at any resolution
        Actions.setPosition(myManager.getSprite(b), 140 * PX, 100 * PX);
        assertFalse(pa.getOBB().collidesWith(pb.getOBB()));
        result = (PhysicalSprite.CollisionResult) pa.getCollisionsWith(pb,
                PhysicalSprite.CollisionResolution.ANY_HITBOX, PhysicalSprite.CollisionResolution.BOUNDING_BOX, 0, 0).next();
        assertFalse(result.doesCollide());
        assertFalse(pa.pixelLevelCollidesWith(pb));

        // half a pixel of overlap still counts
        Actions.move(myManager.getSprite(b), -PX / 2, 0);
        assertTrue(pa.getOBB().collidesWith(pb.getOBB()));
        assertTrue(pa.pixelLevelCollidesWith(pb));

        // scaled to 50 % around its top-left pivot, a no longer reaches b
        Actions.setScale(myManager.getSprite(a), PhysicalSprite.FULL_SCALE / 2, PhysicalSprite.FULL_SCALE / 2);
        assertEquals(20 * PX, pa.getLogicalWidth());
        assertFalse(pa.getOBB().collidesWith(pb.getOBB()));
        assertFalse(pa.pixelLevelCollidesWith(pb));

        // hidden sprites keep their box; CollisionEventHandler skips them by isVisible
        Actions.setVisibility(myManager.getSprite(b), false);
        assertFalse(pb.isVisible());
    }

    /**
     * Rule: at pixel level an image counts only where it is not transparent. The type's current
     * frame is scaled to the sprite box; a corner of the box that the image leaves transparent
     * does not collide, an opaque one does.
     */
    @Test
    public void pixelLevelReadsImageAlpha() {
        int type = 41;
        BasicSprite sprite = BasicSprite.CreateAnimatable(TEST_GROUPS, type, 12, 40 * PX, 40 * PX, 0, 0, 200 * PX, 200 * PX, 0, null, false);
        int id = myManager.append(sprite);
        myCreated.addElement(sprite);
        Bitmap image = ResourceManager.getImage(sprite.myPhysicalSprite.myMovableSprite.getCurrentImage());

        // a 1 px probe on the box's top-left corner and one on its centre
        int probe = addCanvasSprite(200 * PX, 200 * PX, PX, PX, 0, 1);
        boolean cornerOpaque = (image.getPixel(0, 0) >>> 24) != 0;
        assertEquals(cornerOpaque, body(id).pixelLevelCollidesWith(body(probe)));
        Actions.setPosition(myManager.getSprite(probe), 220 * PX, 220 * PX);
        boolean centreOpaque = (image.getPixel(image.getWidth() / 2, image.getHeight() / 2) >>> 24) != 0;
        assertEquals(centreOpaque, body(id).pixelLevelCollidesWith(body(probe)));
        // outside the box nothing collides
        Actions.setPosition(myManager.getSprite(probe), 250 * PX, 250 * PX);
        assertFalse(body(id).pixelLevelCollidesWith(body(probe)));
    }

    // --- Z order on insert and change ---

    private Vector<Integer> testSpritesInDrawOrder(Vector list) {
        Vector<Integer> ids = new Vector<Integer>();
        for (int i = 0; i < list.size(); i++) {
            BasicSprite sprite = (BasicSprite) list.elementAt(i);
            if (myCreated.contains(sprite))
                ids.addElement(myManager.getSpriteIndex(sprite));
        }
        return ids;
    }

    /** Rule: draw lists stay sorted by Z, equal Z in insertion order; a Z change re-sorts. */
    @Test
    public void zOrderOnInsertAndChange() {
        int z5 = addCanvasSprite(0, 0, 10 * PX, 10 * PX, 5 * PX, 1);
        int z1 = addCanvasSprite(0, 0, 10 * PX, 10 * PX, PX, 1);
        int z3a = addCanvasSprite(0, 0, 10 * PX, 10 * PX, 3 * PX, 1);
        int z3b = addCanvasSprite(0, 0, 10 * PX, 10 * PX, 3 * PX, 1);
        int top = addCanvasSprite(0, 0, 10 * PX, 10 * PX, Integer.MAX_VALUE, 1);

        assertEquals(java.util.Arrays.asList(z1, z3a, z3b, z5, top), testSpritesInDrawOrder(myManager.mySprites));

        Actions.setPositionZ(myManager, myManager.getSprite(z1), 4 * PX, false);
        assertEquals(4 * PX, Indicators.getSpritePositionZ(myManager, z1));
        assertEquals(java.util.Arrays.asList(z3a, z3b, z1, z5, top), testSpritesInDrawOrder(myManager.mySprites));

        // above normal objects: into the overlay list, out of the normal one
        Actions.setPositionZ(myManager, myManager.getSprite(z3a), 0, true);
        assertEquals(java.util.Arrays.asList(z3b, z1, z5, top), testSpritesInDrawOrder(myManager.mySprites));
        assertEquals(java.util.Arrays.asList(z3a), testSpritesInDrawOrder(myManager.myOverlaySprites));

        // the whole list stays sorted
        Vector all = myManager.mySprites;
        for (int i = 1; i < all.size(); i++)
            assertTrue(((BasicSprite) all.elementAt(i - 1)).myPhysicalSprite.getLogicalZ()
                    <= ((BasicSprite) all.elementAt(i)).myPhysicalSprite.getLogicalZ());
    }

    /** Rule: the higher Z paints on top, at the sprite's screen position and size. */
    @Test
    public void higherZPaintsOnTop() {
        int[] palette = Variables.__arraydataInt[8];
        assertTrue(palette[1] != palette[2] && (palette[1] >>> 24) == 0xFF && (palette[2] >>> 24) == 0xFF);
        int low = addCanvasSprite(10 * PX, 10 * PX, 20 * PX, 20 * PX, 7 * PX, 1);
        int high = addCanvasSprite(20 * PX, 20 * PX, 20 * PX, 20 * PX, 8 * PX, 2);

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        GraphicsEx g = new GraphicsEx(new android.graphics.Canvas(bitmap));
        Vector list = myManager.mySprites;
        for (int i = 0; i < list.size(); i++) {
            BasicSprite sprite = (BasicSprite) list.elementAt(i);
            if (myCreated.contains(sprite))
                sprite.myPhysicalSprite.paint(g);
        }

        assertEquals(palette[1], bitmap.getPixel(12, 12));
        assertEquals(palette[2], bitmap.getPixel(25, 25));
        assertEquals(palette[2], bitmap.getPixel(38, 38));
        assertEquals(0, bitmap.getPixel(45, 45));

        Actions.setPositionZ(myManager, myManager.getSprite(low), 9 * PX, false);
        bitmap.eraseColor(0);
        for (int i = 0; i < list.size(); i++) {
            BasicSprite sprite = (BasicSprite) list.elementAt(i);
            if (myCreated.contains(sprite))
                sprite.myPhysicalSprite.paint(g);
        }
        assertEquals(palette[1], bitmap.getPixel(25, 25));

        // invisible sprites do not paint
        Actions.setVisibility(myManager.getSprite(low), false);
        Actions.setVisibility(myManager.getSprite(high), false);
        bitmap.eraseColor(0);
        body(low).paint(g);
        body(high).paint(g);
        assertEquals(0, bitmap.getPixel(25, 25));
    }

    // --- animations ---

    /**
     * Rule: a run-once sequence of n frames of t ms ends after n * t ms: animate reports false
     * once, the sprite stays on its last frame, and the end is queued for the animation-ended
     * handlers.
     */
    @Test
    public void runOnceAnimationEnds() {
        int type = 41;
        int sequence = 12;
        int[] frames = ResourceManager.getAnimationFrames(type, sequence);
        int frameTime = ResourceManager.getAnimationFrameTime(type, sequence);
        BasicSprite sprite = BasicSprite.CreateAnimatable(TEST_GROUPS, type, sequence, 40 * PX, 40 * PX, 0, 0, 0, 0, 0, null, false);
        myManager.append(sprite);
        myCreated.addElement(sprite);
        MovableSprite movable = sprite.myPhysicalSprite.myMovableSprite;

        Actions.setAnimationSequenceRunOnce(myManager, sprite, sequence, true);
        assertTrue(movable.IsRunningOnce);
        assertFalse(movable.IsInterruptible());
        // blocked: a looping sequence does not replace it
        Actions.setAnimationSequence(myManager, sprite, sequence + 1);
        assertEquals(sequence, movable.getAnimation());

        long elapsed = 0;
        while (elapsed < (long) frames.length * frameTime - 1) {
            assertTrue(movable.animate(1));
            elapsed++;
        }
        assertFalse(movable.animate(1));
        assertFalse(movable.IsRunningOnce);
        assertTrue(movable.IsInterruptible());
        assertEquals(1, movable.getAnimationLength());
        assertEquals(frames[frames.length - 1], movable.getCurrentImage());
        assertEquals(sequence, Indicators.getSpriteAnimationId(myManager, myManager.getSpriteIndex(sprite)));
        assertFalse(movable.animate(1000));
        // the queued end is dispatched while the sprite still exists
        AnimationEndedEventHandler.Instance.update(0);
    }

    /**
     * Rule: GameManager animates a run-once sprite to its end, and the end reaches the
     * animation-ended handlers: type 41 is destroyed at the end of its sequence 12.
     */
    @Test
    public void runOnceEndFiresAnimationEndedHandler() {
        int id = AnimatableSpriteFactory.createAnimatableSprite(41, 300 * PX, 300 * PX, 0, false, 12, false);
        BasicSprite sprite = myManager.getSprite(id);
        myCreated.addElement(sprite);
        int uid = sprite.myUID;
        int length = ResourceManager.getAnimationFrames(41, 12).length;
        int frameTime = ResourceManager.getAnimationFrameTime(41, 12);

        Actions.setAnimationSequenceRunOnce(myManager, sprite, 12, true);
        myManager.animateAll((long) length * frameTime - 1);
        AnimationEndedEventHandler.Instance.update(0);
        assertFalse(sprite.IsDying);
        myManager.flushDestroyedEventQueue();
        assertFalse(sprite.IsDying);

        myManager.animateAll(1);
        AnimationEndedEventHandler.Instance.update(0);
        myManager.flushDestroyedEventQueue();
        assertTrue(sprite.IsDying);
        myManager.flushRemovalQueue();
        assertFalse(myManager.spriteExists(id, uid));
    }

    // --- timers ---

    /** Rule: a timed task fires on the first update that reaches its delay, soonest first. */
    @Test
    public void timerOrderAndDelay() {
        isolateTimers();
        int a = addCanvasSprite(0, 0, PX, PX, 0, 1);
        int b = addCanvasSprite(0, 0, PX, PX, 0, 1);
        Actions.setVelocity(myManager.getSprite(a), 2880, 0);
        Actions.setVelocity(myManager.getSprite(b), 2880, 0);

        // timer 2 slows its sprite's velocity to 4/5
        Actions.addTimedTask(2, a, myManager.getSprite(a), 50, false);
        Actions.addTimedTask(2, b, myManager.getSprite(b), 20, true);
        assertEquals(2, BasicCanvas.Canvas.myTimedTasksToAdd.size());
        TimerTaskDescription task = (TimerTaskDescription) BasicCanvas.Canvas.myTimedTasksToAdd.elementAt(1);
        assertEquals(2, task.TaskId);
        assertEquals(b, task.SpriteIndex);
        assertSame(myManager.getSprite(b), task.Sprite);
        assertEquals(20, task.Time);
        assertTrue(task.GuarenteePrecision);
        registerTimedTasks();
        assertEquals(20, TimerEventHandler.getInstance().getNextGuarenteedTime());

        TimerEventHandler.getInstance().update(19);
        assertEquals(2880, Indicators.getSpriteVelocityX(myManager, a));
        assertEquals(2880, Indicators.getSpriteVelocityX(myManager, b));
        TimerEventHandler.getInstance().update(1);
        assertEquals(2880, Indicators.getSpriteVelocityX(myManager, a));
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, b));
        TimerEventHandler.getInstance().update(29);
        assertEquals(2880, Indicators.getSpriteVelocityX(myManager, a));
        TimerEventHandler.getInstance().update(1);
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, a));
        // each fired once
        TimerEventHandler.getInstance().update(100);
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, a));
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, b));

        // a frozen sprite's timer waits out the pause, beside a task that has no sprite
        Actions.addTimedTask(2, 0, null, 10, false);
        Actions.addTimedTask(2, a, myManager.getSprite(a), 10, false);
        registerTimedTasks();
        myManager.getSprite(a).setFrozen(true);
        TimerEventHandler.getInstance().pauseTimers();
        TimerEventHandler.getInstance().update(100);
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, a));
        myManager.getSprite(a).setFrozen(false);
        TimerEventHandler.getInstance().resumeTimers();
        TimerEventHandler.getInstance().update(10);
        assertTrue(Indicators.getSpriteVelocityX(myManager, a) < 2304);
    }

    /** Rule: adding the same timer for the same sprite again restarts its delay. */
    @Test
    public void timerAddedAgainReplacesTheFirst() {
        isolateTimers();
        int a = addCanvasSprite(0, 0, PX, PX, 0, 1);
        Actions.setVelocity(myManager.getSprite(a), 2880, 0);
        Actions.addTimedTask(2, a, myManager.getSprite(a), 30, false);
        registerTimedTasks();
        TimerEventHandler.getInstance().update(20);
        Actions.addTimedTask(2, a, myManager.getSprite(a), 30, false);
        registerTimedTasks();
        TimerEventHandler.getInstance().update(20);
        assertEquals(2880, Indicators.getSpriteVelocityX(myManager, a));
        TimerEventHandler.getInstance().update(10);
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, a));
        TimerEventHandler.getInstance().update(100);
        assertEquals(2304, Indicators.getSpriteVelocityX(myManager, a));
    }

    // --- destroy queue ---

    /**
     * Rule: a destroyed sprite stays until the end of the frame; the destroyed-event flush marks it
     * dying, the removal flush frees its slot, its timers and its draw-list entry; the slot is then
     * handed out again under a new myUID.
     */
    @Test
    public void destroyQueue() {
        isolateTimers();
        int a = addCanvasSprite(0, 0, PX, PX, 0, 1);
        int b = addCanvasSprite(0, 0, PX, PX, 0, 1);
        BasicSprite sa = myManager.getSprite(a);
        int uidA = sa.myUID;
        Actions.setVelocity(myManager.getSprite(b), 2880, 0);
        Actions.addTimedTask(2, a, sa, 10, false);
        registerTimedTasks();

        Actions.destroySpriteDrawing(myManager, a, true);
        Actions.destroySpriteDrawing(myManager, a, true);
        Actions.destroySpriteDrawing(myManager, -1, true);
        assertTrue(myManager.spriteExists(a, uidA));
        assertFalse(sa.IsDying);
        assertTrue(myManager.mySprites.contains(sa));

        myManager.flushDestroyedEventQueue();
        assertTrue(sa.IsDying);
        assertTrue(myManager.spriteExists(a, uidA));

        myManager.flushRemovalQueue();
        assertFalse(myManager.spriteExists(a, uidA));
        assertFalse(myManager.mySprites.contains(sa));
        assertFalse(GameManager.groupsArray[0].contains(a));
        assertTrue(myManager.spriteExists(b, myManager.getSprite(b).myUID));
        // its timer went with it (and the queues are empty again)
        TimerEventHandler.getInstance().update(100);
        myManager.flushDestroyedEventQueue();
        myManager.flushRemovalQueue();
        assertTrue(myManager.spriteExists(b, myManager.getSprite(b).myUID));

        // the freed slot comes back first, under a new UID
        int c = addCanvasSprite(0, 0, PX, PX, 0, 1);
        assertEquals(a, c);
        assertNotEquals(uidA, myManager.getSprite(c).myUID);
        assertFalse(myManager.getSprite(c).IsDying);

        // the remove-all marker queued after an id takes everything
        BasicSprite sb = myManager.getSprite(b), sc = myManager.getSprite(c);
        Actions.destroySpriteDrawing(myManager, b, false);
        myManager.addToRemoveQueue(Integer.MAX_VALUE);
        myManager.flushRemovalQueue();
        assertFalse(myManager.mySprites.contains(sb));
        assertFalse(myManager.mySprites.contains(sc));
    }

    // --- SpriteCollection ---

    /**
     * Rule: while locked, positions hold and removed sprites only turn invalid; the last unlock
     * squeezes them out. A clone is unlocked and separate; a sprite is in a collection once.
     */
    @Test
    public void spriteCollectionLockingAndCompaction() {
        int a = addCanvasSprite(0, 0, PX, PX, 0, 1);
        int b = addCanvasSprite(0, 0, PX, PX, 0, 1);
        int c = addCanvasSprite(0, 0, PX, PX, 0, 1);
        SpriteCollection collection = new SpriteCollection(myManager);
        assertEquals(-1, collection.retrieveFirstSprite());
        collection.addSprite(a);
        collection.addSprite(b);
        collection.addSprite(c);
        collection.addSprite(a);
        assertEquals(3, collection.getLength());
        assertEquals(3, collection.countValidSprites());

        collection.lockCompacting();
        collection.lockCompacting();
        assertEquals(2, collection.LockDepth);
        Actions.destroySpriteDrawing(myManager, a, true);
        myManager.flushDestroyedEventQueue();
        myManager.flushRemovalQueue();
        assertEquals(3, collection.getLength());
        assertFalse(collection.isValid(0));
        assertTrue(collection.isValid(1));
        assertEquals(b, collection.getSprite(1));
        assertEquals(2, collection.countValidSprites());
        assertEquals(b, collection.retrieveFirstSprite());

        // the slot of a is reused by d: still not valid for the collection
        int d = addCanvasSprite(0, 0, PX, PX, 0, 1);
        assertEquals(a, d);
        assertFalse(collection.isValid(0));

        SpriteCollection copy = (SpriteCollection) collection.clone();
        assertEquals(0, copy.LockDepth);
        copy.addSprite(d);
        assertEquals(3, collection.getLength());
        assertEquals(3, copy.getLength());
        assertEquals(c, copy.getSprite(1));
        assertEquals(d, copy.getSprite(2));

        collection.unlockCompacting();
        assertEquals(3, collection.getLength());
        collection.unlockCompacting();
        assertEquals(0, collection.LockDepth);
        assertEquals(2, collection.getLength());
        assertEquals(b, collection.getSprite(0));
        assertEquals(c, collection.getSprite(1));
        collection.unlockCompacting();
        assertEquals(0, collection.LockDepth);

        collection.clear();
        assertEquals(0, collection.getLength());
        assertEquals(-1, collection.retrieveFirstSprite());
    }

    // --- motion ---

    /** Rule: velocity is per second, acceleration per second squared, scale speed in % per second. */
    @Test
    public void motionPerSecond() {
        int a = addCanvasSprite(100 * PX, 100 * PX, 40 * PX, 20 * PX, 0, 1);
        BasicSprite sprite = myManager.getSprite(a);
        Actions.setVelocity(sprite, 100 * PX, -50 * PX);
        sprite.update(500);
        assertEquals(150 * PX, Indicators.getSpritePositionX(myManager, a));
        assertEquals(75 * PX, Indicators.getSpritePositionY(myManager, a));

        Actions.setVelocity(sprite, 0, 0);
        Actions.setAcceleration(sprite, 0, 10 * PX);
        sprite.update(1000);
        assertEquals(10 * PX, Indicators.getSpriteVelocityY(myManager, a));
        assertEquals(85 * PX, Indicators.getSpritePositionY(myManager, a));

        // frozen sprites are not stepped by GameManager
        Actions.setAcceleration(sprite, 0, 0);
        Actions.setVelocity(sprite, PX, 0);
        sprite.setFrozen(true);
        myManager.updateAll(1000);
        assertEquals(150 * PX, Indicators.getSpritePositionX(myManager, a));
        sprite.setFrozen(false);
        Actions.setVelocity(sprite, 0, 0);

        // 100 % a second for half a second around a pivot at the top-left: 150 %
        Actions.setScaleSpeed(sprite, PhysicalSprite.FULL_SCALE, 0);
        sprite.update(500);
        assertEquals(60 * PX, Indicators.getSpriteWidth(myManager, a));
        assertEquals(20 * PX, Indicators.getSpriteHeight(myManager, a));
        assertEquals(150 * PX, Indicators.getSpritePositionX(myManager, a));
    }

    /** Rule: a pivot inside the box stays in place while the scale changes. */
    @Test
    public void scaleKeepsPivot() {
        BasicSprite sprite = BasicSprite.CreateOnlyCanvas(TEST_GROUPS, 100 * PX, 40 * PX, 50 * PX, 20 * PX, 0, 0, 0, null, false);
        int id = myManager.append(sprite);
        myCreated.addElement(sprite);
        Actions.setScale(sprite, PhysicalSprite.FULL_SCALE * 2, PhysicalSprite.FULL_SCALE * 2);
        assertEquals(-50 * PX, Indicators.getSpritePositionX(myManager, id));
        assertEquals(-20 * PX, Indicators.getSpritePositionY(myManager, id));
        assertEquals(200 * PX, Indicators.getSpriteWidth(myManager, id));
        assertEquals(PhysicalSprite.FULL_SCALE * 2, sprite.myPhysicalSprite.XScale);
    }
}
