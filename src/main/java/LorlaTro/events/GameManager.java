/*
 * Keeps the scene of a sprite-based game in one shared manager: a slot vector that gives each
 * sprite an integer id, two render lists sorted by Z, an animation list, per-group id lists and
 * the world scroll position. Sprites join through append and leave through remove, either directly
 * or through the two queues drained by flushRemovalQueue and flushDestroyedEventQueue; the second
 * runs the destroy logic of each dying sprite's groups while the sprite is still registered. Each
 * update applies a pending freeze or unfreeze, updates and animates the sprites, then compacts the
 * id vectors. renderScene paints the background, then normal sprites, then overlays. Event
 * handlers share state with it through the static Variables fields and the public static group
 * arrays, and the groupsLocked counters make append and remove copy a group vector that is being
 * walked instead of changing it.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.NewSpriteInit;
import LorlaTro.SpriteVariablesDisposal;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;
import java.util.Timer;
import java.util.Vector;

import platforms.base.GraphicsEx;
import platforms.base.PlayscapeOverlayManager;
import platforms.base.ResourceManager;

/**
 * Only one instance exists, reached through getInstance, and it implements IUpdatable so the frame
 * loop can drive it like any other updatable.
 */
public final class GameManager implements IUpdatable {
    /**
     * One id list per group, indexed by group number, 191 in all. The constructor fills every slot
     * and append recreates one if it is null. Only groups whose flag word has bit 2 set get ids
     * added or removed.
     */
    public static IntVector[] groupsArray = new IntVector[191];
    /**
     * Per-group bit flags read by append, remove and flushDestroyedEventQueue: bit 1 asks for
     * sprite variables to be set up and disposed, bit 2 for membership in groupsArray, bit 8 for
     * destroy handlers, bit 16 for collision cleanup, and bit 32 for removal from the
     * ConditionsEventHandler sets.
     */
    public static final int[] groupsFlags = Variables.__arraydataInt[52];
    /**
     * Number of walks in progress per group. While it is above zero, append and remove swap in a
     * cloned vector before changing it and reset the count to zero, so the walker keeps its old
     * vector.
     */
    public static int[] groupsLocked;
    /**
     * World scroll origin. Each real change made through setWorldPositionX or setWorldPositionY
     * increments WorldStateNumber, so other code can tell that the world moved.
     */
    public static int WorldPositionX = 0;
    public static int WorldPositionY = 0;
    public static int WorldStateNumber = 0;
    /**
     * Tracking window for the relative sprite, as an offset from the world origin plus a width and
     * height. The camera moves only once the sprite's bounds leave this window.
     */
    public static int TrackedInstancePositionX = 0;
    public static int TrackedInstancePositionY = 0;
    public static int TrackedInstancePositionWidth = 0;
    public static int TrackedInstancePositionHeight = 0;
    /**
     * Sprite the camera follows. While it is null, updateWorldPosition zeroes the world velocity
     * and syncObjectsWithWorld moves only the background.
     */
    public static BasicSprite myRelativeSprite = null;
    /**
     * When false, the computed camera position is also clamped to the room bounds for rooms large
     * enough.
     */
    public static boolean TrackInfinite = true;
    private static GameManager _instance = null;
    /**
     * Ids appended since the start of the current frame. update clears it before updateAll runs,
     * so it holds only the ids added since then.
     */
    public static IntHashtable myNewlyAddedInstance;
    /**
     * Shared value stored for every key of myNewlyAddedInstance, which is used only as a set of
     * ids.
     */
    private static final Object dummyObject = new Object();
    /**
     * Canvas total-time value taken at the outermost freeze and written back when the freeze ends.
     */
    private int mFrozenTime;
    /**
     * Relative sprite position at the last camera recompute. setRelativeSprite sets both to
     * Integer.MAX_VALUE to force a recompute on the next update.
     */
    private int myLastUpdatedRelativeSpriteX;
    private int myLastUpdatedRelativeSpriteY;
    /**
     * Pending freeze request, read by handleFreezeTransition at the start of each update and set
     * back to 1 once handled.
     */
    public int FreezeState = 1;
    /**
     * Cleared by update on any frame in which the overlay manager reports no overlay showing.
     */
    public boolean DispatchPauseEvent = false;
    /**
     * When this is non-null at a freeze, its sprites are set back to unfrozen right after
     * freezeAll(true), and the list is then dropped.
     */
    private Vector mFreezeExcludes = null;
    private Timer myTimer;
    /**
     * Number of freeze requests handled since the last unfreeze. One unfreeze request resets it to
     * zero.
     */
    private int mNestedFreezeCount = 0;
    /**
     * True only while flushDestroyedEventQueue is running its handlers.
     */
    public boolean myFlushingDestroyedEventQueue = false;
    /**
     * One-entry cache for getSprite. Index -1 with a null sprite is the empty state that the flush
     * and reset methods restore.
     */
    private int myLastBasicSpriteIndex = -1;
    private BasicSprite myLastBasicSprite = null;
    /**
     * Normal sprites in ascending logical Z, drawn first. append places a sprite here only if it
     * has a PhysicalSprite.
     */
    public Vector mySprites = new Vector();
    /**
     * Overlay sprites in ascending logical Z, drawn after mySprites so they appear on top.
     */
    public Vector myOverlaySprites = new Vector();
    /**
     * Ids of sprites whose movable sprite has several frames or is playing a run-once sequence.
     * animateAll walks only these ids.
     */
    private IntVector myAnimVector = new IntVector();
    /**
     * Slot vector indexed by sprite id. Slot 0 holds the background or null, and removed sprites
     * leave null slots behind.
     */
    private Vector myUpdateVector = new Vector();
    /**
     * Freed ids. append reuses them last-in first-out before it grows the slot vector.
     */
    private IntVector myUpdateVectorEmptySlots = new IntVector(256);
    /**
     * Ids waiting for flushRemovalQueue. Integer.MAX_VALUE at index 0 means everything is to be
     * removed.
     */
    private IntVector mySpritesToRemoveQueue = new IntVector(128);
    /**
     * Ids whose destroy logic runs on the next flushDestroyedEventQueue. No id is queued twice.
     */
    private IntVector mySpritesToRemoveWithEvent = new IntVector(128);
    private int myWorldVelocityX = 0;
    private int myWorldVelocityY = 0;
    private TiledBackground myBackground = null;
    /**
     * Always this instance. It is passed to the handlers and Actions calls inside the destroy
     * logic.
     */
    private GameManager myManager;

    /**
     * removeAll runs while myUpdateVector is still empty, so its removal loop does nothing and
     * never touches groupsLocked, which is still null at that point. It then puts the null
     * placeholder in slot 0, so the first appended sprite gets id 1.
     */
    private GameManager() {
        myManager = this;

        // Every group starts with an empty id list of capacity 32, so append and remove find a
        // vector for each group number.
        for (int n = 0; n < groupsArray.length; n++)
            groupsArray[n] = new IntVector(32);

        myNewlyAddedInstance = new IntHashtable();
        setTimer(new Timer());
        removeAll();
        // Sized to match groupsArray, with every count at zero.
        groupsLocked = new int[groupsArray.length];
    }

    /**
     * Builds the manager on the first call and returns the same instance on every later call.
     */
    public static GameManager getInstance() {
        if (_instance == null) _instance = new GameManager();

        return _instance;
    }


    /**
     * Limits drawing to the internal canvas size before painting, so sprite drawing stays within
     * that area.
     */
    public void renderScene(final GraphicsEx graphics, final int clearColor) {
        graphics.setClip(
                0,
                0,
                AbstractCanvas.InternalWidth,
                AbstractCanvas.InternalHeight
        );

        renderSceneFully(graphics, clearColor);
    }

    public void renderSceneFully(final GraphicsEx g, final int clearColor) {
        // The clear fill is needed only when the background may not cover the whole area, that is
        // when there is none or it has empty tiles. Otherwise the tiled layer is painted directly
        // over the previous frame.
        if (myBackground == null || myBackground.hasEmptyTiles()) {
            g.setColor(clearColor);
            g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
        }

        if (myBackground != null)
            myBackground.getTiledLayer().paint(g);

        // Normal sprites come first and overlays second, each list in ascending Z, so later
        // entries paint over earlier ones.
        renderSpriteQueue(g, mySprites);
        renderSpriteQueue(g, myOverlaySprites);


        // Sends out any drawing the GraphicsEx has batched, after every layer has been queued.
        g.flushPendingGraphics();


    }

    /**
     * Paints each entry through its PhysicalSprite in list order. Entries need a PhysicalSprite,
     * which append checks before it adds a sprite to mySprites.
     */
    private static void renderSpriteQueue(final GraphicsEx gScreen, final Vector spriteQueue) {
        // The size is read once, so the loop covers the list as it stood when painting began.
        final int size = spriteQueue.size();

        for (int n = 0; n < size; n++) {
            BasicSprite currentSprite = (BasicSprite) spriteQueue.elementAt(n);
            final PhysicalSprite ps = currentSprite.myPhysicalSprite;

            ps.paint(gScreen);
        }
    }

