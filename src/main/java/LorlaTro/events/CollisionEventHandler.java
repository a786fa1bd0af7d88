/*
 * Tracks frame by frame whether pairs of sprites are touching, and fires per-pair callbacks when a
 * contact begins. update first applies queued removals and then runs each group-pair handler. It
 * then promotes the table filled this frame (myCollisionsUpdated) to be the previous-frame table
 * (myCollisions) and recycles what remains. Each handler walks two sprite groups and asks
 * getCollisionState, which reads the previous state, tests overlap, advances a small state machine
 * and records the new packed state. Only a COLLISION_START result triggers callbacks. All tables
 * are static, and a pooled MutableInteger must be recycled whenever its entry is replaced or
 * dropped.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;

import platforms.base.ResourceManager;

public final class CollisionEventHandler implements IUpdatable{
	/**
	 * Previous frame's results: the key comes from hashCollision, and the value is a
	 * MutableInteger packed by setHashValue with both sprite ids and the state.
	 */
	private static IntHashtable myCollisions;
	/**
	 * Per-key counter, created at 0 and raised by 100 in update for keys flagged in
	 * myCollisionsOccurringUpdates; it is removed when its pair leaves an occurring state or is
	 * purged by cleanCache.
	 */
	private static IntHashtable myCollisionsLastTime;
	private static IntHashtable myCollisionsOccurringUpdates;
	/**
	 * Results being built during the current frame; update swaps this table with myCollisions at
	 * the end.
	 */
	private static IntHashtable myCollisionsUpdated;
	/**
	 * Keys queued by removeSprite, deleted by cleanCache at the start of the next update rather
	 * than while myCollisions is being enumerated.
	 */
	private static IntVector myEntriesToRemove;
	/**
	 * The handlers' loop positions and current groups live in these static fields, which both
	 * handlers share.
	 */
	private static int firstIndex;
	private static IntVector firstGroup;
	private static int secondIndex;
	private static IntVector secondGroup;
	private static int collectionIndex;
	private static SpriteCollection collection;
	private static int savedGroupElementIndex;
	
	
	private static Object dummyObject = new Object();
	private static CollisionEventHandler myInstance=null;
	/**
	 * Scratch objects reused on every call: mySpritePair is filled by getSpritePair, and the two
	 * boxes are handed to getHitbox to receive a hitbox.
	 */
	private static BasicSprite[] mySpritePair = new BasicSprite[2];
	private static OrientedBox myFirstSpriteOB = new OrientedBox();
	private static OrientedBox mySecondSpriteOB = new OrientedBox();
	private static int myTotalTimeElapsed = 0;
	
	
	/**
	 * The five states are distinct objects made with new Integer, and every comparison in this
	 * class uses ==, so a state must always be one of these constants (getStateFromHashValue maps
	 * packed bits back to them); their values 1 to 5 fit the three state bits used by
	 * setHashValue.
	 */
	public static final Integer NO_COLLISION = new Integer(1);
	public static final Integer COLLISION_START = new Integer(2);
	public static final Integer COLLISION_END = new Integer(3);
	public static final Integer COLLISION_OCCURING = new Integer(4);
	public static final Integer COLLISION_OCCURING_IGNORE = new Integer(5);
	

	private GameManager myManager;
	private BasicCanvas myCanvas;
	
	
	public CollisionEventHandler(BasicCanvas canvas,GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
		myCollisions = new IntHashtable(100,75,1000);
		myCollisionsLastTime = new IntHashtable(100,75,1000);
		myCollisionsUpdated = new IntHashtable(100,75,1000);
		myEntriesToRemove = new IntVector();
		
		myCollisionsOccurringUpdates = new IntHashtable(100,75,1000);

		// At most one instance may be constructed, and getInstance returns it.
		if(myInstance != null)
			throw new RuntimeException("Only one instance is allowed");
		myInstance = this;

	}
	
	

	
	@Override
	public void update(long timeElapsed) {
		
		// Removals queued since the last frame must leave myCollisions and myCollisionsLastTime
		// before any handler reads them.
		cleanCache();
		myTotalTimeElapsed = BasicCanvas.Canvas.myTotalTimeElapsed;

		
				// A group pair is tested only when both groups have a nonzero Size.
				if(GameManager.groupsArray[18].Size > 0 && GameManager.groupsArray[148].Size > 0 )
					handleCollision_148_18_boundingbox_boundingbox();

				if(GameManager.groupsArray[45].Size > 0 && GameManager.groupsArray[148].Size > 0 )
					handleCollision_148_45_boundingbox_boundingbox();

				
		
		//Occurring 
		IntHashtable.IntHashtableEnumerator e = myCollisionsOccurringUpdates.keys();
		while(e.hasMoreElements())
		{
			int hash = e.nextElementInt();
			MutableInteger integer = (MutableInteger)myCollisionsLastTime.get(hash);
			if(integer == null)
			{
				integer = ResourceManager.getMutableInteger().setValue(0);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsLastTime.put(hash, integer));
				continue;
			}
			integer.Value+= 100;
		}
		myCollisionsOccurringUpdates.clear();

		
		//clean up
		 e = myCollisions.keys();
		while(e.hasMoreElements())
		{
			int hash = e.nextElementInt();
			getSpritePair((((MutableInteger)myCollisions.get(hash))).Value,mySpritePair,myManager);
			if(mySpritePair[0] != null && mySpritePair[1] != null && (mySpritePair[0].isFrozen() || mySpritePair[1].isFrozen()))
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsUpdated.put(hash, myCollisions.get(hash)));
				myCollisions.remove(hash);
				
				
			}
			
		}
		

		//swap the caches
	
		IntHashtable temp = myCollisions;
		myCollisions = myCollisionsUpdated;
		myCollisionsUpdated = temp;
		Enumeration e1 = myCollisionsUpdated.elements();
		while(e1.hasMoreElements())
		{

			ResourceManager.MutableIntegerPool.recycle((MutableInteger)e1.nextElement());
		}
		myCollisionsUpdated.clear();


	}
	
	

	@Override
	public boolean isFrozen() {
		return false;
	}

	@Override
	public void setFrozen(boolean frozen) {
		
	}

	/**
	 * Tests every usable sprite of group 148 against every usable sprite of group 18 at
	 * bounding-box resolution, and on a starting contact runs _on_collect__31 for the members tied
	 * to the first sprite.
	 */
	public static final void handleCollision_148_18_boundingbox_boundingbox()
	{
		
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		firstGroup =GameManager.groupsArray[148];
		// The groupsLocked counters are raised before each group is walked and lowered afterwards,
		// never dropping below zero.
		GameManager.groupsLocked[148] += 1;
		firstIndex = 0;
		while( firstIndex < firstGroup.Size)
		{
			// Slots holding -1, sprites listed in myNewlyAddedInstance and frozen sprites are
			// skipped; the inner loop applies the same test.
			if(firstGroup.Array[firstIndex] != -1 && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen() )
			{
				
				Variables.firstSprite= firstGroup.Array[firstIndex];
				
				secondGroup =GameManager.groupsArray[18];
				GameManager.groupsLocked[18] += 1;
				secondIndex = 0;
				while( secondIndex < secondGroup.Size)
				{
					if(secondGroup.Array[secondIndex] != -1 && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen() )
					{
						
						Variables.secondSprite= secondGroup.Array[secondIndex];
						
						// A sprite is never paired with itself. While the manager flushes
						// destroyed events, a pair whose sprites are both dying is skipped, but
						// one live sprite is enough to keep the pair.
						if( Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue || !myManager.getSprite(Variables.secondSprite).IsDying || !myManager.getSprite(Variables.firstSprite).IsDying))
						{
						
							Integer s = getCollisionState(myManager,Variables.firstSprite,Variables.secondSprite,PhysicalSprite.CollisionResolution.BOUNDING_BOX,PhysicalSprite.CollisionResolution.BOUNDING_BOX, 0,0);
							// Only the first frame of a contact fires; a pair already in
							// COLLISION_OCCURING does not fire again until it has ended and
							// restarted.
							if(s == COLLISION_START)
							{
							
								
								// The callback runs once for each valid member of the
								// SpriteCollection stored in property1 for the first sprite, with
								// groupElementIndex set to that member. Compacting is locked so
								// indices stay stable while callbacks run, and the caller's
								// groupElementIndex is restored afterwards.
								savedGroupElementIndex = Variables.groupElementIndex;
								collection = (SpriteCollection)Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for(collectionIndex = 0;collectionIndex<collection.getLength();collectionIndex++)
								{
									if(collection.isValid(collectionIndex))
									{
										Variables.groupElementIndex = collection.getSprite(collectionIndex);
										CustomEventHandler._on_collect__31(Variables.groupElementIndex);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedGroupElementIndex;
							
							}
							
						}

					}

					secondIndex += 1;
				}
				GameManager.groupsLocked[18] -= 1;
				if(GameManager.groupsLocked[18] < 0)
					GameManager.groupsLocked[18] = 0;	
			}
			firstIndex += 1;
		}
		GameManager.groupsLocked[148] -= 1;
		if(GameManager.groupsLocked[148] < 0)
			GameManager.groupsLocked[148] = 0;
	}	
	
	
	/**
	 * Same walk as the 148/18 handler, with group 45 as the second group and _Fall__31 as the
	 * callback.
	 */
	public static final void handleCollision_148_45_boundingbox_boundingbox()
	{
		
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		firstGroup =GameManager.groupsArray[148];
		GameManager.groupsLocked[148] += 1;
		firstIndex = 0;
		while( firstIndex < firstGroup.Size)
		{
			if(firstGroup.Array[firstIndex] != -1 && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen() )
			{
				
				Variables.firstSprite= firstGroup.Array[firstIndex];
				
				secondGroup =GameManager.groupsArray[45];
				GameManager.groupsLocked[45] += 1;
				secondIndex = 0;
				while( secondIndex < secondGroup.Size)
				{
					if(secondGroup.Array[secondIndex] != -1 && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen() )
					{
						
						Variables.secondSprite= secondGroup.Array[secondIndex];
						
						if( Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue || !myManager.getSprite(Variables.secondSprite).IsDying || !myManager.getSprite(Variables.firstSprite).IsDying))
						{
						
							Integer s = getCollisionState(myManager,Variables.firstSprite,Variables.secondSprite,PhysicalSprite.CollisionResolution.BOUNDING_BOX,PhysicalSprite.CollisionResolution.BOUNDING_BOX, 0,0);
							if(s == COLLISION_START)
							{
							
								
								savedGroupElementIndex = Variables.groupElementIndex;
								collection = (SpriteCollection)Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for(collectionIndex = 0;collectionIndex<collection.getLength();collectionIndex++)
								{
									if(collection.isValid(collectionIndex))
									{
										Variables.groupElementIndex = collection.getSprite(collectionIndex);
										CustomEventHandler._Fall__31(Variables.groupElementIndex);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedGroupElementIndex;
							
							}
							
						}

					}

					secondIndex += 1;
				}
				GameManager.groupsLocked[45] -= 1;
				if(GameManager.groupsLocked[45] < 0)
					GameManager.groupsLocked[45] = 0;	
			}
			firstIndex += 1;
		}
		GameManager.groupsLocked[148] -= 1;
		if(GameManager.groupsLocked[148] < 0)
			GameManager.groupsLocked[148] = 0;
	}	
	
	
	/**
	 * Deletes each queued key from both tables, recycles the removed values and skips -1 slots; an
	 * ItemCount of zero means nothing is queued.
	 */
	public static final void cleanCache()
	{
		if(myEntriesToRemove.ItemCount != 0)
		{
			
			for(int i = 0;i<myEntriesToRemove.Size;i++)
			{
				if(myEntriesToRemove.Array[i] != -1)
				{
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisions.remove(myEntriesToRemove.Array[i]));
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsLastTime.remove(myEntriesToRemove.Array[i]));
					
				}
			}
			myEntriesToRemove.removeAllElements();
		}
		
	}
	
	/**
	 * Queues every key whose stored value names spriteId as either unpacked id, so the order in
	 * which the pair was stored does not matter.
	 */
	public void removeSprite(int spriteId) {
		IntHashtable.IntHashtableEnumerator e = myCollisions.keys();
		while(e.hasMoreElements())
		{
			int hash = e.nextElementInt();
			if( getFirstSpriteFromHashValue(((MutableInteger)myCollisions.get(hash)).Value) == spriteId || getSecondSpriteFromHashValue(((MutableInteger)myCollisions.get(hash)).Value) == spriteId )
			{
				myEntriesToRemove.addElement(hash);
			}
		}
	}
	
	/**
	 * Puts the larger id in bits 17–30, the smaller id in bits 3–16 and the state in bits 0–2,
	 * keeping only the low 14 bits of each id. For example, sprites 5 and 9 with COLLISION_START
	 * give (9<<17)|(5<<3)|2 = 1179648+40+2 = 1179690, which unpacks back to 9, 5 and 2.
	 */
	private static int setHashValue(int firstSprite,int secondSprite,Integer state)
	{
		int first = Math.max(firstSprite,secondSprite) ;
		int second = Math.min(firstSprite,secondSprite) ;

		return ((first & 16383)<<17)| (((second & 16383)) << 3 ) |  (state.intValue() &7) ;

	}
	/**
	 * Any value in the low three bits outside 1 to 5 throws.
	 */
	private static Integer getStateFromHashValue(int value)
	{
		Integer state;
		switch((value &7))
		{
		case 1:
			state = NO_COLLISION;
			break;
		case 2:
			state = COLLISION_START;
			break;
		case 3:
			state = COLLISION_END;
			break;
		case 4:
			state = COLLISION_OCCURING;
			break;
		case 5:
			state = COLLISION_OCCURING_IGNORE;
			break;
		default:
			throw new RuntimeException("Unknown state");
		}
		return state;
	}
	
	private static int getFirstSpriteFromHashValue(int value)
	{
		return  ((value >> 17 ) & 16383) ;
	}
	private static int getSecondSpriteFromHashValue(int value)
	{
		return  ((value >> 3 ) & 16383) ;
	}
	
	/**
	 * Builds the table key: the larger id goes in bits 16–30, the smaller in bits 1–15 (15 bits
	 * each), and the precise flag in bit 0, so argument order does not matter. For example, 5 and
	 * 9, not precise, give (9<<16)|(5<<1) = 589824+10 = 589834 in either order.
	 */
	private static int hashCollision(int firstSprite,int secondSprite,boolean preciseHitbox)
	{
		int first = Math.max(firstSprite,secondSprite) ;
		int second = Math.min(firstSprite,secondSprite) ;
		
		return (((second & 32767)<<1) | ((first & 32767)<<16)) | (preciseHitbox ? 1 : 0) ;
		

	}
	
	/**
	 * Fills sprites[0] and sprites[1] with the sprites whose ids are packed into value by
	 * setHashValue.
	 */
	private static void getSpritePair(int value,BasicSprite[] sprites,GameManager myManager)
	{
		
		int first  = getFirstSpriteFromHashValue(value);
		int second  = getSecondSpriteFromHashValue(value);

		sprites[0] = myManager.getSprite(first);
		sprites[1] = myManager.getSprite(second);
		
	
	}

	/**
	 * Key mode is chosen in this order. A pixel-level first resolution keys on the sprite ids with
	 * the precise bit set. A transformed first sprite keys on getHitboxId results. Otherwise,
	 * unless either side is ANY_HITBOX, the key comes from hitbox ids and the overlap from
	 * oriented boxes. The last case iterates sub-collisions, one key per hitbox pair, looping
	 * while the iterator has more.
	 */
	private static Integer getCollisionState(GameManager myManager,int firstSprite,int secondSprite,PhysicalSprite.CollisionResolution firstResolution, PhysicalSprite.CollisionResolution secondResolution,int firstHitboxId,int secondHitboxId)
	{
		BasicSprite a = myManager.getSprite(firstSprite);
		BasicSprite b = myManager.getSprite(secondSprite);
		boolean preciseHitbox =firstResolution == PhysicalSprite.CollisionResolution.PIXEL_LEVEL;
		boolean transformed =a.myPhysicalSprite.getTransformation() != 0;
		boolean nonPrecise =false;
		if(firstResolution == PhysicalSprite.CollisionResolution.ANY_HITBOX
		|| secondResolution == PhysicalSprite.CollisionResolution.ANY_HITBOX )
			nonPrecise=true;
		
		OrientedBox selfOB = null;
		OrientedBox otherOB = null;
		
		PhysicalSprite.SubCollisionIterator subCol = null;
		boolean continueLoop = false;
		// NO_COLLISION has the lowest merge priority, so with a single key the result is that
		// key's own state.
		Integer mergedState = NO_COLLISION;
		while(true)
		{
			
			int firstHitbox;
			int secondHitbox;
			int hashCode;
			PhysicalSprite.CollisionResult result = null;
			if(preciseHitbox)
			{
				hashCode = hashCollision(firstSprite,secondSprite,true);
				firstHitbox=firstSprite;
				secondHitbox=secondSprite;
			}
			else if(transformed)
			{
				
				hashCode = hashCollision(a.myPhysicalSprite.getHitboxId(firstResolution ,firstHitboxId),b.myPhysicalSprite.getHitboxId(secondResolution ,secondHitboxId),false);
				firstHitbox=firstSprite;
				secondHitbox=secondSprite;
				
			}
			else if(!nonPrecise )
			{
				
				hashCode = hashCollision(a.myPhysicalSprite.getHitboxId(firstResolution ,firstHitboxId),b.myPhysicalSprite.getHitboxId(secondResolution ,secondHitboxId),false);
				firstHitbox=firstSprite;
				secondHitbox=secondSprite;
				if(firstResolution == PhysicalSprite.CollisionResolution.BOUNDING_BOX )
					selfOB = a.myPhysicalSprite.getOBB();
				else
					selfOB = a.myPhysicalSprite.getHitbox(myFirstSpriteOB,firstHitboxId);
				
				if(secondResolution == PhysicalSprite.CollisionResolution.BOUNDING_BOX )
					otherOB = b.myPhysicalSprite.getOBB();
				else
					otherOB= b.myPhysicalSprite.getHitbox(mySecondSpriteOB,secondHitboxId);
				
				
				
			}
			else
			{
				if(subCol == null)
					 subCol = a.myPhysicalSprite.getCollisionsWith( b.myPhysicalSprite, firstResolution,secondResolution, firstHitboxId,secondHitboxId);
				result =  (PhysicalSprite.CollisionResult)subCol.next();
				firstHitbox=result.selfHitboxId;
				secondHitbox=result.otherHitboxId;
				hashCode = hashCollision(result.selfHitboxId,result.otherHitboxId,false);
				continueLoop = subCol.hasNext();
			}
		
			// A key already written this frame, for example by an earlier handler testing the same
			// pair, reuses that result instead of being tested again.
			Integer prevValue = getCollisionResultFromCache(hashCode,a,b,firstHitbox,secondHitbox);
			
			Integer next;
			
			if(prevValue != null)
			{
				mergedState = mergeTwoCollisionStates(mergedState,prevValue);
			}
			else
			{
				
			
			
				MutableInteger  value = (MutableInteger)myCollisions.get(hashCode);
				
				Integer state = NO_COLLISION;
				if(value != null)
					state = getStateFromHashValue((value).Value);
				
				// A dying sprite is treated as not colliding, so a running contact ends and no new
				// one starts; apart from pixel-level mode, both sprites must also be visible to
				// overlap.
				if(a.IsDying == false && b.IsDying == false )
				{
				
					boolean collision;
					if( preciseHitbox )
						collision = a.myPhysicalSprite.pixelLevelCollidesWith(b.myPhysicalSprite);
					else
					{
						if(a.myPhysicalSprite.isVisible() && b.myPhysicalSprite.isVisible())
						{
							if(transformed)
								collision = a.myPhysicalSprite.transformedCollidesWith(b.myPhysicalSprite);
							else if(!nonPrecise )
								collision = selfOB.collidesWith(otherOB);
							else
								collision = result.doesCollide();

						}
						else
							collision = false;
					}
					next = nextCollisionState(state,collision);
					
					// When an occurring contact ends, the key's counter in myCollisionsLastTime is
					// dropped and recycled.
					if ((state == COLLISION_OCCURING) || (state == COLLISION_OCCURING_IGNORE) )
					{
						
						if(next == COLLISION_END )
						{

							ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsLastTime.remove(hashCode));
						}
					}
				}
				else
				{
					next = nextCollisionState(state,false);

				}
			
				mergedState = mergeTwoCollisionStates(mergedState,next);
				// The stored value packs the sprite ids rather than hitbox ids, so update can find
				// both sprites for its frozen check; any value displaced by put is recycled.
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsUpdated.put(hashCode, ResourceManager.getMutableInteger().setValue(setHashValue(firstSprite,secondSprite,next))));
					
			}
			if(!continueLoop)
				break;
				
				 
		}

		return mergedState;
	}
	
	/**
	 * Returns null when the key is not yet in this frame's table. If both sprites are alive, it
	 * returns the stored state. Otherwise it advances the previous-frame state as not colliding,
	 * rewrites the entry if that changes it, and returns the previous state. For example, a
	 * previous COLLISION_OCCURING with a dying sprite stores COLLISION_END and returns
	 * COLLISION_OCCURING.
	 */
	private static Integer getCollisionResultFromCache(int hashCode,BasicSprite a,BasicSprite b,int firstSprite,int secondSprite)
	{

			MutableInteger newFrameValue = (MutableInteger)myCollisionsUpdated.get(hashCode);
			if(newFrameValue != null)
			{
				if(a.IsDying == false && b.IsDying == false )
				{
					return getStateFromHashValue(newFrameValue.Value);
				}
			
				MutableInteger value = (MutableInteger)myCollisions.get(hashCode);
				
				Integer state = NO_COLLISION;
				if(value != null)
					state = getStateFromHashValue((value).Value);
			
				Integer newValue =nextCollisionState(state,false);
			
				if(newValue != state)
				{
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)myCollisionsUpdated.put(hashCode, ResourceManager.getMutableInteger().setValue(setHashValue(firstSprite,secondSprite,newValue))));
				}
			
				return state;
			}
			return null;
	}

	
	/**
	 * Priority runs COLLISION_OCCURING, then COLLISION_OCCURING_IGNORE, then COLLISION_START, then
	 * COLLISION_END, then NO_COLLISION. For example, COLLISION_START from one hitbox pair and
	 * COLLISION_OCCURING from another merge to COLLISION_OCCURING.
	 */
	private static Integer mergeTwoCollisionStates(Integer mergedState,Integer next)
	{
		if(mergedState == COLLISION_OCCURING|| next == COLLISION_OCCURING )
			return COLLISION_OCCURING;
		else if(mergedState == COLLISION_OCCURING_IGNORE || next == COLLISION_OCCURING_IGNORE )
			return COLLISION_OCCURING_IGNORE;
		else if(mergedState == COLLISION_START || next == COLLISION_START )
			return COLLISION_START;
		else if(mergedState == COLLISION_END || next == COLLISION_END )
			return COLLISION_END;

		return NO_COLLISION;
	}
	
	
	public static CollisionEventHandler getInstance()
	{
		return myInstance;
	}
	/**
	 * The null checks let this run before any instance has created the tables; it recycles every
	 * value in the three tables and empties the removal queue.
	 */
	public final static void clearState()
	{
		if(myCollisions != null )
		{
			Enumeration e = myCollisions.elements();
			while(e.hasMoreElements())
			{

				ResourceManager.MutableIntegerPool.recycle((MutableInteger)e.nextElement());
			}
			myCollisions.clear();

		}
		if(myCollisionsLastTime != null )
		{
			Enumeration e = myCollisionsLastTime.elements();
			while(e.hasMoreElements())
			{

				ResourceManager.MutableIntegerPool.recycle((MutableInteger)e.nextElement());

			}
			
			myCollisionsLastTime.clear();
		}
		if(myCollisionsUpdated != null)
		{
			Enumeration e = myCollisionsUpdated.elements();
			while(e.hasMoreElements())
			{

				ResourceManager.MutableIntegerPool.recycle((MutableInteger)e.nextElement());

			}
			myCollisionsUpdated.clear();
		}
		if(myEntriesToRemove != null)
			myEntriesToRemove.removeAllElements();
	}
	
	/**
	 * A contact moves from START to OCCURING while overlap continues and to END when it stops, and
	 * END or NO_COLLISION with overlap starts again. OCCURING_IGNORE behaves like OCCURING, and
	 * any other object throws.
	 */
	private static Integer nextCollisionState(Integer currentState,boolean isColliding )
	{
		if( currentState == NO_COLLISION  || currentState == COLLISION_END )
		{
			if(isColliding)
				return COLLISION_START;
			else
				return NO_COLLISION;
		}
		else if( currentState == COLLISION_START || currentState == COLLISION_OCCURING || currentState == COLLISION_OCCURING_IGNORE )
		{
			if(isColliding)
				return COLLISION_OCCURING;
			else
				return COLLISION_END;
		}
		

		throw new RuntimeException("Unknown state");
	}
	

}
