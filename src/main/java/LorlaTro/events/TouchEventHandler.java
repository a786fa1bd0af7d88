/*
 * Queues raw touch input per finger and turns it, once per game update, into touch-start, move,
 * end, drag and drop reactions on sprites. pushTouchEvent routes each event by finger index to one
 * of eight TouchEventManager objects. Each manager keeps a lock-guarded ring buffer, merges
 * repeated moves and drops input while paused. In update, each manager pops at most one event,
 * converts it to logical and world coordinates and decides which event type to act on.
 * handleLocalEvents then hit-tests sprites and calls dispatchLocalEvent for the hits, after which
 * dispatchGlobalEvent runs group-wide reactions, both through shared static state in Variables and
 * GameManager. clearState builds the cursor shape and sprite that the hit tests rely on.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.Circle;
import LorlaTro.tools.java.MutableInteger;

import java.util.Vector;

import platforms.Android.MovableSprite;
import platforms.base.ResourceManager;

public class TouchEventHandler implements IUpdatable {

    /**
     * Set by the constructor, so getInstance returns the most recently constructed handler, or
     * null before any exists.
     */
    private static TouchEventHandler myInstance;
    /**
     * Candidate cursor descriptors. initPointerChecker passes fields 1 and 2 to the movable sprite
     * and uses fields 3 and 4 as width and height in precise units. Entry 0 is read before the
     * search, so the table must hold at least one entry.
     */
    private final static int[][] mTouchTesterDescriptors = Variables.__arraydataInt2D[64];

    /**
     * Per-group touch settings, indexed by a sprite's first group id minus 19. The low 16 bits say
     * which events the group takes (1 start, 4 end, 8 drag pickup). The high 16 bits turn on
     * pixel-level testing for the same bits.
     */
    private static int[] SPRITE_TOUCH_FLAGS = Variables.__arraydataInt[51];

    /**
     * Half the chosen cursor size, used to centre the cursor sprite on the touch point for pixel
     * tests.
     */
    private int myHalfTouchWidth;
    private int myHalfTouchHeight;

    /**
     * Circle around the touch point for the cheap overlap test. initPointerChecker sets its radius
     * and checkCollision moves its centre on each test.
     */
    private Circle myCursorCircle = new Circle(0, 0, 0);

    /**
     * Sprite with the cursor's width and height, moved onto the touch point for pixel-level
     * collision.
     */
    private PhysicalSprite myCursorSprite;
    private final int MAX_TOUCH_EVENTS_PER_SEQUENCE = 2;
    /**
     * This gives 4. It is only used to work out free slots; the ring buffer itself holds 8 events.
     */
    private final int MAX_TOUCH_EVENTS = 2 * MAX_TOUCH_EVENTS_PER_SEQUENCE;
    /**
     * One manager per finger index; pushTouchEvent ignores indices of 8 or more.
     */
    private TouchEventManager[] mTouchEventManagers = new TouchEventManager[8];

    private GameManager myManager;
    private BasicCanvas myCanvas;

    /**
     * Builds one manager per slot, each with its own finger id. The cursor objects are created
     * later, by clearState.
     */
    public TouchEventHandler(BasicCanvas canvas, GameManager manager) {

        myManager = manager;
        myCanvas = canvas;
        myInstance = this;

        for (int i = 0; i < mTouchEventManagers.length; i++) {
            mTouchEventManagers[i] = new TouchEventManager(i);
        }
    }

    /**
     * Picks the descriptor whose on-screen size is nearest 690 and builds the cursor from it. Each
     * size is the precise value made plain by Defines.unPrecise, scaled by the internal-to-logical
     * ratio and divided by AbstractCanvas.DPI. The score is the smaller of the width gap and the
     * height gap: a width of 700 and a height of 500 score min(10, 190) = 10. The strict less-than
     * keeps the earliest of equal scores.
     */
    private void initPointerChecker() {
        int[] touchDesc = mTouchTesterDescriptors[0];
        int currentScore = Integer.MAX_VALUE;

        for (int i = 0; i < mTouchTesterDescriptors.length; i++) {
            int spritePhysWidth =
                    Defines.unPrecise(mTouchTesterDescriptors[i][3]) * (int) Defines.InternalToLogicalWidthRatio / AbstractCanvas.DPI;
            int spritePhysHeight =
                    Defines.unPrecise(mTouchTesterDescriptors[i][4]) * (int) Defines.InternalToLogicalHeightRatio / AbstractCanvas.DPI;
            int score = Math.min(SuperMath.abs(690 - spritePhysWidth), SuperMath.abs(690 - spritePhysHeight));
            if (score < currentScore) {
                touchDesc = mTouchTesterDescriptors[i];
                currentScore = score;
            }
        }

        // Both objects come from ResourceManager pools. The physical sprite wraps the movable one
        // and takes the descriptor's width and height.
        MovableSprite movableSprite = (MovableSprite) ResourceManager.getPooledInstance(1);
        movableSprite.initMovableSprite(touchDesc[1], touchDesc[2], null);

        myCursorSprite = (PhysicalSprite) ResourceManager.getPooledInstance(0);
        myCursorSprite.initPhysicalSprite(movableSprite, touchDesc[3], touchDesc[4], 0, 0, null, false);

        myHalfTouchWidth = touchDesc[3]/2;
        myHalfTouchHeight = touchDesc[4]/2;
        // The circle takes the larger half-dimension. For a 40 by 60 cursor the halves are 20 and
        // 30, so the radius is 30.
        myCursorCircle.Radius = Math.max(myHalfTouchWidth, myHalfTouchHeight);
    }

    /**
     * Returns null until a handler has been constructed.
     */
    public static TouchEventHandler getInstance() {
        return myInstance;
    }

    /**
     * Rebuilds the cursor from the descriptor table, then empties every manager's queue and
     * forgets its dragged and tested sprites.
     */
    public void clearState() {
        initPointerChecker();

        for (int i = 0; i < mTouchEventManagers.length; i++) {
            mTouchEventManagers[i].clearState();
        }
    }

    /**
     * Snapshots each manager's handled-event state for flushOnUnfreeze. It has to run first, since
     * flushOnUnfreeze copies whatever backups exist, and those are null until a snapshot is taken.
     */
    public final void prepareToFlushOnUnfreeze() {
        for (int i = 0; i < mTouchEventManagers.length; i++) {
            mTouchEventManagers[i].prepareToFlushOnUnfreeze();
        }
    }

    /**
     * Restores the snapshots and makes each manager release its last touch on its next update.
     */
    public final void flushOnUnfreeze() {
        for (int i = 0; i < mTouchEventManagers.length; i++) {
            mTouchEventManagers[i].flushOnUnfreeze();
        }
    }

    /**
     * Each manager handles at most one queued event per call.
     */
    @Override
    public final void update(long timeElapsed) {
        for (int i = 0; i < mTouchEventManagers.length; i++) {
            mTouchEventManagers[i].update(timeElapsed);
        }
    }

    /**
     * The handler always reports not frozen and ignores setFrozen, so its updates are never
     * skipped on that account.
     */
    @Override
    public boolean isFrozen() {return false;}
    @Override
    public void setFrozen(boolean frozen) {}

    /**
     * Only the upper bound is checked. Indices of 8 or more are dropped silently, and a negative
     * index would throw.
     */
    public void pushTouchEvent(int x, int y, int touchType, int fingerIndex) {
        if (fingerIndex < mTouchEventManagers.length) {
            mTouchEventManagers[fingerIndex].pushTouchEvent(x, y, touchType);
        }
    }

    /**
     * True when any manager holds bs's uid as its dragged sprite. handleLocalEvents uses it so two
     * fingers cannot pick up the same sprite.
     */
    private boolean isSpriteDragged(BasicSprite bs) {
        for (int i = 0; i < mTouchEventManagers.length; i++) {
            if (mTouchEventManagers[i].mySpriteToDropUid == bs.myUID) {
                return true;
            }
        }

        return false;
    }

    /**
     * Mutable event record. The ring buffer reuses its instances, so a held reference shows new
     * values once its slot is rewritten.
     */
    static class TouchEvent {
        public int X;
        public int Y;
        public int Type;

        public void set(int x, int y, int type) {
            X = x;
            Y = y;
            Type = type;
        }
    }

    /**
     * Per-finger queue and dispatcher. The input side (pushTouchEvent) and the game side (update)
     * share the queue fields under mSyncObject. Sprite dispatch in update runs with the lock
     * released.
     */
    class TouchEventManager {
        /**
         * Guards the ring buffer, the counters and the handled-event fields that pushTouchEvent
         * and update share.
         */
        private final Object mSyncObject = new Object();
        /**
         * Set by flushOnUnfreeze. It makes the next update take the pause path even when the
         * screen is not suppressing keys.
         */
        private boolean mStartFlushing = false;
        /**
         * While set, pushTouchEvent drops all input. update clears it only after the queue has
         * drained.
         */
        private boolean mPauseFlushMode;
        /**
         * Copies taken by prepareToFlushOnUnfreeze and put back by flushOnUnfreeze. The event
         * backups are buffer slots, not copies.
         */
        private TouchEvent mBackupLastHandledEvent = null;
        private TouchEvent mBackupPreviousTouchEvent = null;
        private boolean mBackupProcessedStart = false;
        /**
         * Touch position in logical units, clamped in updateTouchState. It keeps its value between
         * frames when no new event arrives.
         */
        private int myTouchX;
        private int myTouchY;
        /**
         * Position at the end of the last processed update. internalPushNewEvent also writes the
         * raw pushed coordinates here.
         */
        private int myLastTouchX;
        private int myLastTouchY;
        /**
         * Touch position plus the GameManager world offset, recomputed on every update that
         * reaches updateTouchState.
         */
        private int myWorldTouchX;
        private int myWorldTouchY;
        /**
         * The event currently in effect, which is a slot of mTouchEventBuffer. update re-evaluates
         * it every frame until a newer event is popped.
         */
        private TouchEvent mLastHandledEvent;
        /**
         * Newest written slot. pushTouchEvent decides by its type and may merge into it.
         */
        private TouchEvent mPreviousTouchEvent;
        /**
         * Sprite picked up for dragging, together with the uid it had when picked up. Comparing
         * the uids tells whether the same sprite is still there.
         */
        BasicSprite mySpriteToDrop;
        int mySpriteToDropUid;
        /**
         * Cache for checkCollision. Bit 1 marks that the circle test was done for the current
         * sprite and records its result; bit 4 is used by the pixel branch.
         * setSpriteForCollisionTest clears both.
         */
        private int myCheckedFlags = 0;
        private int myCheckedCollisionResults = 0;
        /**
         * True from a processed touch start until its end. Moves and ends are acted on only while
         * it is set.
         */
        private boolean mProcessedStart = false;
        private boolean mTextBubbleProcessedStart = false;
        /**
         * Both ring indices start at -1, so the first write and the first read both use slot 0.
         */
        private int mCurrentTouchEventWriteIndex = -1;
        private int mCurrentTouchEventReadIndex = -1;
        /**
         * Unread events, and sequences whose start was queued but whose end has not yet been
         * popped. pushTouchEvent checks both before accepting input.
         */
        private int mPendingTouchEvents = 0;
        private int mPendingSequences = 0;
        private long mLastTouchTime = 0;
        /**
         * Room for the two sequences that pushTouchEvent lets wait (down, move, up each), the
         * release queued on pause, and the slot of the last handled event.
         */
        private TouchEvent[] mTouchEventBuffer = new TouchEvent[8];
        /**
         * Position of the newest queued touch start. It is updated when that start is merged with
         * a later start.
         */
        private TouchEvent mCurrentSequenceStartEvent = new TouchEvent();

        /**
         * Drag repeat timer and the position at its last firing, one slot of each. Case 142 in
         * dispatchLocalEvent fires only when the timer has reached 30 and the touch has moved
         * since then.
         */
        private long[] mEventTime = new long[1];
        private int[] mEventPosition = new int[2];
        /**
         * Zero-based finger index. The dispatchers turn it into (mFingerId + 1) * 2880.
         */
        private final int mFingerId;
        /**
         * Physical sprite under test in handleLocalEvents; checkCollision reads it.
         */
        PhysicalSprite myPhysicalSpriteToTest;

        public TouchEventManager(int fingerId) {
            mFingerId = fingerId;
            for(int i = 0; i < mTouchEventBuffer.length; i++) {
                mTouchEventBuffer[i] = new TouchEvent();
            }
        }

        /**
         * Drops all queued and handled events and forgets the dragged and tested sprites.
         * setDraggedObject(null) clears only the reference, so mySpriteToDropUid keeps its last
         * value.
         */
        public void clearState() {
            synchronized (mSyncObject) {
                mProcessedStart = false;
                mLastHandledEvent = null;
                mPreviousTouchEvent = null;
                mCurrentTouchEventWriteIndex = -1;
                mCurrentTouchEventReadIndex = -1;
                mPendingSequences = 0;
                mPendingTouchEvents = 0;
                mPreviousTouchEvent = null;

                setDraggedObject(null);
                setSpriteForCollisionTest(null);
            }
        }

        public final void prepareToFlushOnUnfreeze() {
            synchronized(mSyncObject) {
                mBackupLastHandledEvent = mLastHandledEvent;
                mBackupPreviousTouchEvent = mPreviousTouchEvent;
                mBackupProcessedStart = mProcessedStart;
            }
        }

        /**
         * After this, the next update queues a touch end for the restored last event and enters
         * pause flush mode. mBackupProcessedStart is not reset.
         */
        public final void flushOnUnfreeze() {
            synchronized(mSyncObject) {
                mStartFlushing = true;
                mLastHandledEvent = mBackupLastHandledEvent;
                mPreviousTouchEvent = mBackupPreviousTouchEvent;
                mProcessedStart = mBackupProcessedStart;
                mBackupLastHandledEvent = null;
                mBackupPreviousTouchEvent = null;
            }
        }

        /**
         * Runs once per frame. Under the lock it either starts a pause flush and returns, or pops
         * one event and picks the event type to act on. The dispatch runs unlocked, and then,
         * under the lock again, the repeat timer and the last position are updated.
         */
        public final void update(long timeElapsed) {
            // Stays 0 when nothing is to be sent; the early return below then skips all dispatch.
            int touchEventToProcess = 0;

            synchronized (mSyncObject) {
                // A screen that suppresses keys and a pending flush are handled alike: release
                // whatever touch is held and stop handling input.
                if ((myCanvas.getBasicScreen() != null
                  && myCanvas.getBasicScreen().isSuppressKeys()) || mStartFlushing) {

                    // Outside a flush, the release is queued only on the first paused frame, so a
                    // long pause queues one end rather than one per frame.
                    if (!mPauseFlushMode || mStartFlushing) {
                        if (mLastHandledEvent != null) {

                            // release the last handled touch before pausing
                            pushTouchEvent(mLastHandledEvent.X, mLastHandledEvent.Y, 4);
                        }
                    }

                    mStartFlushing = false;

                    // set the pause flush mode
                    mPauseFlushMode = true;
                    // No event is popped or dispatched on a paused frame.
                    return;
                }

                // Pause mode outlasts the suppression until the queue is empty. Suppose the
                // release was queued on a paused frame. The first unpaused frame sees one pending
                // event, stays in pause mode, and pops and handles the release. The next frame
                // sees zero pending and leaves pause mode.
                if (mPauseFlushMode) {
                    // if there are no more pending events, then disable flush mode
                    if (mPendingTouchEvents == 0) {
                        mPauseFlushMode = false;
                    }
                }

                // When nothing is pending, mLastHandledEvent stays as it was and is re-evaluated
                // below.
                updateTouchState();

                if (mLastHandledEvent == null) {
                    return;
                }

                // event types: 1 = down, 2 = move, 4 = up
                if (mLastHandledEvent.Type == 1) {
                    // A start is acted on once. While the same down stays in effect on later
                    // frames nothing more is sent. Acting on a start resets the drag repeat timer.
                    if (!mProcessedStart) {
                        touchEventToProcess = 1;
                        mProcessedStart = true;
                        resetRepeatingEvents();
                    }
                }
                else if (mLastHandledEvent.Type == 2) {
                    // A move stays in effect until the next event, so a held finger yields a move
                    // every frame while the repeat timer keeps counting.
                    updateRepeatingEvents(timeElapsed);
                    if (mProcessedStart) {
                        touchEventToProcess = 2;
                    }
                }
                // This is a separate test from the chain above. An end is sent only when its start
                // was, and it closes the sequence, so the same end is not sent again on the next
                // frame.
                if (mLastHandledEvent.Type == 4) {
                    if (mProcessedStart) {
                        touchEventToProcess = 4;
                    }
                    mProcessedStart = false;
                }

                if (touchEventToProcess == 0) {
                    return;
                }
            }

            // Local hit tests run before the global group reactions. Group handlers therefore see
            // what the hit sprite changed during the same event, such as global 43 set in case 34.
            handleLocalEvents(touchEventToProcess);
            dispatchGlobalEvent(touchEventToProcess);

            synchronized (mSyncObject) {
                if (touchEventToProcess == 2) {
                    // dispatchLocalEvent has already read the timer, so case 142 sees it cross 30
                    // before it wraps here. With frames of 16: 16, then 32, at which point the
                    // drag handler fires; 32 % 30 = 2 keeps the remainder, and the current
                    // position is stored for the next comparison.
                    if (mEventTime[0] >= 30L) {
                        mEventTime[0] = mEventTime[0] % 30L;
                        mEventPosition[0] = myTouchX;
                        mEventPosition[1] = myTouchY;
                    }
                }

                myLastTouchX = myTouchX;
                myLastTouchY = myTouchY;
            }
        }

        /**
         * Sets the time to 0 and the stored X to -1. Clamped touch positions are never negative,
         * so the first drag check always finds the position changed.
         */
        private void resetRepeatingEvents() {
            for (int i = 0; i < mEventTime.length; i++) {
                mEventTime[i] = 0;
                mEventPosition[i*2] = -1;
            }
        }

        private void updateRepeatingEvents(long timeElapsed) {
            for (int i = 0; i < mEventTime.length; i++) {
                mEventTime[i] += timeElapsed;
            }
        }

        /**
         * Takes one queued event and converts it with Defines.internalToLogicalX/Y, clamping to
         * 0..1382400 and 0..2304000; a converted X of -5 becomes 0. Only the stored touch position
         * waits for a new event.
         */
        private void updateTouchState() {
            final TouchEvent event = popPendingEvent();

            if (event != null) {
                myTouchX = Math.min(1382400, Math.max(Defines.internalToLogicalX(event.X), 0));
                myTouchY = Math.min(2304000, Math.max(Defines.internalToLogicalY(event.Y), 0));

                mLastHandledEvent = event;
            }

            // The world position is recomputed even without a new event, so a held touch follows
            // changes in GameManager.WorldPositionX/Y.
            myWorldTouchX = myTouchX + GameManager.WorldPositionX;
            myWorldTouchY = myTouchY + GameManager.WorldPositionY;
        }

        /**
         * Runs group-wide reactions for a processed start (1) or end (4); moves produce none here.
         * Each block walks one group from GameManager.groupsArray. It skips empty slots (-1),
         * sprites still listed in GameManager.myNewlyAddedInstance, and frozen sprites, and sets
         * Variables.firstSprite to each member for the handlers.
         */
        private void dispatchGlobalEvent(int touchEvent) {
            int screenTouchX = myTouchX;
            int screenTouchY = myTouchY;
            int worldTouchX = myWorldTouchX;
            int worldTouchY = myWorldTouchY;
            // Finger 0 gives 2880 and finger 1 gives 5760, so every comparison with 2880 below
            // limits a reaction to the first finger.
            int fingerId = (mFingerId + 1) * 2880;

        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[38];
        	// Every group walk raises that group's lock count before the loop and lowers it
        	// afterwards, clamping at 0. Keep this pairing when adding a group.
        	GameManager.groupsLocked[38]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
		}
        }
        	GameManager.groupsLocked[38]--;
        	if(GameManager.groupsLocked[38] < 0) {
        	GameManager.groupsLocked[38] = 0;
        	}
        }
        
        	// On a start, group 18 members react only when the world Y lies strictly between 0 and
        	// 1238400 and the listed global and per-sprite values match.
        	if(touchEvent == 1) {
        	IntVector spriteGroup = GameManager.groupsArray[18];
        	GameManager.groupsLocked[18]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    if ((worldTouchY < (1238400L)) && (worldTouchY > (0L))) {
		    	IntVector innerGroup;
		    	IntVector nextGroup;
		    	int nextK;
		    	// The sound depends on property28: 0 plays the shot sound through group 66, and
		    	// 2880 plays sound 18 directly. Under the outer condition, the trajectory handler,
		    	// the jump handlers and the counter updates run in both cases.
		    	if ((Variables.global_intVolatile[31] == (2880L)) && (Variables.global_intVolatile[18] == (8640L)) && (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == (2880L)) && (((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value != (8640L))) {
		    		    if ((((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value) == (0L))  {
		    		    innerGroup = GameManager.groupsArray[66];
		    		    GameManager.groupsLocked[66]++;
		    		    for(int innerK = 0; innerK < innerGroup.Size; innerK++) {
		    		    	if(innerGroup.Array[innerK] == -1 || myManager.getSprite(innerGroup.Array[innerK]).isFrozen()) {
		    		    		continue;
		    		    	}
		    		    	Variables.groupElementIndex = innerGroup.Array[innerK];
		    		    	CustomEventHandler._playShotSound__66(Variables.groupElementIndex);
		    		    }
		    		    GameManager.groupsLocked[66]--;
		    		    if(GameManager.groupsLocked[66] < 0) {
		    		    	GameManager.groupsLocked[66] = 0;
		    		    }
		    		}
		    	else if ((((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value) == (2880L))  {
			    Actions.playSoundAction(0, 18, 0, false);
			}
		    CustomEventHandler._CalcTraectory_n_Shoot__18(Variables.firstSprite, worldTouchX, worldTouchY);
		    innerGroup = GameManager.groupsArray[25];
		    GameManager.groupsLocked[25]++;
		    for(int innerK = 0; innerK < innerGroup.Size; innerK++) {
		    	if(innerGroup.Array[innerK] == -1 || myManager.getSprite(innerGroup.Array[innerK]).isFrozen()) {
		    		continue;
		    	}
		    	Variables.groupElementIndex = innerGroup.Array[innerK];
		    	CustomEventHandler._Jump__25(Variables.groupElementIndex);
		    }
		    GameManager.groupsLocked[25]--;
		    if(GameManager.groupsLocked[25] < 0) {
		    	GameManager.groupsLocked[25] = 0;
		    }
		    // Clearing global 31 makes the outer condition fail for the remaining group-18 members
		    // of this walk, so one start fires through only the first qualifying member.
		    Variables.global_intVolatile[44] = (Variables.global_intVolatile[44] + 2880);
		    Variables.global_intVolatile[31] = 0;
		    // The score handlers run only when global_intCloud[2] is 0. The global 49 increment
		    // and the group-133 update always follow.
		    if ((Variables.global_intCloud[2] == (0L))) {
		    nextGroup = GameManager.groupsArray[14];
		    GameManager.groupsLocked[14]++;
		    for(nextK = 0; nextK < nextGroup.Size; nextK++) {
		    	if(nextGroup.Array[nextK] == -1 || myManager.getSprite(nextGroup.Array[nextK]).isFrozen()) {
		    		continue;
		    	}
		    	Variables.groupElementIndex = nextGroup.Array[nextK];
		    	CustomEventHandler._increase_score__14(Variables.groupElementIndex);
		    }
		    GameManager.groupsLocked[14]--;
		    if(GameManager.groupsLocked[14] < 0) {
		    	GameManager.groupsLocked[14] = 0;
		    }
		}
		    Variables.global_intVolatile[49] = Variables.global_intVolatile[49] + 2880;
		    nextGroup = GameManager.groupsArray[133];
		    GameManager.groupsLocked[133]++;
		    for(nextK = 0; nextK < nextGroup.Size; nextK++) {
		    	if(nextGroup.Array[nextK] == -1 || myManager.getSprite(nextGroup.Array[nextK]).isFrozen()) {
		    		continue;
		    	}
		    	Variables.groupElementIndex = nextGroup.Array[nextK];
		    	CustomEventHandler._upd__133(Variables.groupElementIndex);
		    }
		    GameManager.groupsLocked[133]--;
		    if(GameManager.groupsLocked[133] < 0) {
		    	GameManager.groupsLocked[133] = 0;
		    }
		}
        	}
        	}
        	}
        	GameManager.groupsLocked[18]--;
        	if(GameManager.groupsLocked[18] < 0) {
        	GameManager.groupsLocked[18] = 0;
        	}
        }
        
        	// By this point local case 34 has set or cleared global 43. Every group-34 sprite now
        	// takes animation 9 when it is 0 and 66 otherwise, matching the sprite that was hit.
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[34];
        	GameManager.groupsLocked[34]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    if ((Variables.global_intVolatile[43]) == (0L))  {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,9);
		}
		    else {
		    	Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    	Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,66);
		}
        }
        	}
        	GameManager.groupsLocked[34]--;
        	if(GameManager.groupsLocked[34] < 0) {
        	GameManager.groupsLocked[34] = 0;
        	}
        }
        
        	// Runs after local case 81, which needed animation 32 on the hit sprite, and puts
        	// every group-81 sprite back to 9. The group 84, 130 and 131 blocks below do the same
        	// for their groups.
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[81];
        	GameManager.groupsLocked[81]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
		}
        }
        	GameManager.groupsLocked[81]--;
        	if(GameManager.groupsLocked[81] < 0) {
        	GameManager.groupsLocked[81] = 0;
        	}
        }
        
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[84];
        	GameManager.groupsLocked[84]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
		}
        }
        	GameManager.groupsLocked[84]--;
        	if(GameManager.groupsLocked[84] < 0) {
        	GameManager.groupsLocked[84] = 0;
        	}
        }
        
        	// Only sprites still showing 32 return to 9. Local case 87 has already read that
        	// animation to decide on _Act__87.
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[87];
        	GameManager.groupsLocked[87]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    if ((Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,9);
		}
        }
        	}
        	GameManager.groupsLocked[87]--;
        	if(GameManager.groupsLocked[87] < 0) {
        	GameManager.groupsLocked[87] = 0;
        	}
        }
        
        	// On an end, a member reacts only if the first sprite in its property1 collection has
        	// property5 of 2880; an empty collection (-1) counts as 0. Every valid collection
        	// member then gets the screen-touch-end handler.
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[93];
        	GameManager.groupsLocked[93]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    if ((((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0L : ((MutableInteger) Variables.property5.get(((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite())).Value) == (2880L)) {
			    // groupElementIndex is saved and restored around the loop so that an enclosing
			    // loop using it keeps its value.
			    int savedElementIndex = Variables.groupElementIndex;
			    SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
			    collection.lockCompacting();
			    for(int j = 0; j < collection.getLength(); j++) {
			    	if(!collection.isValid(j)) {
			    		continue;
			    	}
			    	Variables.groupElementIndex = collection.getSprite(j);
			    	CustomEventHandler._onScreenTouchEnd__92(Variables.groupElementIndex);
		            }
			    collection.unlockCompacting();
			    Variables.groupElementIndex = savedElementIndex;
			}
        }
        	}
        	GameManager.groupsLocked[93]--;
        	if(GameManager.groupsLocked[93] < 0) {
        	GameManager.groupsLocked[93] = 0;
        	}
        }
        
        	if(touchEvent == 4) {
        	// Clears property0 on every group-117 sprite at each end, so a mark left by a start is
        	// removed even when the end lands elsewhere.
        	IntVector spriteGroup = GameManager.groupsArray[117];
        	GameManager.groupsLocked[117]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    // The object returned by put goes back to ResourceManager.MutableIntegerPool.
		    ResourceManager.MutableIntegerPool.recycle(((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0))));
        }
        	}
        	GameManager.groupsLocked[117]--;
        	if(GameManager.groupsLocked[117] < 0) {
        	GameManager.groupsLocked[117] = 0;
        	}
        }
        
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[130];
        	GameManager.groupsLocked[130]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
		}
        }
        	GameManager.groupsLocked[130]--;
        	if(GameManager.groupsLocked[130] < 0) {
        	GameManager.groupsLocked[130] = 0;
        	}
        }
        
        	if(touchEvent == 4) {
        	IntVector spriteGroup = GameManager.groupsArray[131];
        	GameManager.groupsLocked[131]++;
        	for(int k = 0; k < spriteGroup.Size; k++) {
        	if(spriteGroup.Array[k] == -1 || GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[k]) || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
        		continue;
        	}
        	Variables.firstSprite = spriteGroup.Array[k];
        	if ((fingerId) == (2880L)) {
		    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
		    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
		}
        }
        	GameManager.groupsLocked[131]--;
        	if(GameManager.groupsLocked[131] < 0) {
        	GameManager.groupsLocked[131] = 0;
        	}
        }
        
        	// These five SubFunctions_1 handlers are called on every end, whatever the finger.
        	// They receive the screen and world positions and the finger value.
        	if (touchEvent == 4) {
        			SubFunctions_1.__partialMethod3(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
		}
        	if (touchEvent == 4) {
        			SubFunctions_1.__partialMethod8(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
		}
        	if (touchEvent == 4) {
        			SubFunctions_1.__partialMethod11(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
		}
        	if (touchEvent == 4) {
        			SubFunctions_1.__partialMethod14(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
		}
        	if (touchEvent == 4) {
		    SubFunctions_1.__partialMethod17(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
		}
        }

        /**
         * Runs the reactions of one hit sprite for event 1 (start), 4 (end), 8 (drag) or 16
         * (drop); frozen sprites get none. The sprite's groups are visited from last to first, and
         * each group id picks a case. Variables.firstSprite holds the sprite's index throughout,
         * and the cases that change it restore it.
         */
        private void dispatchLocalEvent(BasicSprite bs, int touchEvent) {
            if (!bs.isFrozen()) {
                int screenTouchX = myTouchX;
                int screenTouchY = myTouchY;
                int worldTouchX = myWorldTouchX;
                int worldTouchY = myWorldTouchY;
                int fingerId = (mFingerId + 1) * 2880;

                Variables.firstSprite = myManager.getSpriteIndex(bs);

                for (int groupIndex = bs.myGroups.length - 1; groupIndex >= 0; groupIndex--) {
                    short groupId = bs.myGroups[groupIndex];

                    switch (groupId) {
                                    // Two-state toggle. A start turns animation 9 into 32 and 66
                                    // into 65. The end completes 32 to 66 with global 43 set to
                                    // 2880, or 65 to 9 with global 43 cleared. dispatchGlobalEvent
                                    // then makes every group-34 sprite follow.
                                    case 34:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 9) {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
                                    // The animation is read again here. After the first change it
                                    // is 32, so one start moves the toggle one step.
                                    if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 66) {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,65);
}
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
									Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,66);
									Variables.global_intVolatile[43] = 2880;
}
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 65) {
									Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
									Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,9);
									Variables.global_intVolatile[43] = 0;
}
}
}
                                    break;
                                    case 35:
                                    break;
                                    case 36:
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// Creates sprite 80 at the screen position. firstSprite and
									// fatherSprite are pointed at the new sprite and its parent
									// for initialisation and the handler, then restored so the
									// remaining group cases still see this sprite.
									int newSpriteIndex = AnimatableSpriteFactory.createAnimatableSprite(80, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[80], true);
									int savedFirstSprite = Variables.firstSprite;
									int savedFatherSprite = Variables.fatherSprite;
									Variables.fatherSprite = Variables.firstSprite;
									Variables.firstSprite = newSpriteIndex;
									NewSpriteInit.onNewSprite(newSpriteIndex);
									CustomEventHandler._Rate_Us__80(Variables.firstSprite);
									Variables.firstSprite = savedFirstSprite;
									Variables.fatherSprite = savedFatherSprite;
}
}
                                    break;
                                    case 38:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // The start arms the sprite only when property1 and property3
                                    // are both 2880.
                                    if((((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == (2880L)) && (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == (2880L))) {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// The end acts only on a sprite armed by the start, with
									// property1 still 2880 and at least one of globals 31, 27 and
									// 26 equal to 2880.
									if((Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) && (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == (2880L)) && ((Variables.global_intVolatile[31] == (2880L))||(Variables.global_intVolatile[27] == (2880L))||(Variables.global_intVolatile[26] == (2880L)))) {
									Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
									Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,9);
									CustomEventHandler._Act__38(Variables.firstSprite);
}
}
}
                                    break;
                                    case 64:
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// On an end, calls the group-63 end handler for each valid
									// member of the property1 collection. Compacting is locked
									// during the loop, and groupElementIndex is restored
									// afterwards.
									int savedElementIndex = Variables.groupElementIndex;
									SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
									collection.lockCompacting();
									for(int j = 0; j < collection.getLength(); j++) {
									if(!collection.isValid(j)) {
									continue;
}
									Variables.groupElementIndex = collection.getSprite(j);
									CustomEventHandler._onTouchEnd__63(Variables.groupElementIndex);
}
									collection.unlockCompacting();
									Variables.groupElementIndex = savedElementIndex;
}
}
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    int savedElementIndex = Variables.groupElementIndex;
                                    SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
                                    collection.lockCompacting();
                                    for(int j = 0; j < collection.getLength(); j++) {
                                    if(!collection.isValid(j)) {
                                    continue;
}
                                    Variables.groupElementIndex = collection.getSprite(j);
                                    CustomEventHandler._onTouchStart__63(Variables.groupElementIndex);
}
                                    collection.unlockCompacting();
                                    Variables.groupElementIndex = savedElementIndex;
}
}
                                    break;
                                    case 81:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									// When property0 is 2880, sets cloud value 56, opens a store
									// link, removes the drawings of all group-80 sprites and
									// reports an analytics page view. Otherwise it only removes
									// the group-80 drawings.
									if ((((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value) == (2880L))  {
										Variables.global_intCloud[56] = 2880;
										Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=com.example.Bubble_Monkey&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion\u201d"));
										IntVector spriteGroup = GameManager.groupsArray[80];
										GameManager.groupsLocked[80]++;
										for(int k = 0; k < spriteGroup.Size; k++) {
										if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
											continue;
										}
										Variables.groupElementIndex = spriteGroup.Array[k];
										Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
									}
										GameManager.groupsLocked[80]--;
										if(GameManager.groupsLocked[80] < 0) {
										GameManager.groupsLocked[80] = 0;
									}
										Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Yes"));
									} else {
										IntVector spriteGroup = GameManager.groupsArray[80];
										GameManager.groupsLocked[80]++;
										for(int k = 0; k < spriteGroup.Size; k++) {
										if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
											continue;
										}
										Variables.groupElementIndex = spriteGroup.Array[k];
										Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
									}
										GameManager.groupsLocked[80]--;
										if(GameManager.groupsLocked[80] < 0) {
										GameManager.groupsLocked[80] = 0;
									}
									}
}
}
}
                                    break;
                                    case 84:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// An end that follows a start on this sprite removes the
									// drawings of all group-80 sprites.
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									IntVector spriteGroup = GameManager.groupsArray[80];
									GameManager.groupsLocked[80]++;
									for(int k = 0; k < spriteGroup.Size; k++) {
									if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
										continue;
									}
									Variables.groupElementIndex = spriteGroup.Array[k];
									Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
}
									GameManager.groupsLocked[80]--;
									if(GameManager.groupsLocked[80] < 0) {
									GameManager.groupsLocked[80] = 0;
}
}
}
}
                                    break;
                                    case 87:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // A start arms the sprite only when its property5 is 2880.
                                    if(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value == (2880L)) {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									CustomEventHandler._Act__87(Variables.firstSprite);
}
}
}
                                    break;
                                    case 89:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // A start arms the sprite only when property0 and property1
                                    // are 2880, property6 is 0 and global 31 is 2880.
                                    if(((((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == (2880L)) && (((MutableInteger) Variables.property6.get(Variables.firstSprite)).Value == (0L)) && (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == (2880L) && (Variables.global_intVolatile[31] == (2880L))))) {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// With global 50 at 0, an armed sprite calls the power-up
									// handler. With any other value the sprite returns to
									// animation 9.
									if((Variables.global_intVolatile[50] == (0L))) {
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									CustomEventHandler._set_power_up__89(Variables.firstSprite);
}
									}
									else {
										Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
										Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,9);
									}
}
}
                                    break;
                                    case 93:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // Start and end both require the collection's first sprite to
                                    // have property5 of 2880. An empty collection returns -1,
                                    // counts as 0 and does nothing.
                                    if ((((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0L : ((MutableInteger) Variables.property5.get(((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite())).Value) == (2880L)) {
                                    int savedElementIndex = Variables.groupElementIndex;
                                    SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
                                    collection.lockCompacting();
                                    for(int j = 0; j < collection.getLength(); j++) {
                                    if(!collection.isValid(j)) {
                                    continue;
}
                                    Variables.groupElementIndex = collection.getSprite(j);
                                    CustomEventHandler._onTouchStart__92(Variables.groupElementIndex);
}
                                    collection.unlockCompacting();
                                    Variables.groupElementIndex = savedElementIndex;
}
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									if ((((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0L : ((MutableInteger) Variables.property5.get(((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite())).Value) == (2880L)) {
									int savedElementIndex = Variables.groupElementIndex;
									SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
									collection.lockCompacting();
									for(int j = 0; j < collection.getLength(); j++) {
									if(!collection.isValid(j)) {
									continue;
}
									Variables.groupElementIndex = collection.getSprite(j);
									CustomEventHandler._onTouchEnd__92(Variables.groupElementIndex);
}
									collection.unlockCompacting();
									Variables.groupElementIndex = savedElementIndex;
}
}
}
                                    break;
                                    case 114:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // A start runs a fixed chain over groups 50, 114, 89, 18, 13
                                    // and 14, with sound 3 played between the last two.
                                    IntVector spriteGroup = GameManager.groupsArray[50];
                                    GameManager.groupsLocked[50]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    // The group-50 handler receives the hit sprite's property0
                                    // while groupElementIndex walks through group 50.
                                    CustomEventHandler._DestroyOnlyMe__50(Variables.groupElementIndex,((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
}
                                    GameManager.groupsLocked[50]--;
                                    if(GameManager.groupsLocked[50] < 0) {
                                    GameManager.groupsLocked[50] = 0;
}
                                    spriteGroup = GameManager.groupsArray[114];
                                    GameManager.groupsLocked[114]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
}
                                    GameManager.groupsLocked[114]--;
                                    if(GameManager.groupsLocked[114] < 0) {
                                    GameManager.groupsLocked[114] = 0;
}
                                    spriteGroup = GameManager.groupsArray[89];
                                    GameManager.groupsLocked[89]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    CustomEventHandler._power_up_used__89(Variables.groupElementIndex,(8640L));
}
                                    GameManager.groupsLocked[89]--;
                                    if(GameManager.groupsLocked[89] < 0) {
                                    GameManager.groupsLocked[89] = 0;
}
                                    spriteGroup = GameManager.groupsArray[18];
                                    GameManager.groupsLocked[18]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    CustomEventHandler._release_at_next_iteration__18(Variables.groupElementIndex);
}
                                    GameManager.groupsLocked[18]--;
                                    if(GameManager.groupsLocked[18] < 0) {
                                    GameManager.groupsLocked[18] = 0;
}
                                    spriteGroup = GameManager.groupsArray[13];
                                    GameManager.groupsLocked[13]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    // Each group-13 member gets property15 set to 2880, and the
                                    // object that put returns is recycled.
                                    ResourceManager.MutableIntegerPool.recycle(((MutableInteger) Variables.property15.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880))));
}
                                    GameManager.groupsLocked[13]--;
                                    if(GameManager.groupsLocked[13] < 0) {
                                    GameManager.groupsLocked[13] = 0;
}
									Actions.playSoundAction(3, 114, 0, false);
                                    spriteGroup = GameManager.groupsArray[14];
                                    GameManager.groupsLocked[14]++;
                                    for(int k = 0; k < spriteGroup.Size; k++) {
                                    if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
                                    continue;
}
                                    Variables.groupElementIndex = spriteGroup.Array[k];
                                    CustomEventHandler._increase_score__14(Variables.groupElementIndex);
}
                                    GameManager.groupsLocked[14]--;
                                    if(GameManager.groupsLocked[14] < 0) {
                                    GameManager.groupsLocked[14] = 0;
}
}
}
                                    break;
                                    case 117:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // A start marks the sprite through property0. The end acts
                                    // only on a marked sprite and clears the mark before
                                    // branching.
                                    ResourceManager.MutableIntegerPool.recycle(((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880))));
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									int localX=(int)(worldTouchX - (long)Indicators.getSpritePositionX(myManager, Variables.firstSprite));
									int localY=(int)(worldTouchY  - (long)Indicators.getSpritePositionY(myManager, Variables.firstSprite));
									if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == (2880L)) {
										ResourceManager.MutableIntegerPool.recycle(((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0))));
										// When both Defines flags equal 2880, the group-11 buy
										// handler receives this sprite's property3, property1 and
										// property2. Otherwise sprite 155 is created and
										// initialised the same way as the new sprite in case 36.
										if((Defines.isPlayscapeCompatible == (2880L)) && (Defines.isPlayscapeInstalled == (2880L))) {
											IntVector spriteGroup = GameManager.groupsArray[11];
											GameManager.groupsLocked[11]++;
											for(int k = 0; k < spriteGroup.Size; k++) {
											if(spriteGroup.Array[k] == -1 || myManager.getSprite(spriteGroup.Array[k]).isFrozen()) {
												continue;
											}
											Variables.groupElementIndex = spriteGroup.Array[k];
											CustomEventHandler._Buy__11(Variables.groupElementIndex,(int)(long)((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value,(int)(long)((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value,(int)(long)((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value);
										}
											GameManager.groupsLocked[11]--;
											if(GameManager.groupsLocked[11] < 0) {
											GameManager.groupsLocked[11] = 0;
										}
									} else {
										int newSpriteIndex = AnimatableSpriteFactory.createAnimatableSprite(155, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[155], true);
										int savedFirstSprite = Variables.firstSprite;
										int savedFatherSprite = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = newSpriteIndex;
										NewSpriteInit.onNewSprite(newSpriteIndex);
										CustomEventHandler._intro_layout__155(Variables.firstSprite);
										Variables.firstSprite = savedFirstSprite;
										Variables.fatherSprite = savedFatherSprite;
									}
}
}
}
                                    break;
                                    case 131:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									if(Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
									CustomEventHandler._Act__131(Variables.firstSprite);
}
}
}
                                    break;
                                    case 136:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    // Cases 136 and 139 run identical code. Both call the
                                    // group-130 start and end handlers on the members of the
                                    // property1 collection.
                                    int savedElementIndex = Variables.groupElementIndex;
                                    SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
                                    collection.lockCompacting();
                                    for(int j = 0; j < collection.getLength(); j++) {
                                    if(!collection.isValid(j)) {
                                    continue;
}
                                    Variables.groupElementIndex = collection.getSprite(j);
                                    CustomEventHandler._onTouchStart__130(Variables.groupElementIndex);
}
                                    collection.unlockCompacting();
                                    Variables.groupElementIndex = savedElementIndex;
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									int savedElementIndex = Variables.groupElementIndex;
									SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
									collection.lockCompacting();
									for(int j = 0; j < collection.getLength(); j++) {
									if(!collection.isValid(j)) {
									continue;
}
									Variables.groupElementIndex = collection.getSprite(j);
									CustomEventHandler._onTouchEnd__130(Variables.groupElementIndex);
}
									collection.unlockCompacting();
									Variables.groupElementIndex = savedElementIndex;
}
}
                                    break;
                                    case 139:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    int savedElementIndex = Variables.groupElementIndex;
                                    SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
                                    collection.lockCompacting();
                                    for(int j = 0; j < collection.getLength(); j++) {
                                    if(!collection.isValid(j)) {
                                    continue;
}
                                    Variables.groupElementIndex = collection.getSprite(j);
                                    CustomEventHandler._onTouchStart__130(Variables.groupElementIndex);
}
                                    collection.unlockCompacting();
                                    Variables.groupElementIndex = savedElementIndex;
}
}
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									int savedElementIndex = Variables.groupElementIndex;
									SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
									collection.lockCompacting();
									for(int j = 0; j < collection.getLength(); j++) {
									if(!collection.isValid(j)) {
									continue;
}
									Variables.groupElementIndex = collection.getSprite(j);
									CustomEventHandler._onTouchEnd__130(Variables.groupElementIndex);
}
									collection.unlockCompacting();
									Variables.groupElementIndex = savedElementIndex;
}
}
                                    break;
                                    case 142:
                                    if (touchEvent == 8) {
                                    // Drag only. It fires when the repeat timer has reached 30 and
                                    // the screen position differs from the one stored at the last
                                    // firing; update then wraps the timer. The handler receives
                                    // only the world X.
                                    if ((mEventTime[0] >= 30L) && ((mEventPosition[0] != screenTouchX) || (mEventPosition[1] != screenTouchY))) {
									if (fingerId == 2880L){
									 CustomEventHandler._on_drag__142(Variables.firstSprite, worldTouchX);
}
}
}
                                    break;
                                    case 150:
                                    if (touchEvent == 4) {
									if (fingerId == 2880L){
									// property0 of 2880 or 5760 selects one of two store links and
									// its matching page view. Any other value does nothing.
									if ((((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value) == (2880L))  {
										Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=com.example.Maya_Pyramid&referrer=utm_source%3DMaya_Pyramid%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion\u201d"));
										Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("PromotionPopup/Maya_Pyramid"));
									}
									if ((((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value) == (5760L))  {
										Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=com.example.Pyxxis_2&referrer=utm_source%3DPyxxis_2%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion\u201d"));
										Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("PromotionPopup/Pyxxis_2"));
									}
}
}
                                    break;
                                    case 154:
                                    if (touchEvent == 1) {
                                    if (fingerId == 2880L){
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite,32);
}
}
                                    if (touchEvent == 4) {
                                        // The end delegates without a finger check here;
                                        // SubFunctions_1 receives the finger value.
                                        SubFunctions_1.__partialMethod2(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 159:
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod4(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 160:
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod5(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 163:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod6(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod7(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 164:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod9(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod10(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 167:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod12(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod13(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 168:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod15(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    if (touchEvent == 4) {
                                        SubFunctions_1.__partialMethod16(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 169:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod18(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;
                                    case 177:
                                    if (touchEvent == 1) {
                                        SubFunctions_1.__partialMethod19(screenTouchX, screenTouchY, worldTouchX, worldTouchY, fingerId);
}
                                    break;

        		}
        	}
}
        }

        /**
         * Chooses which touch flags to test, then walks the sprite list from the last element
         * down. The first sprite hit for a flag clears that flag, so sprites later in the walk
         * never get the same event. A start tests 9 (start plus drag pickup), an end tests 4, and
         * a move tests nothing and only feeds the dragged sprite.
         */
        private void handleLocalEvents(int touchEvent) {
            Vector sprites = myManager.mySprites;
            int numSprites = sprites.size();
            int flagsToTest = 0;

            // touch flags: 1 = touch start, 4 = touch end, 8 = drag; local event 16 = drop
            if (touchEvent == 1) {
                flagsToTest = 9;
            }
            else if (touchEvent == 2) {
                // A dragged sprite whose uid changed or that is dying is forgotten;
                // mySpriteToDropUid keeps its value.
                if (mySpriteToDrop != null) {
                    if (mySpriteToDropUid == mySpriteToDrop.myUID && !mySpriteToDrop.IsDying) {
                        dispatchLocalEvent(mySpriteToDrop, 8);
                    }
                    else {
                        mySpriteToDrop = null;
                    }
                }
            }
            else if (touchEvent == 4) {
                // The drop goes to the dragged sprite before the end hit tests, whether or not the
                // finger is over it.
                dispatchDroppedEvent();
                flagsToTest = 4;
            }

            // The walk ends once every tested flag has been taken, and is skipped entirely when
            // flagsToTest is 0, as on a move.
            for (int i = numSprites - 1; i >= 0 && flagsToTest != 0; i--) {
                BasicSprite bs = (BasicSprite) sprites.elementAt(i);
                PhysicalSprite ps = bs.myPhysicalSprite;

                if (ps != null && !bs.IsDying) {
                    int spriteTouchFlags = getTouchFlags(bs);
                    // A table value of 0x00040005 gives mask 5, so start and end are tested, and
                    // accuracy 4, so only the end uses the pixel test.
                    int accuracyFlags = spriteTouchFlags >> 16;
                    int spriteFlagToTest = (spriteTouchFlags & 0xFFFF) & flagsToTest;

                    if (spriteFlagToTest != 0) {

                        // Resets the collision cache for each candidate. The start and drag tests
                        // on one sprite share one circle test, but nothing carries over to the
                        // next sprite.
                        setSpriteForCollisionTest(ps);

                        if (touchEvent == 1) {
                            if ((spriteFlagToTest & 1) != 0 && checkCollision(accuracyFlags & 1)) {
                                dispatchLocalEvent(bs, 1);
                                flagsToTest &= ~1;
                            }

                            // A sprite already held by any finger is not picked up again. The
                            // start and the pickup may go to the same sprite.
                            if ((spriteFlagToTest & 8) != 0 && checkCollision(accuracyFlags & 8) && !isSpriteDragged(bs)) {
                                flagsToTest &= ~8;
                                setDraggedObject(bs);
                            }
                        }
                        else if (touchEvent == 2) {
                            //NOP
                        }
                        else if (touchEvent == 4) {
                            if ((spriteFlagToTest & 4) != 0 && checkCollision(accuracyFlags & 4)) {
                                dispatchLocalEvent(bs, 4);
                                flagsToTest &= ~4;
                            }
                        }
                    }
                }
            }

            // Leaves no sprite referenced after the walk.
            setSpriteForCollisionTest(null);
        }

        /**
         * Zero accuracy uses the circle: it is centred on the world touch point, tested against
         * the sprite's oriented box, and its result is cached in bit 1. Nonzero accuracy moves the
         * cursor sprite so that its centre sits on the touch point, then asks for a pixel-level
         * overlap.
         */
        private boolean checkCollision(int accuracy) {
            boolean pixelLevel = accuracy != 0;
            boolean result = true;

            if (!pixelLevel) {
                if ((myCheckedFlags & 1) != 0) {
                    if ((myCheckedCollisionResults & 1) == 0) {
                        result = false;
                    }
                }
                else {
                    myCursorCircle.Center.assign(myTouchX + GameManager.WorldPositionX, myTouchY + GameManager.WorldPositionY);
                    result = myPhysicalSpriteToTest.getOBB().collidesWith(myCursorCircle);
                    myCheckedFlags |= 1;

                    if (result) {
                        myCheckedCollisionResults |= 1;
                    }
                }
            }
            else {
                if ((myCheckedFlags & 4) != 0) {
                    if ((myCheckedCollisionResults & 4) == 0) {
                        result = false;
                    }
                }
                else {
                    myCheckedCollisionResults |= 4;
                    // With a 40 by 60 cursor and the world touch at (500, 800), the cursor's
                    // position becomes (480, 770).
                    myCursorSprite.setPositionPrecise(myWorldTouchX - myHalfTouchWidth, myWorldTouchY - myHalfTouchHeight);
                    result = myPhysicalSpriteToTest.pixelLevelCollidesWith(myCursorSprite);
                    if (result) {
                        myCheckedCollisionResults |= 4;
                    }
                }
            }

            return result;
        }

        /**
         * Sends the drop (16) only if the held sprite is still the same one and alive. It then
         * clears both the reference and the uid (-1), so the drop is sent once.
         */
        private void dispatchDroppedEvent() {
            if (mySpriteToDrop != null && mySpriteToDrop.myUID == mySpriteToDropUid && !mySpriteToDrop.IsDying) {
                dispatchLocalEvent(mySpriteToDrop, 16);
                mySpriteToDrop = null;
                mySpriteToDropUid = -1;
            }
        }

        /**
         * Looks only at the first group: group 19 maps to entry 0, and ids below 19 or past the
         * table's end give 0, meaning no touch events. The sprite needs at least one group.
         */
        private int getTouchFlags(BasicSprite bs) {
            short groupId = bs.myGroups[0];
            int index = groupId - 19;

            return index < SPRITE_TOUCH_FLAGS.length && index >= 0
                    ? SPRITE_TOUCH_FLAGS[index]
                            : 0;
        }

        /**
         * A null argument clears the reference only.
         */
        private void setDraggedObject(BasicSprite bs) {
            mySpriteToDrop = bs;

            if (bs != null) {
                mySpriteToDropUid = bs.myUID;
            }
        }

        private void setSpriteForCollisionTest(PhysicalSprite ps) {
            myPhysicalSpriteToTest = ps;
            myCheckedCollisionResults = 0;
            myCheckedFlags = 0;
        }

        /**
         * Called from the input side. Input is dropped in pause flush mode, or when more than one
         * sequence is pending and the newest queued event is an end. A start after no event or
         * after an end begins a sequence. Moves and ends that arrive before any event are ignored.
         */
        public void pushTouchEvent(int x, int y, int touchType) {
            synchronized (mSyncObject) {
                // calculate the time delta
                long currTime = System.currentTimeMillis();
                long timeSinceLastTouch = currTime - mLastTouchTime;
                mLastTouchTime = currTime;

                if ((mPendingSequences > 1 && mPreviousTouchEvent != null && mPreviousTouchEvent.Type == 4) || mPauseFlushMode) {
                    return; // eat event
                }

                // A second start right after a start moves the still-queued start to the new
                // coordinates. If that start has already been popped, a move is queued instead.
                if (touchType == 1) {
                    if (mPreviousTouchEvent == null) {
                        internalPushNewEvent(x, y, touchType);
                    }
                    else if (mPreviousTouchEvent.Type == 4) {
                        internalPushNewEvent(x, y, touchType);
                    }
                    else if (mPreviousTouchEvent.Type == 1) {
                        internalPushMergableEvent(x, y, 2, false);
                    }
                }
                else if (mPreviousTouchEvent != null) {
                    if (touchType == 2) {
                        if (mPreviousTouchEvent.Type <= 2) {

                            int slotsRemaining = MAX_TOUCH_EVENTS - mPendingTouchEvents;

                            // Applies only when exactly one manager exists, at least two slots are
                            // free and the move jumped more than 240 dip (squared distance over
                            // 57600). The queued event is then rewritten into an end at its own
                            // spot and a new start begins at the new spot.
                            if (TouchEventHandler.this.mTouchEventManagers.length == 1 && slotsRemaining >= 2 && getDistanceFromEventInDip(x, y, mPreviousTouchEvent) > 57600) {
                                // cancel current drag
                                internalPushMergableEvent(mPreviousTouchEvent.X, mPreviousTouchEvent.Y, 4, true);
                                internalPushNewEvent(x, y, 1);
                            }
                            else if (mPreviousTouchEvent.Type == 2) {
                                // Consecutive moves collapse. Moves to (10,10), (12,14) and
                                // (15,20) before the next frame leave one queued move at (15,20).
                                internalPushMergableEvent(x, y, touchType, false);
                            }
                            else {
                                internalPushNewEvent(x, y, 2);
                            }
                        }
                        else if (mPreviousTouchEvent.Type == 4) {
                            if (mPreviousTouchEvent.Type == 2) {
                                internalPushMergableEvent(x, y, touchType, false);
                            }
                            else {
                                internalPushNewEvent(x, y, 2);
                            }
                        }
                    }
                    else if (touchType == 4 && mPreviousTouchEvent.Type <= 4) {
                        internalPushNewEvent(x, y, 4);
                    }
                }
            }
        }

        /**
         * Returns the squared distance in dip, so no square root is needed. Deltas of 100 and 200
         * dip give 50000, below the 57600 cut.
         */
        private int getDistanceFromEventInDip(int x, int y, TouchEvent event) {
            int deltaX = Defines.toDip(SuperMath.abs(event.X - x));
            int deltaY = Defines.toDip(SuperMath.abs(event.Y - y));

            return deltaX*deltaX + deltaY*deltaY;
        }

        /**
         * Takes the next ring slot and overwrites it with no capacity check. The dropping and
         * merging in pushTouchEvent are what keep unread events within the eight slots.
         */
        private void internalPushNewEvent(int x, int y, int touchType) {
            myLastTouchX = x;
            myLastTouchY = y;

            // The write slot wraps modulo 8; for example, index 7 advances to 0.
            mCurrentTouchEventWriteIndex = (mCurrentTouchEventWriteIndex + 1) % mTouchEventBuffer.length;
            mPreviousTouchEvent = mTouchEventBuffer[mCurrentTouchEventWriteIndex];
            mPreviousTouchEvent.set(x, y, touchType);

            if (touchType == 1) {
                mCurrentSequenceStartEvent.X = x;
                mCurrentSequenceStartEvent.Y = y;
            }

            ++mPendingTouchEvents;

            if (touchType == 1) {
                // Counted on push and uncounted when the matching end is popped in
                // popPendingEvent.
                mPendingSequences++;
            }
        }

        /**
         * While the newest event is unread, rewrites it in place and changes its type only when
         * forced. With an empty queue that event may already be in effect, so a new event is
         * queued instead.
         */
        private void internalPushMergableEvent(int x, int y, int touchType, boolean forceTypeOverride) {
            if (mPendingTouchEvents > 0) {
                mPreviousTouchEvent.X = x;
                mPreviousTouchEvent.Y = y;

                // used to cancel drags
                if (forceTypeOverride) {
                    mPreviousTouchEvent.Type = touchType;
                }

                if (mPreviousTouchEvent.Type == 1) {
                    mCurrentSequenceStartEvent.X = mPreviousTouchEvent.X;
                    mCurrentSequenceStartEvent.Y = mPreviousTouchEvent.Y;
                }
            }
            else {
                internalPushNewEvent(x, y, touchType);
            }
        }

        /**
         * Called from update with the lock already held; Java monitors are reentrant. Returns the
         * buffer slot itself, not a copy.
         */
        private TouchEvent popPendingEvent() {
            synchronized (mSyncObject) {
                if (mPendingTouchEvents == 0) {
                    return null;
                }

                mCurrentTouchEventReadIndex = (mCurrentTouchEventReadIndex + 1) % mTouchEventBuffer.length;
                TouchEvent pendingEvent = mTouchEventBuffer[mCurrentTouchEventReadIndex];
                mPendingTouchEvents--;

                // Popping an end closes its sequence and lowers the count that pushTouchEvent
                // checks when deciding to drop input.
                if (pendingEvent.Type == 4) {
                    mPendingSequences--;
                }

                return mTouchEventBuffer[mCurrentTouchEventReadIndex];
            }
        }
    }
}