    /**
     * Moves a sprite between the normal and overlay lists, or re-sorts it after its Z changed. The
     * sprite is removed from both lists so it can never appear twice, then inserted by Z into the
     * chosen one.
     */
    public void replaceSpriteInSortedList(final BasicSprite sprite, final boolean aboveNormalObjects) {
        if (aboveNormalObjects) {
            mySprites.removeElement(sprite);
            myOverlaySprites.removeElement(sprite);
            addSpriteToSortedList(myOverlaySprites, sprite);
        } else {
            myOverlaySprites.removeElement(sprite);
            mySprites.removeElement(sprite);
            addSpriteToSortedList(mySprites, sprite);
        }
    }

    /**
     * Binary insertion keeps the vector in ascending logical Z and places a new sprite after every
     * existing sprite of equal Z, so sprites with the same Z keep their insertion order. An empty
     * vector, or a Z of Integer.MAX_VALUE, appends at once without comparing.
     */
    private static void addSpriteToSortedList(final Vector spritesVector, final BasicSprite insertingSprite) {
        if (spritesVector.size() == 0
                || insertingSprite.myPhysicalSprite.getLogicalZ() == Integer.MAX_VALUE)
            spritesVector.addElement(insertingSprite);
        else {
            int lowIndex = 0;
            int highIndex = spritesVector.size();
            int middleIndex = 0;
            int middleZ = 0;
            final int insertingZ =
                    insertingSprite.myPhysicalSprite.getLogicalZ();

            // A Z smaller than the first entry's goes to the front without a search.
            if (insertingZ < ((BasicSprite) spritesVector.elementAt(0))
                    .myPhysicalSprite.getLogicalZ()) {

                spritesVector.insertElementAt(insertingSprite, 0);
            } else if (insertingZ < ((BasicSprite) spritesVector.elementAt(spritesVector.size() - 1)).myPhysicalSprite.getLogicalZ()) {

                // Example with Zs [1,3,3,5], inserting 3: low 0 and high 4 give middle 2, whose Z
                // is 3; the next entry's Z is 5, so the loop breaks with middleIndex 2. Inserting
                // 4: middle 2 (Z 3) sets low to 3, middle 3 (Z 5) sets high to 3, and the loop
                // ends with middleZ 5.
                while (lowIndex < highIndex) {
                    middleIndex = (lowIndex + highIndex) / 2;
                    middleZ =
                            ((BasicSprite) spritesVector.elementAt(middleIndex))
                                    .myPhysicalSprite.getLogicalZ();
                    // On an equal Z the search moves right while the next entry has the same Z, to
                    // reach the last entry of that run. middleIndex + 1 stays in range because the
                    // matching Z is below the last entry's Z.
                    if (insertingZ < middleZ)
                        highIndex = middleIndex;
                    else if (insertingZ > middleZ)
                        lowIndex = middleIndex + 1;
                    else if (insertingZ ==
                            ((BasicSprite) spritesVector.elementAt(middleIndex + 1))
                                    .myPhysicalSprite.getLogicalZ())
                        lowIndex = middleIndex + 1;
                    else
                        break;
                }

                // Insert after the middle entry when the new Z is not smaller. In the example, 3
                // goes to index 3, after both existing 3s, and 4 stays at index 3, before the 5.
                if (insertingZ >= middleZ)
                    ++middleIndex;

                spritesVector.insertElementAt(insertingSprite, middleIndex);
            } else
                spritesVector.addElement(insertingSprite);
        }
    }

    /**
     * Changes a sprite's animation only when its movable sprite is interruptible, and keeps
     * myAnimVector in step. The id is added when the sprite goes from not animated to animated,
     * and removed on the reverse change.
     */
    public void setAnimation(
            final BasicSprite sprite,
            final int sequenceValue,
            final boolean runOnce,
            final boolean blockInterrupt
    ) {

        if (sprite.myPhysicalSprite.myMovableSprite.IsInterruptible()) {

            final int animationCount =
                    sprite.myPhysicalSprite.myMovableSprite.getAnimationLength();
            // A sprite counts as animated if its sequence has more than one frame or it is playing
            // a run-once sequence.
            final boolean hadAnimationSet = animationCount > 1 ||
                    sprite.myPhysicalSprite.myMovableSprite.IsRunningOnce;

            boolean hasAnimationSet;

            // A run-once sequence counts as animated whatever its length.
            if (runOnce) {
                sprite.myPhysicalSprite.myMovableSprite.
                        setAnimationRunOnce(
                                sequenceValue, blockInterrupt
                        );

                hasAnimationSet = true;
            } else {
                sprite.myPhysicalSprite.
                        myMovableSprite.setAnimation(sequenceValue);

                // A looping sequence counts only if it has more than one frame, so a one-frame
                // sequence takes the sprite off the animation list.
                hasAnimationSet =
                        sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1;
            }



            // Both branches find the id with getSpriteIndex, a linear search of the slot vector.
            // An unregistered sprite gives -1, which animateAll skips if it is ever added.
            if (hadAnimationSet && !hasAnimationSet) {
                myAnimVector.removeElement(getSpriteIndex(sprite));
            } else if (!hadAnimationSet && hasAnimationSet) {
                appendAnimatable(getSpriteIndex(sprite));
            }
        }
    }


    /**
     * Registers a sprite and returns its id, which is also its slot in myUpdateVector. A freed id
     * is reused before the vector grows. The sprite then joins the sorted normal list, the
     * animation list if it has several frames, each group it belongs to, and the set of ids added
     * this frame.
     */
    public int append(final BasicSprite basicSprite) {
        final int spriteId;

        // ItemCount zero means no freed ids are waiting, so the slot vector grows by one and the
        // new id is its last index.
        if (myUpdateVectorEmptySlots.ItemCount == 0) {
            myUpdateVector.addElement(basicSprite);
            spriteId = myUpdateVector.size() - 1;
        } else {
            // Takes the most recently freed id. remove pushes ids on at the end, so reuse is
            // last-in first-out: removing ids 4 and then 7 makes the next two appends get 7 and
            // then 4.
            spriteId = myUpdateVectorEmptySlots.Array[myUpdateVectorEmptySlots.Size - 1];
            myUpdateVectorEmptySlots.removeElementAt(myUpdateVectorEmptySlots.Size - 1);
            myUpdateVector.setElementAt(basicSprite, spriteId);
        }

        // Sprites without a PhysicalSprite are still updated and join groups, but they are never
        // drawn or animated.
        if (basicSprite.myPhysicalSprite != null) {
            addSpriteToSortedList(mySprites, basicSprite);

            // Only multi-frame sequences count here. A run-once sequence set later joins the
            // animation list through setAnimation.
            if (basicSprite.myPhysicalSprite.myMovableSprite     != null &&
                    basicSprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1) {
                appendAnimatable(spriteId);
            }
        }

        // Groups are visited from last to first, the same order remove uses.
        for (int n = basicSprite.myGroups.length - 1; n >= 0; n--) {
            final short groupIndex = basicSprite.myGroups[n];

            if ((groupsFlags[groupIndex] & 2) != 0) {
                if (groupsArray[groupIndex] == null)
                    groupsArray[groupIndex] = new IntVector(32);

                // A walk of this group is running. The walker keeps the old vector and only the
                // clone receives the new id, so the walk neither sees the id nor has its indexes
                // shift. The count is reset to zero because no walk is using the new vector.
                if (groupsLocked[groupIndex] > 0) {
                    groupsArray[groupIndex] = groupsArray[groupIndex].clone();
                    groupsLocked[groupIndex] = 0;
                }

                groupsArray[groupIndex].addElement(spriteId);
            }

            // Bit 1 sets up the group's per-sprite variables for the new id, after the id is
            // already in the group's list.
            if ((groupsFlags[groupIndex] & 1) != 0) {
                LevelInitData.initializeSpriteVariables(
                        groupIndex,
                        spriteId,
                        basicSprite
                );
            }
        }

        // Marks the id as added this frame. update clears the set at the start of the next frame.
        if (!myNewlyAddedInstance.containsKey(spriteId))
            myNewlyAddedInstance.put(spriteId, dummyObject);



        return spriteId;
    }

    /**
     * Adds without checking for duplicates. Callers add only on a change to animated or when a
     * sprite is first appended.
     */
    private void appendAnimatable(final int index) {
        myAnimVector.addElement(index);


    }

    /**
     * Ids are reused, so a stored id alone may now name a different sprite; comparing myUID tells
     * whether the slot still holds the same one. An id at or past the vector size makes elementAt
     * throw.
     */
    public boolean spriteExists(final int spriteIndex, final int myUID) {

        final BasicSprite sprite = (BasicSprite) myUpdateVector.elementAt(spriteIndex);

        return sprite != null && sprite.myUID == myUID;
    }

    /**
     * Reaches the background in slot 0 as well as every sprite, and skips empty slots.
     */
    public void freezeAll(final boolean frozen) {
        for (Enumeration e = myUpdateVector.elements(); e.hasMoreElements(); ) {
            final IUpdatable sprite = ((IUpdatable) e.nextElement());

            if (sprite != null)
                sprite.setFrozen(frozen);
        }
    }

    /**
     * Disposes the background, removes every sprite from slot 1 upward through remove so each one
     * runs its per-group cleanup, then clears all lists and puts the null placeholder back in slot
     * 0, so the next append gets id 1 again.
     */
    public void removeAll() {
        if (myBackground != null) {
            myBackground.dispose();
            myBackground = null;
        }

        // Slot 0 is skipped because it holds the background or null, not a BasicSprite.
        for (int i = 1;
             i < myUpdateVector.size();
             i++) {
            if (myUpdateVector.elementAt(i) != null)
                remove(i);
        }

        // Clearing after the loop also drops the freed ids that remove just pushed, which is
        // needed because the slot vector itself is emptied.
        myUpdateVector.removeAllElements();
        myUpdateVectorEmptySlots.removeAllElements();
        myAnimVector.removeAllElements();
        mySpritesToRemoveQueue.removeAllElements();

        myUpdateVector.addElement(null);

        // The cached entry may name a sprite that remove just returned to the pool. Resetting it
        // makes the next getSprite read the vector again.
        myLastBasicSprite = null;
        myLastBasicSpriteIndex = -1;
    }

