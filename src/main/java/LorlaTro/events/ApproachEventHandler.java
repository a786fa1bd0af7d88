/*
 * Tracks when pairs of sprites from certain groups come within a set distance of each other, and
 * runs game actions on the first update of each approach. update copies the canvas clock, purges
 * cache entries for removed sprites, and applies add and remove requests queued during the
 * previous update. It then runs the 18→45, 110→50 and 113→50 checks when both groups are
 * non-empty. Each check nests loops over two groups and asks getApproachState, which compares the
 * current distance test with cached TestEntry arrays keyed by a two-sprite hash, and queues cache
 * changes instead of editing the map during the scan. All state is static, the handlers pass
 * sprites to each other through the shared Variables fields, and only one instance may be
 * constructed.
 */
package LorlaTro.events;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.SpriteFactory;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;
import java.util.Vector;

import platforms.base.ResourceManager;

public final class ApproachEventHandler implements IUpdatable
{
	/**
	 * Maps a pair hash from hashTwoSprites to an array of TestEntry slots, one for each test index
	 * currently seen as approaching; null slots are free and arrays only grow.
	 */
	private static IntHashtable myApproaches;	
	/**
	 * AddRemoveEntry requests queued by getApproachState and applied by applyChanges at the start
	 * of the next update, so the map does not change while the group loops read it.
	 */
	private static Vector myChanges;
	/**
	 * Boxed pair hashes queued by removeSprite and dropped from myApproaches by cleanCache on the
	 * next update.
	 */
	private static Vector myEntriesToRemove;
	/**
	 * Cached entries that getApproachState reported as ongoing during this update; the identity
	 * check in getApproachState keeps each entry in it at most once.
	 */
	private static Vector myUpdatedTestEntriesVector;		
	private static ApproachEventHandler mInstance = null;
	
	/**
	 * Copy of the canvas clock taken at the start of each update; it becomes the first LastUpdate
	 * of new entries and measures the time since an entry was last reported.
	 */
	private static int myTotalTimeElapsed = 0;
	
	private GameManager myManager;
	private BasicCanvas myCanvas;	
	
	/**
	 * Replaces every static collection, then registers itself as the single instance; construction
	 * throws RuntimeException if an instance is already registered.
	 */
	public ApproachEventHandler(BasicCanvas canvas, GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
		myApproaches = new IntHashtable();
		myChanges = new Vector();
		myEntriesToRemove = new Vector();
		myUpdatedTestEntriesVector = new Vector();
			
		if (mInstance != null) throw new RuntimeException("Only one instance is allowed");
		mInstance = this;
	}
	
	public void update(long timeElapsed)
	{
		myTotalTimeElapsed = BasicCanvas.Canvas.myTotalTimeElapsed;
		
		// cleanCache runs before applyChanges, so changes queued for a pair during the last update
		// are applied after that pair's entries were removed for a deleted sprite.
		cleanCache();
		applyChanges();
		
		// Each pair check runs only when both groups hold at least one slot; Size counts slots,
		// including ones marked -1 that the loops skip.
		if ((GameManager.groupsArray[45].Size > 0) && (GameManager.groupsArray[18].Size > 0))
		{
			handleApproach_18_45(myManager);
		}
		
		if ((GameManager.groupsArray[50].Size > 0) && (GameManager.groupsArray[110].Size > 0))
		{
			handleApproach_110_50(myManager);
		}
		
		if ((GameManager.groupsArray[50].Size > 0) && (GameManager.groupsArray[113].Size > 0))
		{
			handleApproach_113_50(myManager);
		}
	
		// increment each test entry's last reported updated time
		for (int i = 0; i < myUpdatedTestEntriesVector.size(); i++)
		{
			((TestEntry)myUpdatedTestEntriesVector.elementAt(i)).LastUpdate += 100;
		}
		// Emptied so the next update starts a fresh list; an entry found ongoing again is re-added
		// by getApproachState. Example: an entry added at time 1000 and reported ongoing at 1100
		// gets LastUpdate 1100, so it is not ongoing again until the clock reaches 1200.
		myUpdatedTestEntriesVector.removeAllElements();
	}
	
