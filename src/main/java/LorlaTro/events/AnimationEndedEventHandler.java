/*
 * Holds a queue of animation-ended events and, on each update, runs the reactions tied to each
 * event by the sprite's group and the number of the animation that ended. enqueueEvent stores a
 * sprite index and an animation number as two consecutive ints. update walks those pairs, resolves
 * each sprite through the canvas's GameManager and checks a fixed chain of group and animation
 * tests. The matching branches switch sequences, destroy sprites, spawn child sprites, schedule
 * timed tasks or call CustomEventHandler on the members of other groups. Branches pass data to the
 * calls they make through the static fields of Variables, mainly firstSprite, fatherSprite,
 * groupElementIndex and tempBasicSprite, so each spawn saves and restores them around its work.
 */
package LorlaTro.events;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Implements IUpdatable so the queue is drained from update; isFrozen always answers false and
 * setFrozen changes nothing, so the freeze flag never pauses this handler.
 */
public class AnimationEndedEventHandler implements IUpdatable 
{
	/**
	 * The one shared instance; with the constructor private, every producer of animation-ended
	 * events feeds this same queue.
	 */
	public static final AnimationEndedEventHandler Instance = new AnimationEndedEventHandler();
	
	// Pairs of (sprite index, ended animation)
	private IntVector mDispatchQueue = new IntVector();
	
	/**
	 * Private so that Instance stays the only object and there is a single dispatch queue.
	 */
	private AnimationEndedEventHandler()
	{
		
	}
	