    /**
     * Queues an id for flushRemovalQueue. Once Integer.MAX_VALUE is at index 0, every later id is
     * ignored, and an id already queued is not added again. Example: queuing 5, 9 and then
     * MAX_VALUE leaves just [MAX_VALUE], and a later 12 is dropped.
     */
    public void addToRemoveQueue(int index) {
        // The remove-all marker goes to the head: the ids queued before it go with everything.
        if (index == Integer.MAX_VALUE)
            mySpritesToRemoveQueue.removeAllElements();
        if (mySpritesToRemoveQueue.ItemCount == 0 ||
                (mySpritesToRemoveQueue.Array[0] != Integer.MAX_VALUE &&
                        (!mySpritesToRemoveQueue.contains(index)))) {
            mySpritesToRemoveQueue.addElement(index);
        }
    }

    /**
     * Each id appears in the queue at most once, so its destroy logic is not run twice by one
     * flush.
     */
    public void addToDestroyedEventQueue(int index) {
        if (!mySpritesToRemoveWithEvent.contains(index)) {
            mySpritesToRemoveWithEvent.addElement(index);
        }
    }

    /**
     * Removes every queued id, skipping -1 entries, or removes everything through removeAll when
     * the marker is at the head. The queue is emptied in both cases.
     */
    public void flushRemovalQueue() {
        if (mySpritesToRemoveQueue.ItemCount > 0) {
            if (mySpritesToRemoveQueue.Array[0] != Integer.MAX_VALUE) {
                for (int i = 0; i < mySpritesToRemoveQueue.Size; i++) {
                    if (mySpritesToRemoveQueue.Array[i] != -1)
                        remove(mySpritesToRemoveQueue.Array[i]);
                }
            } else {
                removeAll();
            }
        }

        mySpritesToRemoveQueue.removeAllElements();

        // Drops the getSprite cache, which may point at a sprite that remove just pooled.
        myLastBasicSprite = null;
        myLastBasicSpriteIndex = -1;
    }