	/**
	 * Handles sprites of group 18 approaching sprites of group 45.
	 * @param myManager
	 */
	public static final void handleApproach_18_45(GameManager myManager)
	{
		// Outer loop over group 18. The lock counter is raised for the whole loop and lowered
		// afterwards, clamped at zero so that extra decrements leave it non-negative. Slots of -1,
		// sprites added this frame and frozen sprites are skipped.
		IntVector loopGroup = GameManager.groupsArray[18];
		GameManager.groupsLocked[18]++;
		for (int ii = 0; ii < loopGroup.Size; ii++)
		{
			if ((loopGroup.Array[ii] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup.Array[ii])) && (!myManager.getSprite(loopGroup.Array[ii]).isFrozen()))
			{
				Variables.firstSprite = loopGroup.Array[ii];
				
				// Inner loop over group 45 for the current group 18 sprite; group 45 is locked and
				// unlocked once for each qualifying outer sprite.
				IntVector loopGroup2 = GameManager.groupsArray[45];
				GameManager.groupsLocked[45]++;
				for (int ii2 = 0; ii2 < loopGroup2.Size; ii2++)
				{
					if ((loopGroup2.Array[ii2] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup2.Array[ii2])) && (!myManager.getSprite(loopGroup2.Array[ii2]).isFrozen()))
					{
						Variables.secondSprite = loopGroup2.Array[ii2];
						// Test index 1 uses the nearer distance limit. Only state 1, the first
						// update in which the pair is within range, triggers the actions. The
						// group 18 sprite's property4 must also be 2880, and its property2
						// collection must hold no valid sprite, since the product with 2880 is
						// zero only when the count is zero.
						int approachState = getApproachState(myManager, Variables.firstSprite, Variables.secondSprite, Variables.groupElementIndex, Variables.groupElementIndexSecond, 1);
						if (approachState == 1
								&& ((MutableInteger)Variables.property4.get(Variables.firstSprite)).Value == 2880L
								&& ((SpriteCollection)Variables.property2.get(Variables.firstSprite)).countValidSprites() * 2880 == 0L)
						{
							// property28 selects the behaviour, each value checked separately: 0
							// runs the nearest-target logic and the spawn below, and 5760 spawns
							// the group 112 and 113 sprites further down.
							if (((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 0L)
							{
								// Continues only when the group 45 sprite's first property3 member
								// has property17 equal to 0 (an empty collection counts as 0), and
								// that sprite is closer than the distance stored in the group 18
								// sprite's property0. The new distance is stored there and the
								// replaced MutableInteger is recycled, so a later group 45 sprite
								// in this loop passes only if it is nearer still.
								if ((((SpriteCollection)Variables.property3.get(Variables.secondSprite)).retrieveFirstSprite() == -1 ? 0L
										: ((MutableInteger)Variables.property17.get(((SpriteCollection)Variables.property3.get(Variables.secondSprite)).retrieveFirstSprite())).Value) == 0L
										&& SuperMath.vectorLength(Indicators.getSpritePositionX(myManager, Variables.secondSprite) - Indicators.getSpritePositionX(myManager, Variables.firstSprite),
												Indicators.getSpritePositionY(myManager, Variables.secondSprite) - Indicators.getSpritePositionY(myManager, Variables.firstSprite))
										< ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value)
								{
									ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(SuperMath.vectorLength(
											Indicators.getSpritePositionX(myManager, Variables.secondSprite) - Indicators.getSpritePositionX(myManager, Variables.firstSprite),
											Indicators.getSpritePositionY(myManager, Variables.secondSprite) - Indicators.getSpritePositionY(myManager, Variables.firstSprite)))));
									CustomEventHandler._Fill_n_struct__45(Variables.secondSprite);
									
									// Two separate passes over group 59. The first gives every
									// unfrozen member the group 18 sprite's position as its
									// destination, and the second runs _GetDstCoord__59 on each
									// member after all of them were set. Unlike the outer loops,
									// these passes do not skip members added this frame.
									IntVector loopGroup3 = GameManager.groupsArray[59];
									GameManager.groupsLocked[59]++;
									for (int ii3 = 0; ii3 < loopGroup3.Size; ii3++)
									{
										if ((loopGroup3.Array[ii3] != -1) && (!myManager.getSprite(loopGroup3.Array[ii3]).isFrozen()))
										{
											Variables.groupElementIndex = loopGroup3.Array[ii3];
											CustomEventHandler._DefineDestinationCoord__59(Variables.groupElementIndex, Indicators.getSpritePositionX(myManager, Variables.firstSprite), Indicators.getSpritePositionY(myManager, Variables.firstSprite));
										}
									}
									GameManager.groupsLocked[59]--;
									if(GameManager.groupsLocked[59] < 0) GameManager.groupsLocked[59] = 0;
									
									loopGroup3 = GameManager.groupsArray[59];
									GameManager.groupsLocked[59]++;
									for (int ii3 = 0; ii3 < loopGroup3.Size; ii3++)
									{
										if ((loopGroup3.Array[ii3] != -1) && (!myManager.getSprite(loopGroup3.Array[ii3]).isFrozen()))
										{
											Variables.groupElementIndex = loopGroup3.Array[ii3];
											CustomEventHandler._GetDstCoord__59(Variables.groupElementIndex);
										}
									}
									GameManager.groupsLocked[59]--;
									if(GameManager.groupsLocked[59] < 0) GameManager.groupsLocked[59] = 0;
									
									// Re-checked because the calls above run between the first
									// test and here. Setting property4 to 0 makes the remaining
									// group 45 sprites in this loop fail the first condition
									// unless a later call sets property4 back to 2880.
									if (((SpriteCollection)Variables.property2.get(Variables.firstSprite)).countValidSprites() * 2880 == 0L)
									{
										Variables.global_intVolatile[39] = (2880);
										Variables.global_intVolatile[7] = (0);
										ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue((0))));
										
										CustomEventHandler._mark__45(Variables.secondSprite);
										
										// create the new sprite of group 50 as a child of the current first sprite
										int clonedSprite = AnimatableSpriteFactory.createAnimatableSprite(50, (Indicators.getScreenPositionX(myManager)), (Indicators.getScreenPositionY(myManager)), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[50], true);
										// The custom handlers below act on the shared Variables
										// fields. The group 18 sprite is saved here and restored
										// below so the rest of this iteration works on it again.
										int tempInt_ApproachTest_firstSprite = Variables.firstSprite, tempInt_ApproachTest_fatherSprite = Variables.fatherSprite;
										// Inside this block fatherSprite is the group 18 sprite
										// and firstSprite is the new group 50 sprite, which is
										// what the _50 handlers and the Indicators calls read.
										Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = clonedSprite;
										NewSpriteInit.onNewSprite(clonedSprite);
										CustomEventHandler._setPosition__50(Variables.firstSprite, (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)), (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)), (int)(Defines.unPrecise(2880L * Variables.global_intVolatile[30] / 95040L) * 2880L + 2880L));
										CustomEventHandler._setCenter__50(Variables.firstSprite, Variables.global_intVolatile[29], Variables.global_intVolatile[30]);
										Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
										// The child takes three quarters of the father's velocity:
										// a velocity of 2880 becomes 2880*2160/2880 = 2160.
										Actions.setVelocity(Variables.tempBasicSprite, (int)((Indicators.getSpriteVelocityX(myManager, Variables.fatherSprite) * 2160L) / 2880L) + (0), (int)((Indicators.getSpriteVelocityY(myManager, Variables.fatherSprite) * 2160L) / 2880L) + (0));
										CustomEventHandler._ChangeColor__37(Variables.firstSprite, ((MutableInteger)Variables.property31.get(Variables.fatherSprite)).Value);
										// If the father's collection is locked (LockDepth above
										// 0), a clone replaces it in property2 and the new sprite
										// is added to the clone, so the locked instance is left
										// unchanged.
										SpriteCollection fatherCollection = (SpriteCollection)Variables.property2.get(Variables.fatherSprite);
										if (fatherCollection.LockDepth > 0)
										{
											Variables.property2.put(Variables.fatherSprite, fatherCollection.clone());
											fatherCollection = (SpriteCollection)Variables.property2.get(Variables.fatherSprite);
										}
										fatherCollection.addSprite(Variables.firstSprite);
										CustomEventHandler._find_n_add_neighbors__50(Variables.firstSprite);
										CustomEventHandler._triggerDestructionCheck__50(Variables.firstSprite);
										
										// property0 of the new sprite is reset to 0, and canvas
										// variable-changed event 12 is raised for that sprite only
										// when it held another value.
										int changedSprite = Variables.firstSprite;
										int oldValue = ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value;
										int newValue = 0;
										ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(newValue)));
										if (oldValue != newValue)
										{
											BasicCanvas.Canvas.variableChangedEvent(12, changedSprite);
										}
										
										CustomEventHandler._GoToCenter__50(Variables.firstSprite);
										Variables.firstSprite = tempInt_ApproachTest_firstSprite;
										Variables.fatherSprite = tempInt_ApproachTest_fatherSprite;
										
										// After the restore, firstSprite is the group 18 sprite
										// again, so the impulse target is its position offset by
										// global 37 on both axes.
										CustomEventHandler.__setImpulse__45(Variables.secondSprite, (int)((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) + Variables.global_intVolatile[37]), (int)((long)(Indicators.getSpritePositionY(myManager, Variables.firstSprite)) + Variables.global_intVolatile[37]));
										
										// Every unfrozen group 13 member gets its physical timer
										// started once for each spawn.
										loopGroup3 = GameManager.groupsArray[13];
										GameManager.groupsLocked[13]++;
										for (int ii3 = 0; ii3 < loopGroup3.Size; ii3++)
										{
											if ((loopGroup3.Array[ii3] != -1) && (!myManager.getSprite(loopGroup3.Array[ii3]).isFrozen()))
											{
												Variables.groupElementIndex = loopGroup3.Array[ii3];
												CustomEventHandler._startPhysicalTimer__13(Variables.groupElementIndex);
											}
										}
										GameManager.groupsLocked[13]--;
										if(GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
									}
								}
								// Called on the group 18 sprite whenever property28 was 0, whether
								// or not the distance test above passed.
								Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							}
							
							if (((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 5760L)
							{
								// Creates a group 112 sprite at the screen position, then places
								// it relative to the group 18 sprite at x = father x + 51120 -
								// width/2, since 2880*width/5760 halves the width; a width of 1000
								// gives father x + 50620.
								int stubSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[166], 112, ResourceManager.mySpriteToDefaultAnimationMapping[112], 432000, 432000, 0, 0, (Indicators.getScreenPositionX(myManager)), (Indicators.getScreenPositionY(myManager)), Integer.MAX_VALUE, null, false));
								int tempInt_ApproachTest_firstSprite = Variables.firstSprite, tempInt_ApproachTest_fatherSprite = Variables.fatherSprite;
								// This block also points groupElementIndex at the new sprite, so
								// that field is saved and restored along with the other two.
								int tempInt_groupElementIndex = Variables.groupElementIndex;
								Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = stubSprite;
								Variables.groupElementIndex = stubSprite;
								NewSpriteInit.onNewSprite(stubSprite);
								Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
								Actions.setPosition(Variables.tempBasicSprite, (int)((Indicators.getSpritePositionX(myManager, Variables.fatherSprite)) + 51120L - (2880L * (Indicators.getSpriteWidth(myManager, Variables.firstSprite))) / 5760L), (int)((Indicators.getSpritePositionY(myManager, Variables.fatherSprite)) + 47520L - (2880L * (Indicators.getSpriteHeight(myManager, Variables.firstSprite))) / 5760L));
								Variables.firstSprite = tempInt_ApproachTest_firstSprite;
								Variables.fatherSprite = tempInt_ApproachTest_fatherSprite;
								Variables.groupElementIndex = tempInt_groupElementIndex;
								
								// A canvas-only sprite is created with group 113, the group
								// scanned by handleApproach_113_50, and is placed exactly at the
								// group 18 sprite's position.
								int canvasSprite = SpriteFactory.createCanvasOnlySprite(113, (Indicators.getScreenPositionX(myManager)), (Indicators.getScreenPositionY(myManager)), Integer.MAX_VALUE, false, true);
								int tempInt_ApproachTest_firstSprite1 = Variables.firstSprite, tempInt_ApproachTest_fatherSprite1 = Variables.fatherSprite;
								Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = canvasSprite;
								NewSpriteInit.onNewSprite(canvasSprite);
								Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
								Actions.setPosition(Variables.tempBasicSprite, (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)), (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)));
								Variables.firstSprite = tempInt_ApproachTest_firstSprite1;
								Variables.fatherSprite = tempInt_ApproachTest_fatherSprite1;
								Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							}
						}
					}
				}
				GameManager.groupsLocked[45]--;
				if(GameManager.groupsLocked[45] < 0) GameManager.groupsLocked[45] = 0;
			}
		}
		GameManager.groupsLocked[18]--;
		if(GameManager.groupsLocked[18] < 0) GameManager.groupsLocked[18] = 0;
	}
	
	/**
	 * A sprite of group 110 approaching a sprite of group 50 destroys the latter.
	 * @param myManager
	 */
	public static final void handleApproach_110_50(GameManager myManager)
	{
		// Each pair in its first update within the test 1 range destroys the group 50 sprite
		// through _DestroyOnlyMe__50; ongoing and ending states do nothing.
		IntVector loopGroup = GameManager.groupsArray[110];
		GameManager.groupsLocked[110]++;
		for (int ii = 0; ii < loopGroup.Size; ii++)
		{
			if ((loopGroup.Array[ii] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup.Array[ii])) && (!myManager.getSprite(loopGroup.Array[ii]).isFrozen()))
			{
				Variables.firstSprite = loopGroup.Array[ii];
				IntVector loopGroup2 = GameManager.groupsArray[50];
				GameManager.groupsLocked[50]++;
				for (int ii2 = 0; ii2 < loopGroup2.Size; ii2++)
				{
					if ((loopGroup2.Array[ii2] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup2.Array[ii2])) && (!myManager.getSprite(loopGroup2.Array[ii2]).isFrozen()))
					{
						Variables.secondSprite = loopGroup2.Array[ii2];
						int approachState = getApproachState(myManager, Variables.firstSprite, Variables.secondSprite, Variables.groupElementIndex, Variables.groupElementIndexSecond, 1);
						if (approachState == 1)
						{
							CustomEventHandler._DestroyOnlyMe__50(Variables.secondSprite, 0L);
						}
					}
				}
				GameManager.groupsLocked[50]--;
				if(GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
			}
		}
		GameManager.groupsLocked[110]--;
		if(GameManager.groupsLocked[110] < 0) GameManager.groupsLocked[110] = 0;
	}
	
	/**
	 * A sprite of group 113 approaching a sprite of group 50 destroys the latter.
	 * @param myManager
	 */
	public static final void handleApproach_113_50(GameManager myManager)
	{
		// Same as handleApproach_110_50 but with test index 0, whose range limit is twice that of
		// test 1 (204480 against 102240).
		IntVector loopGroup = GameManager.groupsArray[113];
		GameManager.groupsLocked[113]++;
		for (int ii = 0; ii < loopGroup.Size; ii++)
		{
			if ((loopGroup.Array[ii] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup.Array[ii])) && (!myManager.getSprite(loopGroup.Array[ii]).isFrozen()))
			{
				Variables.firstSprite = loopGroup.Array[ii];
				IntVector loopGroup2 = GameManager.groupsArray[50];
				GameManager.groupsLocked[50]++;
				for (int ii2 = 0; ii2 < loopGroup2.Size; ii2++)
				{
					if ((loopGroup2.Array[ii2] != -1) && (!GameManager.myNewlyAddedInstance.containsKey(loopGroup2.Array[ii2])) && (!myManager.getSprite(loopGroup2.Array[ii2]).isFrozen()))
					{
						Variables.secondSprite = loopGroup2.Array[ii2];
						int approachState = getApproachState(myManager, Variables.firstSprite, Variables.secondSprite, Variables.groupElementIndex, Variables.groupElementIndexSecond, 0);
						if (approachState == 1)
						{
							CustomEventHandler._DestroyOnlyMe__50(Variables.secondSprite, 0L);
						}
					}
				}
				GameManager.groupsLocked[50]--;
				if(GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
			}
		}
		GameManager.groupsLocked[113]--;
		if(GameManager.groupsLocked[113] < 0) GameManager.groupsLocked[113] = 0;
	}
	
	public static final void cleanCache()
	{
		// there's nothing to clean
		if (myEntriesToRemove.size() == 0) return;
		// The queued hashes are removed here, outside the key enumeration that removeSprite walks.
		Enumeration e = myEntriesToRemove.elements();
		while (e.hasMoreElements())
		{
			// Entries were queued as Integer objects; unboxing gives the int key.
			int hash = (Integer)e.nextElement();
			myApproaches.remove(hash);
		}
		myEntriesToRemove.removeAllElements();
	}
	
	private static void applyChanges()
	{
		// Applies queued requests in order. A removal for a hash absent from the map is skipped,
		// and an addition for a new hash starts a four-slot array. The array is always put back
		// because addApproach may return a larger copy. Example: adding test 1 and then removing
		// test 1 for a new pair leaves an array of four null slots in the map.
		Enumeration e = myChanges.elements();
		while (e.hasMoreElements())
		{
			AddRemoveEntry entry = (AddRemoveEntry)e.nextElement();
			TestEntry[] oldArray, newArray;
			if (!myApproaches.containsKey(entry.Hash))
			{
				if (entry.Remove)
				{
					// can not remove non existing entry
					continue;
				}
				else
				{
					oldArray = new TestEntry[4];
				}
			}
			else
			{
				oldArray = (TestEntry[])myApproaches.get(entry.Hash);
			}
			
			if (entry.Remove)
			{
				newArray = removeApproach(oldArray, entry.TestIndex);
			}
			else
			{
				newArray = addApproach(oldArray, entry.TestIndex);
			}
			
			myApproaches.put(entry.Hash, newArray);
		}
		myChanges.removeAllElements();
	}
	
	public static final void removeSprite(int spriteId)
	{
		// Only queues hashes; the entries stay in the map until cleanCache runs at the start of
		// the next update. A pair matches when either half of its hash equals the id.
		Enumeration e = myApproaches.keys();
		while (e.hasMoreElements())
		{
			int hash = (Integer)e.nextElement();
			if (hashToFirstSprite(hash) == spriteId || hashToSecondSprite(hash) == spriteId)
			{
				myEntriesToRemove.addElement(new Integer(hash));
			}
		}
	}
	
	
	/**
	 * Add the test index to the cache, when an approach of a sprite is detected.
	 */
	private static void addOnNextIteration(int hash, int testIndex)
	{
		myChanges.addElement(new AddRemoveEntry(hash, testIndex, false));
	}
	
	/**
	 * Remove the test index from the cache, when no more approach of a sprite is detected.
	 */
	private static void removeOnNextIteration(int hash, int testIndex)
	{
		myChanges.addElement(new AddRemoveEntry(hash, testIndex, true));
	}
	
	/**
	 * Save the game time, when the approach is detected for the very first time.
	 */
	private static TestEntry[] addApproach(TestEntry[] originalArray, int testIndex)
	{
		// check for an empty slot
		for (int i = 0; i < originalArray.length; i++)
		{
			// The first null slot is reused, including slots cleared by removeApproach.
			if (originalArray[i] == null)
			{
				originalArray[i] = new TestEntry(testIndex, myTotalTimeElapsed);
				return originalArray;
			}
		}
		
		// copy to bigger array
		TestEntry[] newArray = new TestEntry[Math.max(1, originalArray.length)*2];
		// Size doubles, with a minimum of 2 for an empty array: a full four-slot array becomes
		// eight slots, and the new entry goes into index 4, the first index past the old contents.
		System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);
		newArray[originalArray.length] = new TestEntry(testIndex, myTotalTimeElapsed);
		originalArray = newArray;
		return originalArray;
	}
	
	private static TestEntry[] removeApproach(TestEntry[] originalArray, int testIndex)
	{
		// Clears every slot holding this test index; the array keeps its length and stays in the
		// map even when all of its slots are null.
		for (int i = 0; i < originalArray.length; i++)
		{
			if (originalArray[i] != null && originalArray[i].TestId == testIndex)
			{
				originalArray[i] = null;
			}
		}
		return originalArray;
	}
	
	private static int hashToFirstSprite(int hash)
	{
		// Returns the smaller id, which hashTwoSprites stores in the upper 16 bits.
		return hash >> 16;
	}
	
	private static int hashToSecondSprite(int hash)
	{
		// Returns the larger id from the lower 16 bits.
		return (0xFFFF & hash);
	}
	
	private static int hashTwoSprites(int firstId, int secondId)
	{
		// Builds an order-independent key, with the larger id in the low 16 bits and the smaller
		// in the high bits. Ids 5 and 3 give 3<<16 + 5 = 196613 either way round. Decoding gives
		// the ids back only while both are below 65536.
		int maxId = Math.max(firstId, secondId);
		int minId = Math.min(firstId, secondId);
		return (maxId << 0) + (minId << 16);
	}
	
	/**
	 * @return 0=none, 1=beginning, 2=ongoing, 3=end
	 */
	private static int getApproachState(GameManager myManager, int firstId, int secondId, int target1InstanceIndex, int target2InstanceIndex, int testIndex)
	{
		// A cached entry means the pair was within range when changes were last applied. Within
		// range with an entry gives 2 only when at least 100 time units have passed since
		// LastUpdate, and 0 otherwise. Out of range with an entry queues a removal and gives 3,
		// and within range without one queues an add and gives 1. Queued changes apply only on the
		// next update, so every call for the same pair and test in one update returns 1.
		int state = 0;
		int hash = hashTwoSprites(firstId, secondId);
		boolean currentApproach = checkCurrentApproach(myManager, firstId, secondId, target1InstanceIndex, target2InstanceIndex, testIndex);
		TestEntry previousTestEntry = checkPreviousApproach(hash, testIndex);
		if (previousTestEntry != null)
		{
			if (currentApproach)
			{
				if (myTotalTimeElapsed - previousTestEntry.LastUpdate >= 100)
				{
					// check if this last update has been reported before in this iteration
					boolean alreadyRegistered = false;
					for (int j = 0; j < myUpdatedTestEntriesVector.size(); j++)
					{
						if (myUpdatedTestEntriesVector.elementAt(j) == previousTestEntry)
						{
							alreadyRegistered = true;
						}
					}
					if (!alreadyRegistered) myUpdatedTestEntriesVector.addElement(previousTestEntry);
					state = 2;
				}
			}
			else
			{
				// remove on next iteration
				removeOnNextIteration(hash, testIndex);
				state = 3;
			}
		}
		else
		{
			if (currentApproach)
			{
				// add on next iteration
				addOnNextIteration(hash, testIndex);
				
				state = 1;
			}
		}
		return state;
	}
	
	private static TestEntry checkPreviousApproach(int hash, int testIndex)
	{
		// Linear search for the slot with this test index; returns null when the pair has no array
		// or no matching slot.
		if (myApproaches.containsKey(hash))
		{
			TestEntry[] testIndices = (TestEntry[])myApproaches.get(hash);
			for (int i = 0; i < testIndices.length; i++)
			{
				if (testIndices[i] != null && testIndices[i].TestId == testIndex) return testIndices[i];
			}
			return null;                // not detected
		}
		return null;
	}
	
	private static boolean checkCurrentApproach(GameManager myManager, int firstId, int secondId, int target1InstanceIndex, int target2InstanceIndex, int testIndex)
	{
		// When both sprites are eligible, the ids are written into the shared Variables fields as
		// a side effect. The same sprite on both sides, a dying or frozen sprite on either side,
		// or a test index other than 0 or 1 all give false.
		boolean isApproaching = true;
		BasicSprite first = myManager.getSprite(firstId);
		BasicSprite second = myManager.getSprite(secondId);
		if (firstId == secondId || first.IsDying || second.IsDying || first.isFrozen() || second.isFrozen())
		{
			isApproaching = false;
		}
		else
		{
			Variables.firstSprite = firstId;
			Variables.secondSprite = secondId;
			Variables.groupElementIndex = target1InstanceIndex;
			Variables.groupElementIndexSecond = target2InstanceIndex;
			if (!((testIndex == 0 && Indicators.getSpriteDistance(myManager, Variables.firstSprite, Variables.secondSprite) <= 204480L) || (testIndex == 1 && Indicators.getSpriteDistance(myManager, Variables.firstSprite, Variables.secondSprite) <= 102240L)))
			{
				isApproaching = false;
			}
		}
		return isApproaching;
	}
	
	public static ApproachEventHandler getInstance()
	{
		// Returns the registered instance, or null before the constructor has run.
		return mInstance;
	}
	
	public static final void clearState()
	{
		// Empties the map and both change queues; the null checks let it run before any instance
		// has created the collections. myUpdatedTestEntriesVector is not touched.
		if (myApproaches != null) myApproaches.clear();
		if (myEntriesToRemove != null) myEntriesToRemove.removeAllElements();
		if (myChanges != null) myChanges.removeAllElements();
	}
	
	/**
	 * One active test for a sprite pair: the test index, and the clock value at which it was first
	 * seen or last reported ongoing.
	 */
	private static class TestEntry
	{
		public int TestId;
		public int LastUpdate;
		
		public TestEntry(int testId, int lastUpdate)
		{
			TestId = testId;
			LastUpdate = lastUpdate;
		}
	}
	
	/**
	 * Deferred change for applyChanges, holding which pair and test it concerns and whether to
	 * remove instead of add.
	 */
	private static class AddRemoveEntry
	{
		public int Hash;
		public int TestIndex;
		public boolean Remove;
		
		public AddRemoveEntry(int hash, int testIndex, boolean remove)
		{
			Hash = hash;
			TestIndex = testIndex;
			Remove = remove;
		}
	}
	/**
	 * Always reports not frozen, and setFrozen ignores its argument, so this updater cannot be
	 * frozen through the interface.
	 */
	public boolean isFrozen(){
		return false;
	}
	public void setFrozen(boolean frozen){};
}