	/**
	 * Records the event without acting on it; the reactions run on the next update. Each call
	 * appends exactly two ints, so the queue length stays even and update's stride-two loop keeps
	 * index and animation aligned. Example: a sprite at manager index 12 whose animation 26 ended
	 * appends 12 then 26.
	 */
	public void enqueueEvent(BasicSprite sprite, int currentAnimation)
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		IntVector dispatchQueue = this.mDispatchQueue;	
		// The index is stored instead of the sprite object, and update turns it back into a sprite
		// with getSprite; the index must come first because update reads it from array[i] and the
		// animation from array[i + 1].
		dispatchQueue.addElement(myManager.getSpriteIndex(sprite));
		dispatchQueue.addElement(currentAnimation);
	}
	
	@Override
	public void update(long timeElapsed) 
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;		
		IntVector dispatchQueue = this.mDispatchQueue;
		// Count and backing array are read once, so the loop covers only the pairs that were
		// queued when this update began.
		final int size = dispatchQueue.ItemCount;
		final int[] array = dispatchQueue.Array;
		// Steps by two because each event occupies two slots: sprite index, then ended animation.
		for(int i = 0; i < size;i += 2)
		{
			Variables.groupElementIndex = array[i];
			// firstSprite names the sprite the event belongs to; the Actions, Indicators and
			// CustomEventHandler calls below read it or take it as an argument, so it must be set
			// before any branch runs.
			Variables.firstSprite = Variables.groupElementIndex;
			int currentAnimation = array[i + 1];
			// The sprite is resolved once per event, and every test below asks this same object
			// for its group membership.
			BasicSprite sprite = myManager.getSprite(Variables.firstSprite);
			// The tests are separate ifs rather than an else-if chain, so a sprite in several
			// listed groups runs every branch that matches. All of them compare against the local
			// currentAnimation, which keeps the animation that ended even after a branch starts a
			// new sequence. The non-short-circuit & means isInGroup is called even when the
			// animation number differs.
			boolean testCondition = sprite.isInGroup((short)37) & currentAnimation == 26;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// For group 37 members the first six tests switch to a follow-up sequence: 26 goes
				// to 11, 31 to 15, 30 to 16, 29 to 14, 27 to 5 and 28 to 13.
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 11);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 31;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 15);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 30;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 16);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 29;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 27;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 28;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 7;
			if (testCondition) 
			{

				// For group 37, the ending of animation 7, 60, 59, 58, 61 or 62 removes the sprite
				// instead of chaining to another sequence.
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 60;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 59;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 58;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 61;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)37) & currentAnimation == 62;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)41) & currentAnimation == 12;
			if (testCondition) 
			{

				// The sprite is destroyed first; its width is still read afterwards, inside the
				// loop below, to size the shift applied to the other group 41 members.
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				IntVector group = GameManager.groupsArray[41];
				// The lock counter is raised for the duration of the walk over the group's members
				// and lowered afterwards; the clamp keeps it from staying below zero.
				GameManager.groupsLocked[41]++;
				for (int index = 0;index < group.Size;index++)
				{
					// Slots holding -1 and members that report isFrozen are skipped; the same
					// filter guards every group walk in this method.
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen())) {

						Variables.groupElementIndex = group.Array[index];
						Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
						// 2880/5760 halves the sum, so each member moves right by (14400 + width)
						// / 2. Example: a width of 5760 gives (14400 + 5760) / 2 = 10080, and the
						// vertical offset is always 0.
						Actions.move(Variables.tempBasicSprite, (int)(2880L * (14400L + Indicators.getSpriteWidth(myManager, Variables.firstSprite)) / 5760L), 0);
					}
				}
				GameManager.groupsLocked[41]--;
				if (GameManager.groupsLocked[41] < 0) {

					GameManager.groupsLocked[41] = 0;
				}
			}
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 4;
			if (testCondition) 
			{
				// For group 49 members, the ending of animation 4, 53, 54, 55, 56 or 57 spawns a
				// type 55 sprite and then destroys the ended sprite. The new sprite starts at the
				// screen position and is placed properly a few steps below.
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				// The ended sprite becomes fatherSprite and the new sprite becomes firstSprite, so
				// onNewSprite and the actions that follow act on the child while still able to
				// read the parent.
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// The child plays, once, the same animation number that just ended on its parent;
				// here that is 4.
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 4, true);
				// The child is moved onto the parent's position; this is read before the parent is
				// destroyed.
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				// Each velocity axis is drawn from genRandomPrecision with bounds -115200 and
				// 115200, plus getRandomSlotRounded(0), and the two axes are drawn independently.
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				// The globals are restored before the destroy call so that it targets the ended
				// sprite and not the child, and so that later tests for this event still see the
				// original firstSprite.
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// Same spawn as the animation 4 branch; only the run-once animation given to the child
			// differs, matching the animation that ended.
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 53;
			if (testCondition) 
			{
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 53, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 54;
			if (testCondition) 
			{
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 54, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 55;
			if (testCondition) 
			{
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 55, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 56;
			if (testCondition) 
			{
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 56, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)49) & currentAnimation == 57;
			if (testCondition) 
			{
				int createdSprite = AnimatableSpriteFactory.createAnimatableSprite(55, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[55], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 57, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0, (int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)) + 0);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 51, the ending of animation 5, 77, 16, 14, 13 or 11 removes the sprite.
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 5;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 77;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 16;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 14;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 13;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)51) & currentAnimation == 11;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 55, the ending of animation 4, 53, 54, 55, 57 or 56 removes the sprite;
			// these are the same numbers the group 49 branches start on the children they spawn.
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 4;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 53;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 54;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 55;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 57;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)55) & currentAnimation == 56;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 56, the ending of animation 58, 59, 62, 61, 7 or 60 removes the sprite.
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 58;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 59;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 62;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 61;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 7;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)56) & currentAnimation == 60;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 25, the end of animation 63 resets the sprite instead of removing it:
			// motion is stopped, sequence 2 starts, the group 70 members are shown, and the sprite
			// returns to a stored position with a delayed task queued.
			testCondition = sprite.isInGroup((short)25) & currentAnimation == 63;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// Velocity and acceleration are both zeroed, so the sprite is still when it is
				// moved back below.
				Actions.setVelocity(Variables.tempBasicSprite, 0, 0);
				Actions.setAcceleration(Variables.tempBasicSprite, 0, 0);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
				IntVector group = GameManager.groupsArray[70];
				GameManager.groupsLocked[70]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen())) {

						Variables.groupElementIndex = group.Array[index];
						Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
						Actions.setVisibility(Variables.tempBasicSprite, true);
					}
				}
				GameManager.groupsLocked[70]--;
				if (GameManager.groupsLocked[70] < 0) {

					GameManager.groupsLocked[70] = 0;
				}

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// The reset position comes from the MutableInteger values stored for this sprite
				// in property0 (x) and property1 (y); tempBasicSprite is fetched again because the
				// group walk above overwrote it.
				Actions.setPosition(Variables.tempBasicSprite, ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value, ((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value);
				// Schedules task 16 for this sprite after a delay drawn from genRandomPrecision
				// with bounds 2880000 and 8640000, plus the random slot value, converted by
				// Defines.unPrecise.
				Actions.addTimedTask(16, Variables.firstSprite, Variables.tempBasicSprite, Defines.unPrecise((long)Indicators.genRandomPrecision(0, 2880000L, 8640000L) + Indicators.getRandomSlotRounded(0)), false);
			}
			// For group 62, the ending of animation 4, 53, 54, 55, 57 or 56 removes the sprite.
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 4;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 53;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 54;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 55;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 57;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)62) & currentAnimation == 56;
			if (testCondition) 
			{

				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 82, the end of animation 12 switches the sprite to sequence 2.
			testCondition = sprite.isInGroup((short)82) & currentAnimation == 12;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
			}
			testCondition = sprite.isInGroup((short)99) & currentAnimation == 8;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// For group 99, the end of animation 8 queues task 19 after a random delay drawn
				// with bounds 7200000 and 11520000, then hides the sprite.
				Actions.addTimedTask(19, Variables.firstSprite, Variables.tempBasicSprite, Defines.unPrecise((long)Indicators.genRandomPrecision(0, 7200000L, 11520000L) + Indicators.getRandomSlotRounded(0)), false);
				Actions.setVisibility(Variables.tempBasicSprite, false);
			}
			// For group 112, the end of animation 18 removes the sprite.
			testCondition = sprite.isInGroup((short)112) & currentAnimation == 18;
			if (testCondition) 
			{
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			testCondition = sprite.isInGroup((short)146) & currentAnimation == 74;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// For group 146, the end of animation 74 starts sequence 73 on the sprite, then
				// calls the custom placing handler for every active member of group 146.
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 73);
				IntVector group = GameManager.groupsArray[146];
				GameManager.groupsLocked[146]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen()))
					{
						Variables.groupElementIndex = group.Array[index];
						// Each member receives the ended sprite's property0 value plus 2880; for
						// example, a stored 1000 is passed as 3880.
						CustomEventHandler._start_placing_anim__146(Variables.groupElementIndex, (int)((long)((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value + 2880));

					}
				}
				GameManager.groupsLocked[146]--;
				if (GameManager.groupsLocked[146] < 0) {

					GameManager.groupsLocked[146] = 0;
				}

			}
			// For group 149, the end of animation 8 removes the sprite.
			testCondition = sprite.isInGroup((short)149) & currentAnimation == 8;
			if (testCondition) 
			{
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			// For group 186, the end of animation 8 only hides the sprite.
			testCondition = sprite.isInGroup((short)186) & currentAnimation == 8;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setVisibility(Variables.tempBasicSprite, false);
			}
			testCondition = sprite.isInGroup((short)186) & currentAnimation == 67;
			if (testCondition) 
			{
				// For group 186, the end of animation 67 destroys the sprite and then tells every
				// active member of group 187 to fade out.
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				IntVector group = GameManager.groupsArray[187];
				GameManager.groupsLocked[187]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen())) {

						Variables.groupElementIndex = group.Array[index];
						// The value passed is the ended sprite's property14, read after the
						// destroy call above.
						CustomEventHandler._FadeOut__187(Variables.groupElementIndex, ((MutableInteger)Variables.property14.get(Variables.firstSprite)).Value);
					}
				}
				GameManager.groupsLocked[187]--;
				if (GameManager.groupsLocked[187] < 0) {

					GameManager.groupsLocked[187] = 0;
				}
			}
			testCondition = sprite.isInGroup((short)188) & currentAnimation == 8;
			if (testCondition) 
			{

				// For group 188, the end of animation 8 starts sequence 76, adds a type 189 child
				// through myManager.append, positions and registers it, copies a value to it, and
				// finally shows the group 184 members.
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 76);
				int newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[163], 189, ResourceManager.mySpriteToDefaultAnimationMapping[189], 149760, 149760, 0, 0, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, null, false));
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				// groupElementIndex is saved here as well, because this spawn points it at the new
				// sprite before onNewSprite runs.
				int savedGroupElementIndex = Variables.groupElementIndex;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = newSprite;
				Variables.groupElementIndex = newSprite;
				NewSpriteInit.onNewSprite(Variables.firstSprite);

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// Centres the child on the parent and adds 2880 on each axis. Example on x: with
				// the parent at 0 and 11520 wide and the child 5760 wide, 0 + 5760 - 2880 + 2880 =
				// 5760.
				Actions.setPosition(Variables.tempBasicSprite, (int)(Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + (2880L * Indicators.getSpriteWidth(myManager, Variables.fatherSprite)) / 5760L - (2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite)) / 5760L + 2880L), (int)(Indicators.getSpritePositionY(myManager, Variables.fatherSprite) + (2880L * Indicators.getSpriteHeight(myManager, Variables.fatherSprite)) / 5760L - (2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite)) / 5760L + 2880L));
				// The child's z is the parent's z plus 2880; the final true argument is passed
				// through to setPositionZ.
				Actions.setPositionZ(myManager, Variables.tempBasicSprite, (int)((long)Indicators.getSpritePositionZ(myManager, Variables.fatherSprite) + 2880), true);
				SpriteCollection spriteCollection = ((SpriteCollection)Variables.property1.get(Variables.fatherSprite));
				// While the parent's collection has a LockDepth above zero, a clone is stored in
				// property1 and receives the add, so the locked instance is left unchanged.
				if (spriteCollection.LockDepth > 0) {

					Variables.property1.put(Variables.fatherSprite, spriteCollection = (SpriteCollection)spriteCollection.clone());
				}
				spriteCollection.addSprite(Variables.firstSprite);
				// Gives the child a pooled MutableInteger holding the parent's property14 value;
				// put returns the previous entry, which goes back to the pool.
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger)Variables.property14.get(Variables.fatherSprite)).Value)));
				// Restoring the globals here makes the group 184 loop below read firstSprite as
				// the ended parent, not the new child.
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
				Variables.groupElementIndex = savedGroupElementIndex;
				IntVector group = GameManager.groupsArray[184];
				GameManager.groupsLocked[184]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen())) {

						Variables.groupElementIndex = group.Array[index];
						// Each member receives the parent's property14 value and the parent's
						// centre plus 2880 on each axis; for example, x at 0 and width 11520 give
						// 5760 + 2880 = 8640.
						CustomEventHandler._Show__184(Variables.groupElementIndex, ((MutableInteger)Variables.property14.get(Variables.firstSprite)).Value, (int)(Indicators.getSpritePositionX(myManager, Variables.firstSprite) + (2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite)) / 5760L + 2880L), (int)(Indicators.getSpritePositionY(myManager, Variables.firstSprite) + (2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite)) / 5760L + 2880L));
					}
				}
				GameManager.groupsLocked[184]--;
				if (GameManager.groupsLocked[184] < 0) {

					GameManager.groupsLocked[184] = 0;
				}
			}
			// For group 189, the end of animation 8 only hides the sprite.
			testCondition = sprite.isInGroup((short)189) & currentAnimation == 8;
			if (testCondition) 
			{

				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setVisibility(Variables.tempBasicSprite, false);
			}
			testCondition = sprite.isInGroup((short)189) & currentAnimation == 67;
			if (testCondition) 
			{
				// For group 189, the end of animation 67 destroys the sprite and hides every
				// active member of group 184.
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				IntVector group = GameManager.groupsArray[184];
				GameManager.groupsLocked[184]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen())) {

						Variables.groupElementIndex = group.Array[index];
						Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
						Actions.setVisibility(Variables.tempBasicSprite, false);
					}
				}
				GameManager.groupsLocked[184]--;
				if (GameManager.groupsLocked[184] < 0) {

					GameManager.groupsLocked[184] = 0;
				}
			}
			testCondition = sprite.isInGroup((short)190) & currentAnimation == 8;
			if (testCondition) 
			{
				// For group 190, the end of animation 8 calls the kill handler on every active
				// member of group 183, passing the ended sprite's property14; the ended sprite
				// itself is not destroyed here.
				IntVector group = GameManager.groupsArray[183];
				GameManager.groupsLocked[183]++;
				for (int index = 0;index < group.Size;index++)
				{
					if (!(group.Array[index] == -1 || myManager.getSprite(group.Array[index]).isFrozen()))
					{
						Variables.groupElementIndex = group.Array[index];
						CustomEventHandler._kill__183(Variables.groupElementIndex, ((MutableInteger)Variables.property14.get(Variables.firstSprite)).Value);

					}
				}
				GameManager.groupsLocked[183]--;
				if (GameManager.groupsLocked[183] < 0) {

					GameManager.groupsLocked[183] = 0;
				}
			}
		}
		// Empties the queue after the loop, so each pair that was handled in this update is
		// dispatched exactly once.
		dispatchQueue.removeAllElements();
	}

	@Override
	public boolean isFrozen() {
		// Always false, so the handler keeps running whatever freeze state is requested.
		return false;
	}

	/**
	 * The requested state is ignored, which keeps isFrozen fixed at false.
	 */
	@Override
	public void setFrozen(boolean frozen) {
		
	}
}