    /**
     * Runs the destroy logic of each queued sprite without removing it, so the sprites stay
     * registered in their groups, slots and collections while the handlers run.
     * Variables.firstSprite is saved before and restored after the whole flush, and the queue is
     * emptied at the end.
     */
    public void flushDestroyedEventQueue() {
        myFlushingDestroyedEventQueue = true;
        IntVector group;

        // The first pass marks every queued sprite as dying before any handler runs, so the
        // handlers for one sprite already see the others as dying.
        for (int i = 0;
             i < mySpritesToRemoveWithEvent.Size;
             i++) {
            int spriteIndex = mySpritesToRemoveWithEvent.Array[i];
            BasicSprite sprite;

            if (spriteIndex != -1) {
                sprite = getSprite(spriteIndex);
                sprite.IsDying = true;
            }
        }

        // Handlers overwrite Variables.firstSprite for each sprite and group, so the caller's
        // value is kept here and put back after the last handler.
        final int savedFirstSprite = Variables.firstSprite;

        // Size is read again on every pass, so ids that the handlers queue during the flush are
        // also handled in this same flush.
        for (int i = 0;
             i < mySpritesToRemoveWithEvent.Size;
             i++) {
            int spriteIndex;
            BasicSprite sprite;

            if (mySpritesToRemoveWithEvent.Array[i] == -1) {
                continue;
            }

            spriteIndex = mySpritesToRemoveWithEvent.Array[i];

            sprite = getSprite(spriteIndex);

            sprite.IsDying = true;
            int groupNameIndex;

            // Approach events involving the dying sprite's groups run before its destroy handlers.
            for (groupNameIndex = sprite.myGroups.length - 1;
                 groupNameIndex >= 0; groupNameIndex--) {
                // firstSprite and tempBasicSprite are set again for every group because the
                // handlers called below may change them.
                Variables.firstSprite = spriteIndex;
                Variables.tempBasicSprite = sprite;
                switch (sprite.myGroups[groupNameIndex]) {
                    // Each approach handler runs only when both groups of its pair have at least
                    // one entry.
                    case 45:
                        if (groupsArray[45].Size > 0
                                && groupsArray[18].Size > 0)
                            ApproachEventHandler.handleApproach_18_45(myManager);

                        break;
                    // Group 50 takes part in two approach pairs, so both are checked one after the
                    // other.
                    case 50:
                        if (groupsArray[50].Size > 0
                                && groupsArray[113].Size > 0)
                            ApproachEventHandler.handleApproach_113_50(myManager);

                        if (groupsArray[50].Size > 0
                                && groupsArray[110].Size > 0)
                            ApproachEventHandler.handleApproach_110_50(myManager);

                        break;
                    default:
                        break;
                }
            }

            // Second walk over the groups, again from last to first. Only groups with flag bit 8
            // have destroy logic.
            for (groupNameIndex = sprite.myGroups.length - 1;
                 groupNameIndex >= 0; groupNameIndex--) {
                Variables.tempBasicSprite = sprite;
                Variables.
                        firstSprite = spriteIndex;

                if ((groupsFlags[sprite.myGroups[groupNameIndex]] & 8)
                        != 0) {
                    switch (sprite.myGroups
                            [groupNameIndex]) {
                        case 7:
                            // Every collection case has this shape: save groupElementIndex, lock
                            // compaction of the collection, pass each valid member to
                            // destroySpriteDrawing, then unlock and restore groupElementIndex for
                            // the code that follows.
                            final int counter0LastId = Variables.groupElementIndex;
                            final SpriteCollection counter0 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            // Compaction stays locked while the loop walks the collection by
                            // index, and getLength is read again on each pass.
                            counter0.lockCompacting();

                            for (int innerIndex =
                                         0;
                                 innerIndex < counter0.getLength();
                                 innerIndex++) {
                                if (counter0.isValid(innerIndex)) {
                                    Variables.groupElementIndex = counter0.getSprite(innerIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter0.unlockCompacting();
                            Variables.groupElementIndex = counter0LastId;

                            break;
                        // Cases 17 and 18 call their counter handler with the dying sprite's id.
                        case 17:
                            CustomEventHandler._decreaseColorCounter__17(
                                    Variables.firstSprite
                            );

                            break;
                        case 18:
                            CustomEventHandler._decreaseColorCounter__18(
                                    Variables.firstSprite
                            );

                            // Pattern used for every group walk below. Raise the lock before
                            // taking the vector, walk it by index, and skip -1 entries and frozen
                            // sprites. If a handler adds to or removes from the group, append or
                            // remove swaps in a clone, and the local group keeps pointing at the
                            // vector being walked.
                            groupsLocked[89]++;
                            group = groupsArray[89];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    // Each non-frozen member of group 89 receives the dying
                                    // sprite's property28 value, read again for each member.
                                    CustomEventHandler._power_up_used__89(
                                            Variables.groupElementIndex,
                                            ((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value
                                    );
                                }
                            }

                            groupsLocked[89]--;

                            // append and remove reset the count to zero when they clone, so this
                            // decrement can reach -1. The clamp puts it back to zero.
                            if (groupsLocked[89] < 0) groupsLocked[89] = 0;

                            // Only when the dying sprite's property3 equals 2880:
                            // global_intVolatile[39] is zeroed and every non-frozen member of
                            // group 13 gets _load_new_shooter__13.
                            if (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == 2880L) {
                                Variables.global_intVolatile[39] = 0;
                                groupsLocked[13]++;
                                group = groupsArray[13];

                                for (int groupIndex =
                                             0; groupIndex < group.Size;
                                     groupIndex++) {
                                    if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                        Variables.groupElementIndex = group.Array[groupIndex];
                                        CustomEventHandler._load_new_shooter__13(
                                                Variables.groupElementIndex
                                        );
                                    }
                                }

                                groupsLocked[13]--;

                                if (groupsLocked[13] < 0) groupsLocked[13] = 0;
                            }

                            break;
                        case 31:
                            // Case 31 clears the collection held in the dying sprite's property1,
                            // the same way cases 7, 130, 140, 141, 155, 162 and 166 do.
                            final int counter31LastId = Variables.groupElementIndex;
                            final SpriteCollection counter31 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter31.lockCompacting();

                            int lockedArrayIndex;

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter31.getLength();
                                 lockedArrayIndex++) {
                                if (counter31.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter31.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter31.unlockCompacting();
                            Variables.groupElementIndex = counter31LastId;

                            break;
                        case 50:

                            // Case 50 clears two collections of the dying sprite, property23 and
                            // then property25, adjusts a global after each one, then notifies
                            // group 91.
                            final int counter50LastId = Variables.groupElementIndex;
                            final SpriteCollection counter50 =
                                    ((SpriteCollection) Variables.property23.get
                                            (Variables.firstSprite)
                                    );

                            counter50.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter50.getLength();
                                 lockedArrayIndex++) {
                                if (counter50.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter50.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter50.unlockCompacting();
                            Variables.groupElementIndex = counter50LastId;

                            // global_intVolatile[35] drops by 2880 only when property0 is zero,
                            // checked after the first collection has been cleared.
                            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0L) {
                                Variables.global_intVolatile[35] -= 2880;
                            }

                            final int dcounter50LastId = Variables.groupElementIndex;
                            final SpriteCollection dcounter50 =
                                    ((SpriteCollection) Variables.property25.get
                                            (Variables.firstSprite)
                                    );

                            dcounter50.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < dcounter50.getLength();
                                 lockedArrayIndex++) {
                                if (dcounter50.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = dcounter50.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            dcounter50.unlockCompacting();
                            Variables.groupElementIndex = dcounter50LastId;

                            // global_intVolatile[32] drops by 2880 only when property17 equals
                            // 2880, checked after the second collection has been cleared.
                            if (((MutableInteger) Variables.property17.get(Variables.firstSprite)).Value == 2880L) {
                                Variables.global_intVolatile[32] -= 2880;
                            }

                            groupsLocked[91]++;
                            group = groupsArray[91];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    // Every non-frozen member of group 91 receives the dying
                                    // sprite's property31.
                                    CustomEventHandler._remove_color__91(
                                            Variables.groupElementIndex,
                                            ((MutableInteger) Variables.property31.get(Variables.firstSprite)).Value
                                    );
                                }
                            }

                            groupsLocked[91]--;

                            if (groupsLocked[91] < 0) groupsLocked[91] = 0;


                            break;
                        case 51:


                            // Case 51 creates two sprites of type 56 with the same steps. Each is
                            // created, set up with the dying sprite as father, placed relative to
                            // the father and then configured.
                            final int newInstance = AnimatableSpriteFactory.createAnimatableSprite(
                                    56,
                                    Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE,
                                    false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[
                                            56
                                            ],
                                    true
                            );


                            // firstSprite and fatherSprite are saved before they point at the new
                            // instance, because NewSpriteInit and the handlers read these globals.
                            // Restoring them afterwards lets the second spawn, and the groups
                            // handled later, see the dying sprite again.
                            final int sprite51ParentIndex = Variables.firstSprite;
                            final int sprite51ParentOfParentIndex = Variables.fatherSprite;

                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newInstance;

                            NewSpriteInit.onNewSprite(
                                    newInstance
                            );
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);

                            // Position is the father's position plus fixed offsets, added in long
                            // and cast back to int.
                            Actions.setPosition(
                                    Variables.tempBasicSprite,
                                    (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 51120L),
                                    (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite) + 47520L)
                            );

                            CustomEventHandler._setParameters__56(
                                    Variables.firstSprite
                            );

                            // Restored here so that newInstance2 also gets the dying sprite as
                            // father.
                            Variables.firstSprite = sprite51ParentIndex;
                            Variables.fatherSprite = sprite51ParentOfParentIndex;

                            final int newInstance2 = AnimatableSpriteFactory.createAnimatableSprite(
                                    56,
                                    Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE,
                                    false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[
                                            56
                                            ],
                                    true
                            );


                            final int sprite51ParentIndex2 = Variables.firstSprite;
                            final int sprite51ParentOfParentIndex2 = Variables.fatherSprite;

                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newInstance2;

                            NewSpriteInit.onNewSprite(
                                    newInstance2
                            );

                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);

                            Actions.setPosition(
                                    Variables.tempBasicSprite,
                                    (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 51120L),
                                    (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite) + 47520L)
                            );

                            CustomEventHandler._setParameters__56(
                                    Variables.firstSprite
                            );

                            // The dying sprite is current again for any later group of the same
                            // sprite.
                            Variables.firstSprite = sprite51ParentIndex2;
                            Variables.fatherSprite = sprite51ParentOfParentIndex2;


                            break;
                        case 57:

                            // Case 57 notifies group 38, sets property0 to 2880 on the members of
                            // group 89, clears the property4 collection, creates a type 57 sprite
                            // when property7 equals 2880, and finally calls _destroyed_tips__57 on
                            // the dying sprite.
                            groupsLocked[38]++;
                            group = groupsArray[38];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    CustomEventHandler._FieldButtons__38(
                                            Variables.groupElementIndex,
                                            2880L
                                    );
                                }
                            }

                            groupsLocked[38]--;

                            if (groupsLocked[38] < 0) groupsLocked[38] = 0;

                            groupsLocked[89]++;
                            group = groupsArray[89];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    // put returns the previous MutableInteger, which goes back to
                                    // the pool once the newly pooled value has replaced it.
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[89]--;

                            if (groupsLocked[89] < 0) groupsLocked[89] = 0;

                            final int counter57LastId = Variables.groupElementIndex;
                            final SpriteCollection counter57 =
                                    ((SpriteCollection) Variables.property4.get
                                            (Variables.firstSprite)
                                    );

                            counter57.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter57.getLength();
                                 lockedArrayIndex++) {
                                if (counter57.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter57.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter57.unlockCompacting();
                            Variables.groupElementIndex = counter57LastId;

                            // The type 57 sprite is created only when the dying sprite's property7
                            // equals 2880, with the same save, point and restore steps used for
                            // case 51.
                            if (((MutableInteger) Variables.property7.get(Variables.firstSprite)).Value == 2880L) {

                                final int newInstanceTips = AnimatableSpriteFactory.createAnimatableSprite(
                                        57,
                                        Indicators.getScreenPositionX(myManager),
                                        Indicators.getScreenPositionY(myManager),
                                        Integer.MAX_VALUE,
                                        false,
                                        ResourceManager.mySpriteToDefaultAnimationMapping[57],
                                        true
                                );

                                final int sprite57ParentIndex = Variables.firstSprite;
                                final int sprite57ParentOfParentIndex = Variables.fatherSprite;
                                Variables.fatherSprite = Variables.firstSprite;
                                Variables.firstSprite = newInstanceTips;

                                NewSpriteInit.onNewSprite(
                                        newInstanceTips
                                );

                                CustomEventHandler._SetMode__57(
                                        Variables.firstSprite,
                                        2880L
                                );

                                Variables.firstSprite = sprite57ParentIndex;
                                Variables.fatherSprite = sprite57ParentOfParentIndex;
                            }

                            // firstSprite has been restored by now, so this handler receives the
                            // dying sprite, not the sprite just created.
                            CustomEventHandler._destroyed_tips__57(
                                    Variables.firstSprite
                            );

                            break;
                        case 62:


                            // Case 62 creates two type 51 sprites with run-once sequences 5 and
                            // 11. Each is placed at the father's position plus fixed offsets and
                            // random jitter, and given a random velocity.
                            final int newInstanceSmoke = AnimatableSpriteFactory.createAnimatableSprite(
                                    51,
                                    Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE,
                                    false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[
                                            51
                                            ],
                                    true
                            );


                            final int sprite51ParentIndexSmoke = Variables.firstSprite;
                            final int sprite51ParentOfParentIndexSmoke = Variables.fatherSprite;

                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newInstanceSmoke;

                            NewSpriteInit.onNewSprite(
                                    newInstanceSmoke
                            );
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);

                            Actions.setAnimationSequenceRunOnce(
                                    myManager,
                                    Variables.tempBasicSprite,
                                    5,
                                    true
                            );

                            // Each coordinate adds a random value from genRandomPrecision between
                            // -43200 and 43200, plus the result of getRandomSlotRounded(0), to the
                            // offset position of the father.
                            Actions.setPosition(
                                    Variables.tempBasicSprite,
                                    (int) (
                                            Indicators.genRandomPrecision(0, -43200L, 43200L) +
                                                    Indicators.getSpritePositionX(myManager, Variables.fatherSprite) +
                                                    51120L +
                                                    Indicators.getRandomSlotRounded(0)
                                    ),
                                    (int) (
                                            Indicators.genRandomPrecision(0, -43200L, 43200L) +
                                                    Indicators.getSpritePositionY(myManager, Variables.fatherSprite) +
                                                    47520L +
                                                    Indicators.getRandomSlotRounded(0)
                                    )
                            );

                            // Each velocity component takes a value from -288000 to 288000 plus
                            // getRandomSlotRounded(0). The trailing + 0 leaves the value
                            // unchanged.
                            Actions.setVelocity(
                                    Variables.tempBasicSprite,
                                    (int) (
                                            Indicators.genRandomPrecision(0, -288000L, 288000L) +
                                                    Indicators.getRandomSlotRounded(0)
                                    ) + 0,
                                    (int) (
                                            Indicators.genRandomPrecision(0, -288000L, 288000L) +
                                                    Indicators.getRandomSlotRounded(0)
                                    ) + 0
                            );

                            // Restored before the second spawn so its father is again the dying
                            // sprite.
                            Variables.firstSprite = sprite51ParentIndexSmoke;
                            Variables.fatherSprite = sprite51ParentOfParentIndexSmoke;

                            final int newInstance2Smoke = AnimatableSpriteFactory.createAnimatableSprite(
                                    51,
                                    Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE,
                                    false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[
                                            51
                                            ],
                                    true
                            );


                            final int sprite51ParentIndex2Smoke = Variables.firstSprite;
                            final int sprite51ParentOfParentIndex2Smoke = Variables.fatherSprite;

                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newInstance2Smoke;

                            NewSpriteInit.onNewSprite(
                                    newInstance2Smoke
                            );

                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);

                            Actions.setAnimationSequenceRunOnce(
                                    myManager,
                                    Variables.tempBasicSprite,
                                    11,
                                    true
                            );

                            Actions.setPosition(
                                    Variables.tempBasicSprite,
                                    (int) (Indicators.genRandomPrecision(0, -43200L, 43200L) +
                                            Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 51120L +
                                            Indicators.getRandomSlotRounded(0)),
                                    (int) (Indicators.genRandomPrecision(0, -43200L, 43200L) +
                                            Indicators.getSpritePositionY(myManager, Variables.fatherSprite) + 47520L +
                                            Indicators.getRandomSlotRounded(0))
                            );

                            Actions.setVelocity(
                                    Variables.tempBasicSprite,
                                    (int) (
                                            Indicators.genRandomPrecision(0, -288000L, 288000L) +
                                                    Indicators.getRandomSlotRounded(0)
                                    ) + 0,
                                    (int) (
                                            Indicators.genRandomPrecision(0, -288000L, 288000L) +
                                                    Indicators.getRandomSlotRounded(0)
                                    ) + 0
                            );

                            Variables.firstSprite = sprite51ParentIndex2Smoke;
                            Variables.fatherSprite = sprite51ParentOfParentIndex2Smoke;


                            break;
                        case 63:

                            final int counter63LastId = Variables.groupElementIndex;
                            final SpriteCollection counter63 =
                                    ((SpriteCollection) Variables.property3.get
                                            (Variables.firstSprite)
                                    );

                            counter63.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter63.getLength();
                                 lockedArrayIndex++) {
                                if (counter63.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter63.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter63.unlockCompacting();
                            Variables.groupElementIndex = counter63LastId;

                            break;
                        case 80:

                            // Case 80: when property5 is 2880 and global_intCloud[57] is 0, create
                            // a type 57 sprite. Otherwise notify group 38, set property0 on the
                            // members of group 89, and copy the dying sprite's property0 into
                            // global_intVolatile[18]. Both branches then clear property2 and make
                            // group 70 visible.
                            if (((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value == 2880L && Variables.global_intCloud[57] == 0L) {

                                final int newInstanceTips = AnimatableSpriteFactory.createAnimatableSprite(
                                        57,
                                        Indicators.getScreenPositionX(myManager),
                                        Indicators.getScreenPositionY(myManager),
                                        Integer.MAX_VALUE,
                                        false,
                                        ResourceManager.mySpriteToDefaultAnimationMapping[57],
                                        true
                                );

                                final int tempSprite57ParentIndexToToggle = Variables.firstSprite;
                                final int tempSprite57ParentOfParentIndexToToggle = Variables.fatherSprite;
                                Variables.fatherSprite = Variables.firstSprite;
                                Variables.firstSprite = newInstanceTips;

                                NewSpriteInit.onNewSprite(
                                        newInstanceTips
                                );

                                CustomEventHandler._SetMode__57(
                                        Variables.firstSprite,
                                        2880L
                                );


                                Variables.firstSprite = tempSprite57ParentIndexToToggle;
                                Variables.fatherSprite = tempSprite57ParentOfParentIndexToToggle;
                            } else {
                                groupsLocked[38]++;
                                group = groupsArray[38];

                                for (int groupIndex =
                                             0; groupIndex < group.Size;
                                     groupIndex++) {
                                    if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                        Variables.groupElementIndex = group.Array[groupIndex];

                                        CustomEventHandler._FieldButtons__38(
                                                Variables.groupElementIndex,
                                                2880L
                                        );

                                    }
                                }

                                groupsLocked[38]--;

                                if (groupsLocked[38] < 0) groupsLocked[38] = 0;

                                groupsLocked[89]++;
                                group = groupsArray[89];

                                for (int groupIndex =
                                             0; groupIndex < group.Size;
                                     groupIndex++) {
                                    if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                        Variables.groupElementIndex = group.Array[groupIndex];
                                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                    }
                                }

                                groupsLocked[89]--;

                                if (groupsLocked[89] < 0) groupsLocked[89] = 0;

                                // The value is read after the group 89 loop, so if the dying
                                // sprite is itself a non-frozen member of group 89 it reads the
                                // 2880 just stored.
                                Variables.global_intVolatile[18] = ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value;
                            }


                            final int counter80LastId = Variables.groupElementIndex;
                            final SpriteCollection counter80 =
                                    ((SpriteCollection) Variables.property2.get
                                            (Variables.firstSprite)
                                    );

                            counter80.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter80.getLength();
                                 lockedArrayIndex++) {
                                if (counter80.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter80.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter80.unlockCompacting();
                            Variables.groupElementIndex = counter80LastId;

                            groupsLocked[70]++;
                            group = groupsArray[70];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    // Every non-frozen member of group 70 is made visible.
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                    Actions.setVisibility(
                                            Variables.tempBasicSprite,
                                            true
                                    );
                                }
                            }

                            groupsLocked[70]--;

                            if (groupsLocked[70] < 0) groupsLocked[70] = 0;

                            // Runs after either branch, so when global_intCloud[57] is 2880 this
                            // replaces the value the else branch stored.
                            if (Variables.global_intCloud[57] == 2880L) {
                                Variables.global_intVolatile[18] = 8640;
                            }

                            break;
                        case 88:
                            // Case 88 clears the collection held in property7.
                            final int counter88LastId = Variables.groupElementIndex;
                            final SpriteCollection counter88 =
                                    ((SpriteCollection) Variables.property7.get
                                            (Variables.firstSprite)
                                    );

                            counter88.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter88.getLength();
                                 lockedArrayIndex++) {
                                if (counter88.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter88.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter88.unlockCompacting();
                            Variables.groupElementIndex = counter88LastId;

                            break;
                        case 90:

                            // Case 90 clears the property3 collection, then destroys the drawing
                            // of every non-frozen member of group 91.
                            final int counter90LastId = Variables.groupElementIndex;
                            final SpriteCollection counter90 =
                                    ((SpriteCollection) Variables.property3.get
                                            (Variables.firstSprite)
                                    );

                            counter90.lockCompacting();


                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter90.getLength(); lockedArrayIndex++) {

                                if (counter90.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter90.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );

                                }
                            }

                            counter90.unlockCompacting();
                            Variables.groupElementIndex = counter90LastId;

                            // The lock keeps this walk on the current vector even if
                            // destroySpriteDrawing changes group 91's membership.
                            groupsLocked[91]++;
                            group = groupsArray[91];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );

                                }
                            }

                            groupsLocked[91]--;

                            if (groupsLocked[91] < 0) groupsLocked[91] = 0;

                            break;
                        case 92:

                            // Case 92 clears the collection held in property2.
                            final int counter92LastId = Variables.groupElementIndex;
                            final SpriteCollection counter92 =
                                    ((SpriteCollection) Variables.property2.get
                                            (Variables.firstSprite)
                                    );

                            counter92.lockCompacting();


                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter92.getLength(); lockedArrayIndex++) {

                                if (counter92.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter92.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );

                                }
                            }

                            counter92.unlockCompacting();
                            Variables.groupElementIndex = counter92LastId;


                            break;
                        case 110:

                            // Case 110 calls _increase_score__14 for each non-frozen member of
                            // group 14.
                            groupsLocked[14]++;
                            group = groupsArray[14];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];

                                    CustomEventHandler._increase_score__14(
                                            Variables.groupElementIndex
                                    );

                                }
                            }

                            groupsLocked[14]--;

                            if (groupsLocked[14] < 0) groupsLocked[14] = 0;

                            break;
                        case 113:

                            // Case 113 does what case 110 does, then sets property15 to 2880 on
                            // the non-frozen members of group 13.
                            groupsLocked[14]++;
                            group = groupsArray[14];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];

                                    CustomEventHandler._increase_score__14(
                                            Variables.groupElementIndex
                                    );

                                }
                            }

                            groupsLocked[14]--;

                            if (groupsLocked[14] < 0) groupsLocked[14] = 0;

                            groupsLocked[13]++;
                            group = groupsArray[13];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[13]--;

                            if (groupsLocked[13] < 0) groupsLocked[13] = 0;


                            break;
                        case 118:

                            // Case 118 calls _enable_shop_buttons__118 on the dying sprite with
                            // 2880.
                            CustomEventHandler._enable_shop_buttons__118(
                                    Variables.firstSprite, 2880L
                            );

                            break;
                        case 130:

                            final int counter130LastId = Variables.groupElementIndex;
                            final SpriteCollection counter130 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter130.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter130.getLength();
                                 lockedArrayIndex++) {
                                if (counter130.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter130.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter130.unlockCompacting();
                            Variables.groupElementIndex = counter130LastId;


                            break;
                        case 134:

                            // Case 134 clears the property3 collection and then notifies group 38
                            // with 2880.
                            final int counter134LastId = Variables.groupElementIndex;
                            final SpriteCollection counter134 =
                                    ((SpriteCollection) Variables.property3.get
                                            (Variables.firstSprite)
                                    );

                            counter134.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter134.getLength();
                                 lockedArrayIndex++) {
                                if (counter134.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter134.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter134.unlockCompacting();
                            Variables.groupElementIndex = counter134LastId;

                            groupsLocked[38]++;
                            group = groupsArray[38];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    CustomEventHandler._FieldButtons__38(
                                            Variables.groupElementIndex,
                                            2880L
                                    );
                                }
                            }

                            groupsLocked[38]--;

                            if (groupsLocked[38] < 0) groupsLocked[38] = 0;

                            break;
                        case 140:

                            final int counter140LastId = Variables.groupElementIndex;
                            final SpriteCollection counter140 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter140.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter140.getLength();
                                 lockedArrayIndex++) {
                                if (counter140.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter140.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter140.unlockCompacting();
                            Variables.groupElementIndex = counter140LastId;

                            // Case 140 reports two analytics page views, each built from fixed
                            // text followed by global_intCloud[85] or [86] formatted through
                            // appendPrecised.
                            Actions.reportAnalyticsPageView(
                                    ResourceManager.getMutableString().append(
                                            "/custom/"
                                    ).append(
                                            "Volume/Music "
                                    ).appendPrecised((Variables.global_intCloud[85]))
                            );
                            Actions.reportAnalyticsPageView(
                                    ResourceManager.getMutableString().append(
                                            "/custom/"
                                    ).append(
                                            "Volume/Sound "
                                    ).appendPrecised((Variables.global_intCloud[86]))
                            );

                            break;
                        case 141:

                            final int counter141LastId = Variables.groupElementIndex;
                            final SpriteCollection counter141 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter141.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter141.getLength();
                                 lockedArrayIndex++) {
                                if (counter141.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter141.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter141.unlockCompacting();
                            Variables.groupElementIndex = counter141LastId;

                            break;
                        case 155:

                            // Case 155 clears property1 and then sets property5 to 2880 on the
                            // non-frozen members of groups 87 and 92.
                            final int counter155LastId = Variables.groupElementIndex;
                            final SpriteCollection counter155 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter155.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter155.getLength();
                                 lockedArrayIndex++) {
                                if (counter155.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter155.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter155.unlockCompacting();
                            Variables.groupElementIndex = counter155LastId;

                            groupsLocked[87]++;
                            group = groupsArray[87];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[87]--;

                            if (groupsLocked[87] < 0) groupsLocked[87] = 0;

                            groupsLocked[92]++;
                            group = groupsArray[92];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[92]--;

                            if (groupsLocked[92] < 0) groupsLocked[92] = 0;

                            break;
                        case 162:

                            // Case 162 clears property1 and sets property5 to 2880 on the members
                            // of group 87 only.
                            final int counter162LastId = Variables.groupElementIndex;
                            final SpriteCollection counter162 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter162.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter162.getLength();
                                 lockedArrayIndex++) {
                                if (counter162.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter162.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter162.unlockCompacting();
                            Variables.groupElementIndex = counter162LastId;

                            groupsLocked[87]++;
                            group = groupsArray[87];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[87]--;

                            if (groupsLocked[87] < 0) groupsLocked[87] = 0;

                            break;
                        case 166:

                            // Case 166 clears property1, sets property5 on the members of groups
                            // 92 and 87, and then sets property0 on the members of group 89, each
                            // value being 2880.
                            final int counter166LastId = Variables.groupElementIndex;
                            final SpriteCollection counter166 =
                                    ((SpriteCollection) Variables.property1.get
                                            (Variables.firstSprite)
                                    );

                            counter166.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter166.getLength();
                                 lockedArrayIndex++) {
                                if (counter166.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter166.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter166.unlockCompacting();
                            Variables.groupElementIndex = counter166LastId;

                            groupsLocked[92]++;
                            group = groupsArray[92];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[92]--;

                            if (groupsLocked[92] < 0) groupsLocked[92] = 0;

                            groupsLocked[87]++;
                            group = groupsArray[87];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[87]--;

                            if (groupsLocked[87] < 0) groupsLocked[87] = 0;

                            groupsLocked[89]++;
                            group = groupsArray[89];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                                }
                            }

                            groupsLocked[89]--;

                            if (groupsLocked[89] < 0) groupsLocked[89] = 0;

                            break;
                        case 178:

                            // Case 178 clears the collection held in property2.
                            final int counter178LastId = Variables.groupElementIndex;
                            final SpriteCollection counter178 =
                                    ((SpriteCollection) Variables.property2.get
                                            (Variables.firstSprite)
                                    );

                            counter178.lockCompacting();

                            for (lockedArrayIndex =
                                         0;
                                 lockedArrayIndex < counter178.getLength();
                                 lockedArrayIndex++) {
                                if (counter178.isValid(lockedArrayIndex)) {
                                    Variables.groupElementIndex = counter178.getSprite(lockedArrayIndex);
                                    Actions.destroySpriteDrawing(
                                            myManager,
                                            Variables.groupElementIndex,
                                            true
                                    );
                                }
                            }

                            counter178.unlockCompacting();
                            Variables.groupElementIndex = counter178LastId;

                            break;
                        case 184:

                            // Case 184 walks its own group. remove has not run yet, so if group
                            // 184 keeps a member list the dying sprite is still in it and, unless
                            // frozen, receives the call too. The argument is the dying sprite's
                            // property5 plus 2880.
                            groupsLocked[184]++;
                            group = groupsArray[184];

                            for (int groupIndex =
                                         0; groupIndex < group.Size;
                                 groupIndex++) {
                                if (group.Array[groupIndex] != -1 && !myManager.getSprite(group.Array[groupIndex]).isFrozen()) {
                                    Variables.groupElementIndex = group.Array[groupIndex];
                                    CustomEventHandler._Start__184(
                                            Variables.groupElementIndex,
                                            (int) (((MutableInteger) Variables.property5.get
                                                    (Variables.firstSprite)
                                            ).Value + 2880L)
                                    );
                                }
                            }

                            groupsLocked[184]--;

                            if (groupsLocked[184] < 0) groupsLocked[184] = 0;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Restores the caller's firstSprite, then empties the queue and clears the flushing flag.
        Variables.firstSprite = savedFirstSprite;
        mySpritesToRemoveWithEvent.
                removeAllElements();
        myFlushingDestroyedEventQueue = false;
    }

    /**
     * Drops any queued destroy events without running them.
     */
    public void clearDestoryedEventQueue() {
        mySpritesToRemoveWithEvent.removeAllElements();
    }

    /**
     * Unregisters a sprite: returns its parts to the pool, takes it out of the render, animation
     * and slot lists, frees its id for reuse, cancels its timer tasks and undoes its group
     * registrations. An empty slot, or an id past the end of the vector, makes it throw.
     */
    public void remove(final int spriteIndex) {
        final BasicSprite sprite = getSprite(spriteIndex);

        if (sprite == null)
            throw new IllegalArgumentException(
                    "element does not exist in sprite vector"
            );
        else {
            if (sprite.myPhysicalSprite != null) {
                // Pool categories as used here: 1 for the movable sprite, 0 for the
                // PhysicalSprite, 3 for the canvas manager and 2 for the sprite itself.
                if (sprite.myPhysicalSprite.myMovableSprite != null)
                    ResourceManager.putPooledInstance(
                            sprite.myPhysicalSprite.myMovableSprite,
                            1
                    );

                ResourceManager.putPooledInstance(
                        sprite.myPhysicalSprite,
                        0
                );
            }

            if (sprite.myCanvasManager != null) ResourceManager.putPooledInstance(
                    sprite.myCanvasManager,
                    3
            );

            ResourceManager.putPooledInstance(
                    sprite,
                    2
            );
        }

        // Removed from both render lists because replaceSpriteInSortedList may have moved the
        // sprite into either one.
        myOverlaySprites.removeElement(sprite);
        mySprites.removeElement(sprite);

        // The id is removed from myAnimVector whenever the sprite has a movable sprite, whether or
        // not it was listed.
        if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null) {
            myAnimVector.removeElement(spriteIndex);
        }

        // The camera stops following a removed sprite, and passing false resets tracking to the
        // bounded mode.
        if (myRelativeSprite == sprite)
            setRelativeSprite(null, false);

        // The slot becomes null and the id goes on the free list, so the next append may reuse it.
        // spriteExists compares UIDs to tell the old and new sprite apart.
        myUpdateVector.setElementAt(null, spriteIndex);
        myUpdateVectorEmptySlots.addElement(spriteIndex);

        // Timer tasks for this id are cancelled, so none of them can fire on a sprite that later
        // reuses the id.
        TimerEventHandler.getInstance().removeTasksWithSpriteId(spriteIndex);

        final short[] spriteGroups = sprite.myGroups;
        boolean finishedPositionEventRemovalRegister = false;
        boolean finishedCollisionRegister = false;

        // A sprite with no groups, null or empty, also skips the approach, collision and
        // position-event cleanup, because those calls are inside the loop.
        if (spriteGroups != null) {
            for (int n = spriteGroups.length - 1; n >= 0; n--) {
                final short groupIndex = spriteGroups[n];

                if ((groupsFlags[groupIndex] & 2) != 0) {
                    if (groupsArray[spriteGroups[n]] == null) {
                        throw new RuntimeException(
                                "Group " + spriteGroups[n] + " doesn\'t exist " + "although it should!");
                    }

                    // Same copy-on-write rule as in append: a group being walked gets a cloned
                    // vector, and the removal applies to the clone only.
                    if (groupsLocked[groupIndex] > 0) {
                        groupsArray[groupIndex] = (groupsArray[groupIndex]).clone();
                        groupsLocked[groupIndex] = 0;
                    }
                    groupsArray[spriteGroups[n]].removeElement(spriteIndex);
                }

                // Bit 1 groups release the per-sprite variables that append set up for this id.
                if ((groupsFlags[groupIndex] & 1) != 0) {
                    SpriteVariablesDisposal.disposeOfSpriteVariables(
                            groupIndex,
                            spriteIndex,
                            sprite
                    );
                }

                // Runs once for each group of the sprite, while collision and position cleanup are
                // guarded so each runs only once.
                ApproachEventHandler.getInstance();
                ApproachEventHandler.removeSprite(
                        spriteIndex
                );

                // Collision cleanup happens once, on the first group visited that has bit 16.
                if (
                        (!finishedCollisionRegister) &&
                                (groupsFlags[groupIndex] & 16) != 0
                ) {
                    finishedCollisionRegister = true;
                    CollisionEventHandler.getInstance().removeSprite(spriteIndex);
                }

                // Position-event cleanup happens once, on the first group visited, whatever its
                // flags.
                if (!finishedPositionEventRemovalRegister) {
                    finishedPositionEventRemovalRegister = true;

                    PositionEventHandler.getInstance().onSpriteDestroy(spriteIndex);
                }

                // Bit 32 groups take the id out of ConditionsEventHandler's sets. A group can own
                // several sets: groups 13, 15, 18, 44, 66 and 89 each own more than one.
                if ((groupsFlags[groupIndex] & 32) != 0) {
                    if (groupIndex == 37)
                        ConditionsEventHandler.
                                isOccuring190281104.

                                remove(spriteIndex);

                    if (groupIndex == 12)
                        ConditionsEventHandler.
                                isOccuring_1134964073.

                                remove(spriteIndex);

                    if (groupIndex == 15)
                        ConditionsEventHandler.
                                isOccuring948643270.

                                remove(spriteIndex);

                    if (groupIndex == 15)
                        ConditionsEventHandler.
                                isOccuring_601288090.

                                remove(spriteIndex);

                    if (groupIndex == 18)
                        ConditionsEventHandler.
                                isOccuring1230278397.

                                remove(spriteIndex);

                    if (groupIndex == 18)
                        ConditionsEventHandler.
                                isOccuring17041276.

                                remove(spriteIndex);

                    if (groupIndex == 13)
                        ConditionsEventHandler.
                                isOccuring1574756000.

                                remove(spriteIndex);

                    if (groupIndex == 13)
                        ConditionsEventHandler.
                                isOccuring_2092282468.

                                remove(spriteIndex);

                    if (groupIndex == 13)
                        ConditionsEventHandler.
                                isOccuring1229781367.

                                remove(spriteIndex);

                    if (groupIndex == 13)
                        ConditionsEventHandler.
                                isOccuring270344837.

                                remove(spriteIndex);

                    if (groupIndex == 13)
                        ConditionsEventHandler.
                                isOccuring1341002844.

                                remove(spriteIndex);

                    if (groupIndex == 44)
                        ConditionsEventHandler.
                                isOccuring_289682224.

                                remove(spriteIndex);

                    if (groupIndex == 44)
                        ConditionsEventHandler.
                                isOccuring_613005263.

                                remove(spriteIndex);

                    if (groupIndex == 50)
                        ConditionsEventHandler.
                                isOccuring2007825154.

                                remove(spriteIndex);

                    if (groupIndex == 52)
                        ConditionsEventHandler.
                                isOccuring325962384.

                                remove(spriteIndex);

                    if (groupIndex == 66)
                        ConditionsEventHandler.
                                isOccuring_1185017121.

                                remove(spriteIndex);

                    if (groupIndex == 66)
                        ConditionsEventHandler.
                                isOccuring_1850174364.

                                remove(spriteIndex);

                    if (groupIndex == 89)
                        ConditionsEventHandler.
                                isOccuring_1116100046.

                                remove(spriteIndex);

                    if (groupIndex == 89)
                        ConditionsEventHandler.
                                isOccuring208465332.

                                remove(spriteIndex);

                    if (groupIndex == 89)
                        ConditionsEventHandler.
                                isOccuring_967759453.

                                remove(spriteIndex);

                    if (groupIndex == 7)
                        ConditionsEventHandler.
                                isOccuring262319171.

                                remove(spriteIndex);

                    if (groupIndex == 178)
                        ConditionsEventHandler.
                                isOccuring_1992101049.

                                remove(spriteIndex);

                    if (groupIndex == 184)
                        ConditionsEventHandler.
                                isOccuring_1838640913.

                                remove(spriteIndex);
                }
            }
        }
        // The PhysicalSprite is disposed last, after every list and handler has dropped the id.
        if (sprite.myPhysicalSprite != null)
            sprite.myPhysicalSprite.dispose();
    }

    /**
     * Returns the sprite in a slot and caches the last lookup. An id at or past the vector size
     * gives null, as does an empty slot. A negative id that misses the cache makes elementAt
     * throw.
     */
    public BasicSprite getSprite(final int index) {
        if (index == myLastBasicSpriteIndex)
            return myLastBasicSprite;
        else if (
                myUpdateVector.size() <= index
        )
            return null;
        else {
            myLastBasicSpriteIndex = index;
            myLastBasicSprite = (BasicSprite) myUpdateVector.elementAt(index);
        }

        return myLastBasicSprite;
    }

    /**
     * Advances the animation of listed, non-frozen sprites. When animate returns false, the
     * sprite's id is taken off the list.
     */
    public void animateAll(final long timeElapsed) {
        // The count is read once, before any removal made inside the loop.
        final int count = myAnimVector.Size;

        for (int n = 0; n < count; n++)
        {
            // Entries of -1 are holes and are skipped.
            if (myAnimVector.Array[n] != -1) {
                final BasicSprite sprite = getSprite(myAnimVector.Array[n]);

                if (sprite != null) {
                    if (!sprite.isFrozen()) {
                        final PhysicalSprite ps =
                                sprite.myPhysicalSprite;

                        if (!ps.myMovableSprite.animate(timeElapsed)) {
                            myAnimVector.removeElement(myAnimVector.Array[n]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes where the world origin should be so the relative sprite stays inside the tracking
     * window. If the sprite's left edge is left of the window, the origin moves so that edge sits
     * on the window's left side; if its right edge is past the window, the origin moves so that
     * edge sits on the right side; otherwise the origin stays.
     */
    public static int getUpdatedScreenPositionX() {
        final int newWorldPositionX;

        if (myRelativeSprite == null) newWorldPositionX = WorldPositionX;
        else {
            final BasicCanvas canvas = BasicCanvas.Canvas;
            final PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
            final int spriteLeft = ps.getLogicalX();
            final int spriteRight =
                    ps.getLogicalX() + ps.getLogicalWidth();
            final int trackLeft =
                    WorldPositionX + TrackedInstancePositionX;
            final int trackRight =
                    (WorldPositionX + TrackedInstancePositionX + TrackedInstancePositionWidth);

            int clampedPositionX = WorldPositionX;

            // Example: origin 0, window offset 100 and width 200, so the window spans 100 to 300.
            // A sprite from 50 to 80 gives 50 - 100 = -50; a sprite from 320 to 350 gives 350 -
            // 100 - 200 = 50.
            if (spriteLeft < trackLeft)
                clampedPositionX =
                        spriteLeft - TrackedInstancePositionX;
            else if (spriteRight > trackRight)
                clampedPositionX =
                        spriteRight - TrackedInstancePositionX - TrackedInstancePositionWidth;

            // With bounded tracking and a room at least 1382400 wide, the origin is kept between 0
            // and the room width minus 1382400, applying the upper limit first. Example: a room of
            // 1500000 with origin 200000 gives 1500000 - 1382400 = 117600, and the -50 from above
            // becomes 0.
            if ((TrackInfinite !=
                    true) &&
                    (canvas.myCurrentRoomLogicalWidth >= 1382400)) {
                if (clampedPositionX + 1382400 >
                        canvas.myCurrentRoomLogicalWidth) {
                    clampedPositionX = (canvas.myCurrentRoomLogicalWidth - 1382400);
                }

                if (clampedPositionX < 0) {
                    clampedPositionX = 0;
                }
            }

            newWorldPositionX = clampedPositionX;
        }

        return newWorldPositionX;
    }

    /**
     * Vertical counterpart of getUpdatedScreenPositionX, using the tracking window's Y offset and
     * height and a limit of 2304000 on the room height.
     */
    public static int getUpdatedScreenPositionY() {
        final int newWorldPositionY;

        if (myRelativeSprite == null) newWorldPositionY = WorldPositionY;
        else {
            final BasicCanvas canvas = BasicCanvas.Canvas;
            final PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
            final int spriteTop = ps.getLogicalY();
            final int spriteBottom =
                    ps.getLogicalY() + ps.getLogicalHeight();
            final int trackTop =
                    WorldPositionY + TrackedInstancePositionY;
            final int trackBottom =
                    (WorldPositionY + TrackedInstancePositionY + TrackedInstancePositionHeight);

            int clampedPositionY = WorldPositionY;


            if (spriteTop < trackTop)
                clampedPositionY = spriteTop - TrackedInstancePositionY;
            else if (spriteBottom > trackBottom)
                clampedPositionY = spriteBottom - TrackedInstancePositionY - TrackedInstancePositionHeight;

            if ((TrackInfinite !=
                    true) &&
                    (canvas.myCurrentRoomLogicalHeight >=
                            2304000)) {
                // Example: a room height of 2400000 with origin 150000 gives 2400000 - 2304000 =
                // 96000, because 150000 + 2304000 is past the room.
                if (clampedPositionY + 2304000 >
                        canvas.myCurrentRoomLogicalHeight) {
                    clampedPositionY = (canvas.myCurrentRoomLogicalHeight - 2304000);
                }

                if (clampedPositionY < 0) {
                    clampedPositionY = 0;
                }
            }

            newWorldPositionY = clampedPositionY;
        }

        return newWorldPositionY;
    }

    /**
     * Recomputes the camera only when the relative sprite has moved since the last recompute.
     * Without a relative sprite, the world velocity is set to zero on each call.
     */
    public void updateWorldPosition() {
        if (myRelativeSprite != null) {
            if ((myLastUpdatedRelativeSpriteX != myRelativeSprite.myPhysicalSprite.getLogicalX()) ||
                    (myLastUpdatedRelativeSpriteY != myRelativeSprite.myPhysicalSprite.getLogicalY())) {
                myLastUpdatedRelativeSpriteX = myRelativeSprite.myPhysicalSprite.getLogicalX();
                myLastUpdatedRelativeSpriteY = myRelativeSprite.myPhysicalSprite.getLogicalY();

                final int newWorldPositionX = getUpdatedScreenPositionX();
                final int newWorldPositionY = getUpdatedScreenPositionY();

                // setWorldPosition also moves every other sprite, so it is skipped when neither
                // coordinate changed.
                if (WorldPositionX != newWorldPositionX ||
                        WorldPositionY != newWorldPositionY)
                    setWorldPosition(newWorldPositionX,
                            newWorldPositionY);

                // A zero precise move on the relative sprite, made whether or not the origin
                // changed. syncObjectsWithWorld skips this sprite, so it is handled here.
                myRelativeSprite.myPhysicalSprite.movePrecise(0, 0);
            }
        } else {
            setWorldVelocityX(0);
            setWorldVelocityY(0);
        }
    }

    /**
     * Calls update on every non-null, non-frozen slot, including the background in slot 0. The
     * count is fixed at the start, so sprites appended into new slots past the end wait until the
     * next frame.
     */
    public void updateAll(final long timeElapsed) {
        final int count = myUpdateVector.size();


        for (int n = 0; n < count; n++) {
            IUpdatable element;

            element = (IUpdatable) myUpdateVector.elementAt(n);

            if (element != null) {
                if (!element.isFrozen())
                    element.update(timeElapsed);
            }
        }
    }

    /**
     * Makes a zero precise move on the background and, only when a relative sprite is set, on
     * every other BasicSprite that has a PhysicalSprite.
     */
    private void syncObjectsWithWorld() {
        final int count = myUpdateVector.size();
        IUpdatable element;

        if (myBackground != null) myBackground.movePrecise(0, 0);

        for (int n = 0; n < count; n++) {
            element = (IUpdatable) myUpdateVector.elementAt(n);

            if (element != null && element != myRelativeSprite &&
                    myRelativeSprite != null && element instanceof BasicSprite) {
                final BasicSprite bs =
                        (BasicSprite) element;

                if (bs.myPhysicalSprite != null) {
                    final PhysicalSprite ps =
                            bs.myPhysicalSprite;

                    ps.movePrecise(0, 0);
                }
            }
        }

    }

    /**
     * Both setters always run: setWorldPositionX always returns false, so the condition goes on to
     * call setWorldPositionY, and the empty body leaves the result unused. The objects are then
     * synced once, even when neither coordinate changed.
     */
    public void setWorldPosition(final int x, final int y) {
        if (!setWorldPositionX(x, false) &&
                setWorldPositionY(y, false)) {
        }

        syncObjectsWithWorld();

    }

    /**
     * The public single-axis setters sync the objects right after a change.
     */
    public void setWorldPositionX(final int x) {
        setWorldPositionX(x, true);
    }

    public void setWorldPositionY(final int y) {
        setWorldPositionY(y, true);
    }

    /**
     * Updates X and increments WorldStateNumber only on a real change. The return value is false
     * on both paths.
     */
    private boolean setWorldPositionX(final int x, final boolean updateObjectOrigins) {
        if (WorldPositionX != x) {
            WorldPositionX = x;

            WorldStateNumber++;

            if (updateObjectOrigins) syncObjectsWithWorld();

            return false;
        } else return false;
    }

    private boolean setWorldPositionY(final int y, final boolean updateObjectOrigins) {
        if (WorldPositionY != y) {
            WorldPositionY = y;

            WorldStateNumber++;

            if (updateObjectOrigins) syncObjectsWithWorld();

            return false;
        } else return false;
    }

    /**
     * Per-frame step in a fixed order: clear the pause flag when no overlay shows, apply a pending
     * freeze or unfreeze, forget last frame's new ids, update, animate, then compact and shrink
     * the id vectors after those walks have finished.
     */
    public void update(final long timeElapsed) {
        if (!PlayscapeOverlayManager.isDisplayingOverlay()) {
            if (DispatchPauseEvent) DispatchPauseEvent = false;
        }

        handleFreezeTransition();
        myNewlyAddedInstance.clear();
        updateAll(timeElapsed);
        animateAll(timeElapsed);
        myUpdateVectorEmptySlots.
                compactArray();
        myUpdateVectorEmptySlots.
                shrinkCapacity();
        myAnimVector.
                compactArray();
        myAnimVector.
                shrinkCapacity();
        // Every group list is also compacted here, once per frame, after the updates that may have
        // changed it.
        final int iterLength = groupsArray.length;

        for (int i = 0; i < iterLength; i++) {
            if (groupsArray[i] != null) {
                groupsArray[i].

                        compactArray();
                groupsArray[i].

                        shrinkCapacity();
            }
        }
    }

    /**
     * The manager itself never reports frozen and ignores setFrozen. Freezing acts on the sprites
     * it holds.
     */
    public boolean isFrozen() {
        return false;
    }


    public void setFrozen(final boolean frozen) {
    }

    /**
     * True from the first handled freeze request until the next unfreeze.
     */
    public boolean isCurrentlyFrozen() {
        return mNestedFreezeCount > 0;
    }

    // FreezeState: 2 requests a freeze, 4 requests an unfreeze, 1 means no pending request.
    private void handleFreezeTransition() {
        // Freeze: every updatable is frozen, then the exclude list, if any, is unfrozen. The time
        // and touch preparation are recorded only at the outermost freeze, so a second freeze
        // keeps the first timestamp.
        if (FreezeState == 2) {
            freezeAll(true);

            if (mNestedFreezeCount == 0) {
                mFrozenTime = BasicCanvas.Canvas.myTotalTimeElapsed;
                TouchEventHandler.getInstance().prepareToFlushOnUnfreeze();
            }

            mNestedFreezeCount++;

            if (mFreezeExcludes != null) {
                Enumeration e =
                        mFreezeExcludes.elements();

                while (e.hasMoreElements()) {
                    final BasicSprite bs =
                            (BasicSprite) e.nextElement();

                    bs.setFrozen(false);
                }

                mFreezeExcludes = null;
            }

            TimerEventHandler.getInstance().pauseTimers();

            FreezeState = 1;
        } else if (FreezeState == 4) {

            // Unfreezing is not nested: one request undoes every freeze. Writing mFrozenTime back
            // into the canvas total time takes the frozen interval out of it.
            freezeAll(false);


            TimerEventHandler.getInstance().resumeTimers();

            BasicCanvas.Canvas.myTotalTimeElapsed = mFrozenTime;
            mNestedFreezeCount = 0;
            FreezeState = 1;

            TouchEventHandler.getInstance().flushOnUnfreeze();
        }
    }

    /**
     * Stores the Timer that the constructor creates.
     */
    private void setTimer(final Timer timer) {
        myTimer = timer;
    }

    /**
     * Linear search of the slot vector, giving -1 when the sprite is not registered.
     */
    public int getSpriteIndex(final BasicSprite basicSprite) {
        return myUpdateVector.indexOf(basicSprite);
    }

    /**
     * The background lives in slot 0 so that updateAll and freezeAll reach it, and removeAll keeps
     * that slot in place. Passing null disposes the current background and empties the slot.
     */
    public void setBackground(final TiledBackground tiledBackground) {
        if (myBackground != null) myBackground.dispose();

        myBackground = tiledBackground;
        myUpdateVector.setElementAt(myBackground, 0);
    }

    public void setWorldVelocityX(final int newWorldVelocityX) {
        myWorldVelocityX = newWorldVelocityX;
    }

    public void setWorldVelocityY(final int newWorldVelocityY) {
        myWorldVelocityY = newWorldVelocityY;
    }

    /**
     * Setting both last-seen coordinates to Integer.MAX_VALUE makes the next updateWorldPosition
     * recompute the camera even if the sprite has not moved.
     */
    public void setRelativeSprite(final BasicSprite relativeSprite, final boolean trackInfinite) {
        TrackInfinite = trackInfinite;
        myRelativeSprite = relativeSprite;

        myLastUpdatedRelativeSpriteX = Integer.MAX_VALUE;
        myLastUpdatedRelativeSpriteY = Integer.MAX_VALUE;
    }

    /**
     * Reads the canvas manager of the sprite at an id, which must be registered for the field read
     * to succeed.
     */
    public final CanvasManager getSpriteCanvas(final int spriteIndex) {
        return getSprite(spriteIndex).myCanvasManager;
    }
}
