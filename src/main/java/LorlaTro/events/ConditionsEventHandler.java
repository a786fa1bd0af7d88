/*
 * Evaluates a fixed list of per-sprite conditions on every update and turns changes in them into
 * calls to small handler methods. update runs twenty-three blocks in order; each takes one group
 * from GameManager.groupsArray, skips holes, newly added and frozen sprites, tests a condition on
 * the sprite's property tables, shared global arrays or group sizes, and records in a static
 * IntHashtable which sprites currently meet it. Handlers receive the sprite through the shared
 * Variables.firstSprite rather than a parameter. Several handlers write global values that other
 * blocks test, so one condition's action can set off another in a later block or on the next
 * update. Handlers that create sprites save and restore Variables.firstSprite and
 * Variables.fatherSprite around the creation.
 */
package LorlaTro.events;

import LorlaTro.AnimatableSpriteFactory;
import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;

import platforms.base.ResourceManager;

/**
 * Runs as an IUpdatable but keeps no per-instance match state: the tables of current matches are
 * static fields at the end of the class, and the instance fields hold only the manager used to
 * look up sprites and the canvas handed in.
 */
public final class ConditionsEventHandler implements IUpdatable {
	/**
	 * Resolves sprite indices to sprite objects for the frozen checks, position reads and Actions
	 * calls made by the blocks and handlers.
	 */
	private GameManager myManager;
	private BasicCanvas myCanvas;
	
	/**
	 * Stores both references as given; nothing is evaluated until update is called.
	 */
	public ConditionsEventHandler(BasicCanvas canvas, GameManager manager) {
		myManager = manager;
		myCanvas = canvas;
	}
	
	
	
	/* Update */

	private long myTotalTimeElapsed;
	
	/*
	 * Each condition is checked per group element. A handler gets status 0 when the
	 * condition starts holding, 1 when it still holds more than 100 ms after the last
	 * report, and 2 when it stops holding.
	 */
	public void update(long timeElapsed) {
	// The clock comes from the canvas's running total and is copied once, so every block in this
	// pass compares and stores the same value; blocks 0 and 11 still read
	// Indicators.getTotalTimeElapsed separately for their tests.
	myTotalTimeElapsed =  BasicCanvas.Canvas.myTotalTimeElapsed;
		
		/* ptr=0 cls=37 */
		{   
		// Variables.groupElements is a shared static slot that each block reassigns; handlers that
		// walk a group use a local IntVector instead, so they do not disturb the scan in progress.
		Variables.groupElements = GameManager.groupsArray[37];
		
		// ItemCount is the number of live members. A count of zero skips the whole scan, including
		// the status 2 branch, so entries already in the table for that group's sprites stay until
		// the group has members again.
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		// The loop runs to Size rather than ItemCount because removed members stay in the array as
		// -1 holes; with Size 5 and ItemCount 3, two slots hold -1 and are passed over by the
		// check below.
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			// A slot is skipped when it is a -1 hole, when its sprite is listed in
			// GameManager.myNewlyAddedInstance, or when the sprite reports frozen. A skipped
			// sprite's table entry is left as it is, so no status 2 is sent for it while it is
			// skipped.
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			// Both shared indices are set to the current sprite before the test, because the
			// property lookups and the handler read Variables.firstSprite instead of taking the
			// sprite as an argument.
			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while property32 equals 2880 and the time since the value in property33 has
			// reached the span in property34. Example: property33 at 10000 and property34 at 5000
			// make it true from a total of 15000 on; the handler then sets property32 to 0, so the
			// next scan finds it false, sends status 2 and re-arms the edge.
			if ( ((MutableInteger)Variables.property32.get(Variables.firstSprite)).Value == 2880 && (long)Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - ((MutableInteger)Variables.property33.get(Variables.firstSprite)).Value >= ((MutableInteger)Variables.property34.get(Variables.firstSprite)).Value  ) {
	// First scan with the test true for this sprite: the current clock is stored as the last
	// report time and status 0 is sent.
	if ( !(isOccuring190281104.containsKey(Variables.groupElementIndex)) ) {
		// put hands back the MutableLong previously stored under this key, which returns to the
		// pool; the new value is taken from ResourceManager.getMutableLong, so the table holds
		// pooled objects throughout.
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring190281104.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition190281104(0);
	}
	else {
		// Time since the last report for this sprite, taken from the stored timestamp.
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring190281104.get(Variables.groupElementIndex)).Value;
		// Repeat reports are limited to one per gap of more than 100 clock units: stored 1000 and
		// clock 1150 give 150, so status 1 is sent and 1150 stored; clock 1080 gives 80 and
		// nothing happens. None of the handlers in this class has a case for status 1, so here
		// only the stored time changes.
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring190281104.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition190281104(1);
		}
	}
			}
			else {
	// Test false: status 2 goes only to a sprite that still has an entry, so the stop event fires
	// once per true period and never for a sprite that was not true before.
	if ( isOccuring190281104.containsKey(Variables.groupElementIndex) ) {
		// remove hands back the stored MutableLong, which goes back to the pool before the handler
		// runs.
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring190281104.remove(Variables.groupElementIndex));
		handleCondition190281104(2);
	}
			}
		}
		}
		}
		
		/* ptr=1 cls=12 */
		{   
		// Block 1 tests only a global value, so every unskipped member of group 12 gets its own
		// entry and its own status 0; with three such members, handleCondition_1134964073 runs
		// three times in one pass.
		Variables.groupElements = GameManager.groupsArray[12];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Turns true when global_intVolatile[27] is 2880, which handleCondition270344837 sets;
			// handleCondition1341002844 writes 0 there, which makes this block send status 2 on
			// its next scan.
			if ( Variables.global_intVolatile[27] == 2880 ) {
	if ( !(isOccuring_1134964073.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1134964073.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1134964073(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1134964073.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1134964073.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1134964073(1);
		}
	}
			}
			else {
	if ( isOccuring_1134964073.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1134964073.remove(Variables.groupElementIndex));
		handleCondition_1134964073(2);
	}
			}
		}
		}
		}
		
		/* ptr=2 cls=15 */
		{   
		Variables.groupElements = GameManager.groupsArray[15];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while property2 is positive and global_intVolatile[36] is 0; the handler writes
			// global_intVolatile[38] and does not touch either tested value.
			if ( ((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value > 0 && Variables.global_intVolatile[36] == 0 ) {
	if ( !(isOccuring948643270.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring948643270.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition948643270(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring948643270.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring948643270.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition948643270(1);
		}
	}
			}
			else {
	if ( isOccuring948643270.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring948643270.remove(Variables.groupElementIndex));
		handleCondition948643270(2);
	}
			}
		}
		}
		}
		
		/* ptr=3 cls=15 */
		{   
		// A second condition over group 15 with its own table, so blocks 2 and 3 track the same
		// sprites independently.
		Variables.groupElements = GameManager.groupsArray[15];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while property3 is 2880 and global_intVolatile[41] is 0.
			// handleCondition_601288090 resets property3 to 0 on status 0, so the next scan sees
			// the test false, sends status 2 and drops the entry; property3 returning to 2880
			// fires status 0 again.
			if ( ((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[41] == 0 ) {
	if ( !(isOccuring_601288090.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_601288090.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_601288090(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_601288090.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_601288090.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_601288090(1);
		}
	}
			}
			else {
	if ( isOccuring_601288090.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_601288090.remove(Variables.groupElementIndex));
		handleCondition_601288090(2);
	}
			}
		}
		}
		}
		
		/* ptr=4 cls=18 */
		{   
		Variables.groupElements = GameManager.groupsArray[18];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// -1440 * 33 is -47520, so the test holds while the sprite's Y from
			// Indicators.getSpritePositionY is below -47520. The handler does its work only if
			// property28 is 2880 at that first moment.
			if (  Indicators.getSpritePositionY(myManager,  Variables.firstSprite) < -1440  * 33 ) {
	if ( !(isOccuring1230278397.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1230278397.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition1230278397(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring1230278397.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1230278397.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition1230278397(1);
		}
	}
			}
			else {
	if ( isOccuring1230278397.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1230278397.remove(Variables.groupElementIndex));
		handleCondition1230278397(2);
	}
			}
		}
		}
		}
		
		/* ptr=5 cls=18 */
		{   
		Variables.groupElements = GameManager.groupsArray[18];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while Y is below 1235520 and property3 is 0. handleCondition17041276 sets
			// property3 to 2880, which alone makes the test false on the next scan, so status 2
			// follows and the block can fire again once property3 is back at 0.
			if (  Indicators.getSpritePositionY(myManager,  Variables.firstSprite) < 1235520 && ((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 0 ) {
	if ( !(isOccuring17041276.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring17041276.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition17041276(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring17041276.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring17041276.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition17041276(1);
		}
	}
			}
			else {
	if ( isOccuring17041276.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring17041276.remove(Variables.groupElementIndex));
		handleCondition17041276(2);
	}
			}
		}
		}
		}
		
		/* ptr=6 cls=13 */
		{   
		Variables.groupElements = GameManager.groupsArray[13];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Rising edge on property9 equal to 2880; the handler sets property9 to 0 before
			// calling _load_new_shooter__13, which re-arms the edge the same way as block 0.
			if ( ((MutableInteger)Variables.property9.get(Variables.firstSprite)).Value == 2880 ) {
	if ( !(isOccuring1574756000.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1574756000.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition1574756000(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring1574756000.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1574756000.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition1574756000(1);
		}
	}
			}
			else {
	if ( isOccuring1574756000.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1574756000.remove(Variables.groupElementIndex));
		handleCondition1574756000(2);
	}
			}
		}
		}
		}
		
		/* ptr=7 cls=13 */
		{   
		Variables.groupElements = GameManager.groupsArray[13];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Reads global_intVolatile[26], which handleCondition2007825154 sets to 2880; that
			// handler runs from block 10, after this block, so its effect shows here on the next
			// update.
			if ( Variables.global_intVolatile[26] == 2880 ) {
	if ( !(isOccuring1229781367.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1229781367.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition1229781367(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring1229781367.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1229781367.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition1229781367(1);
		}
	}
			}
			else {
	if ( isOccuring1229781367.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1229781367.remove(Variables.groupElementIndex));
		handleCondition1229781367(2);
	}
			}
		}
		}
		}
		
		/* ptr=8 cls=44 */
		{   
		Variables.groupElements = GameManager.groupsArray[44];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Blocks 8 and 9 watch the same global, global_intCloud[58], for 31680 and 23040 (11 *
			// 2880 and 8 * 2880); handleCondition270344837 can raise that value through its max
			// step.
			if ( Variables.global_intCloud[58] == 31680 ) {
	if ( !(isOccuring_289682224.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_289682224.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_289682224(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_289682224.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_289682224.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_289682224(1);
		}
	}
			}
			else {
	if ( isOccuring_289682224.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_289682224.remove(Variables.groupElementIndex));
		handleCondition_289682224(2);
	}
			}
		}
		}
		}
		
		/* ptr=9 cls=44 */
		{   
		Variables.groupElements = GameManager.groupsArray[44];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Same group and same global as block 8 with a different value, so at most one of the
			// two tests holds at a time.
			if ( Variables.global_intCloud[58] == 23040 ) {
	if ( !(isOccuring_613005263.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_613005263.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_613005263(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_613005263.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_613005263.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_613005263(1);
		}
	}
			}
			else {
	if ( isOccuring_613005263.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_613005263.remove(Variables.groupElementIndex));
		handleCondition_613005263(2);
	}
			}
		}
		}
		}
		
		/* ptr=10 cls=50 */
		{   
		Variables.groupElements = GameManager.groupsArray[50];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while property10 is 37440 and property17 is 0; its handler sets
			// global_intVolatile[26], which block 7 tests and the handlers of blocks 20 and 21
			// read.
			if ( ((MutableInteger)Variables.property10.get(Variables.firstSprite)).Value == 37440 && ((MutableInteger)Variables.property17.get(Variables.firstSprite)).Value == 0 ) {
	if ( !(isOccuring2007825154.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring2007825154.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition2007825154(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring2007825154.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring2007825154.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition2007825154(1);
		}
	}
			}
			else {
	if ( isOccuring2007825154.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring2007825154.remove(Variables.groupElementIndex));
		handleCondition2007825154(2);
	}
			}
		}
		}
		}
		
		/* ptr=11 cls=52 */
		{   
		Variables.groupElements = GameManager.groupsArray[52];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// 100 * 57600 is 5760000. The total clock is widened to long before property0 is
			// subtracted, so the difference is formed in long. Example: property0 at 1000000 fires
			// from a total of 6760001 on, since 6760001 - 1000000 = 5760001 exceeds 5760000.
			if ( (long)(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)) - ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value > 100 * 57600 ) {
	if ( !(isOccuring325962384.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring325962384.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition325962384(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring325962384.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring325962384.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition325962384(1);
		}
	}
			}
			else {
	if ( isOccuring325962384.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring325962384.remove(Variables.groupElementIndex));
		handleCondition325962384(2);
	}
			}
		}
		}
		}
		
		/* ptr=12 cls=66 */
		{   
		Variables.groupElements = GameManager.groupsArray[66];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Blocks 12 and 13 split global_intVolatile[43]: 2880 mutes and 0 restores the
			// volumes. Any other value meets neither test, and a change from 2880 to 0 sends
			// status 2 in block 12 and status 0 in block 13 in the same pass.
			if ( Variables.global_intVolatile[43] == 2880 ) {
	if ( !(isOccuring_1185017121.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1185017121.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1185017121(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1185017121.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1185017121.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1185017121(1);
		}
	}
			}
			else {
	if ( isOccuring_1185017121.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1185017121.remove(Variables.groupElementIndex));
		handleCondition_1185017121(2);
	}
			}
		}
		}
		}
		
		/* ptr=13 cls=66 */
		{   
		Variables.groupElements = GameManager.groupsArray[66];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			if ( Variables.global_intVolatile[43] == 0 ) {
	if ( !(isOccuring_1850174364.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1850174364.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1850174364(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1850174364.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1850174364.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1850174364(1);
		}
	}
			}
			else {
	if ( isOccuring_1850174364.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1850174364.remove(Variables.groupElementIndex));
		handleCondition_1850174364(2);
	}
			}
		}
		}
		}
		
		/* ptr=14 cls=89 */
		{   
		Variables.groupElements = GameManager.groupsArray[89];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Block 14 needs property8 at 2880 with global_intCloud[79] at 0; blocks 15 and 16 use
			// 5760 and 8640 with indices 80 and 81, and all three handlers call the same
			// _set_grey__89.
			if ( ((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 2880 && Variables.global_intCloud[79] == 0 ) {
	if ( !(isOccuring_1116100046.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1116100046.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1116100046(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1116100046.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1116100046.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1116100046(1);
		}
	}
			}
			else {
	if ( isOccuring_1116100046.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1116100046.remove(Variables.groupElementIndex));
		handleCondition_1116100046(2);
	}
			}
		}
		}
		}
		
		/* ptr=15 cls=89 */
		{   
		Variables.groupElements = GameManager.groupsArray[89];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Second of the three group 89 blocks; each has its own table, so one sprite can hold
			// an entry in only the block whose property8 value matches.
			if ( ((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 5760 && Variables.global_intCloud[80] == 0 ) {
	if ( !(isOccuring208465332.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring208465332.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition208465332(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring208465332.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring208465332.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition208465332(1);
		}
	}
			}
			else {
	if ( isOccuring208465332.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring208465332.remove(Variables.groupElementIndex));
		handleCondition208465332(2);
	}
			}
		}
		}
		}
		
		/* ptr=16 cls=89 */
		{   
		Variables.groupElements = GameManager.groupsArray[89];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Third group 89 block, for property8 equal to 8640 with global_intCloud[81] at 0.
			if ( ((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 8640 && Variables.global_intCloud[81] == 0 ) {
	if ( !(isOccuring_967759453.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_967759453.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_967759453(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_967759453.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_967759453.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_967759453(1);
		}
	}
			}
			else {
	if ( isOccuring_967759453.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_967759453.remove(Variables.groupElementIndex));
		handleCondition_967759453(2);
	}
			}
		}
		}
		}
		
		/* ptr=17 cls=7 */
		{   
		Variables.groupElements = GameManager.groupsArray[7];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// retrieveFirstSprite gives -1 for an empty collection, in which case both the scale
			// speed and the scale read as 0 and the speed test fails. Otherwise the test holds
			// while the first collected sprite's XScaleSpeed is positive and its XScale, widened
			// to long, has reached property4; the handler then sets the collected sprites' X scale
			// speed to 0.
			if ( (((SpriteCollection)Variables.property3.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0 : myManager.getSprite(((SpriteCollection)Variables.property3.get(Variables.firstSprite)).retrieveFirstSprite()).myPhysicalSprite.XScaleSpeed) > 0 && (long) (((SpriteCollection)Variables.property3.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0 : myManager.getSprite(((SpriteCollection)Variables.property3.get(Variables.firstSprite)).retrieveFirstSprite()).myPhysicalSprite.XScale ) >= ((MutableInteger)Variables.property4.get(Variables.firstSprite)).Value ) {
	if ( !(isOccuring262319171.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring262319171.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition262319171(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring262319171.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring262319171.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition262319171(1);
		}
	}
			}
			else {
	if ( isOccuring262319171.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring262319171.remove(Variables.groupElementIndex));
		handleCondition262319171(2);
	}
			}
		}
		}
		}
		
		/* ptr=18 cls=178 */
		{   
		Variables.groupElements = GameManager.groupsArray[178];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Same shape as block 17, with the collection in property4 and the target value in
			// property0 of a group 178 sprite.
			if ( (((SpriteCollection)Variables.property4.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0 : myManager.getSprite(((SpriteCollection)Variables.property4.get(Variables.firstSprite)).retrieveFirstSprite()).myPhysicalSprite.XScaleSpeed) > 0 && (long) (((SpriteCollection)Variables.property4.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0 : myManager.getSprite(((SpriteCollection)Variables.property4.get(Variables.firstSprite)).retrieveFirstSprite()).myPhysicalSprite.XScale ) >= ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value ) {
	if ( !(isOccuring_1992101049.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1992101049.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1992101049(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1992101049.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1992101049.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1992101049(1);
		}
	}
			}
			else {
	if ( isOccuring_1992101049.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1992101049.remove(Variables.groupElementIndex));
		handleCondition_1992101049(2);
	}
			}
		}
		}
		}
		
		/* ptr=19 cls=184 */
		{   
		Variables.groupElements = GameManager.groupsArray[184];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// True while property13 is 2880 and property6 is 0. Here property8 is cast to
			// SpriteCollection while blocks 14 to 16 cast it to MutableInteger for group 89
			// sprites; the property tables are keyed by sprite, so the stored type follows the
			// sprite's group.
			if ( ((MutableInteger)Variables.property13.get(Variables.firstSprite)).Value == 2880 && ((MutableInteger)Variables.property6.get(Variables.firstSprite)).Value == 0 ) {
	if ( !(isOccuring_1838640913.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1838640913.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_1838640913(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_1838640913.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1838640913.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_1838640913(1);
		}
	}
			}
			else {
	if ( isOccuring_1838640913.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_1838640913.remove(Variables.groupElementIndex));
		handleCondition_1838640913(2);
	}
			}
		}
		}
		}
		
		/* ptr=20 cls=13 */
		{   
		Variables.groupElements = GameManager.groupsArray[13];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// A group counts as empty here when ItemCount * 2880 is 0: a count of 1 gives 2880 and
			// the test fails. The test ignores the current sprite, so each group 13 member keeps
			// its own entry; status 2, the one status this handler acts on, means group 55 has
			// members again.
			if ( GameManager.groupsArray[55].ItemCount * 2880 == 0 ) {
	if ( !(isOccuring_2092282468.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_2092282468.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition_2092282468(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring_2092282468.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_2092282468.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition_2092282468(1);
		}
	}
			}
			else {
	if ( isOccuring_2092282468.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring_2092282468.remove(Variables.groupElementIndex));
		handleCondition_2092282468(2);
	}
			}
		}
		}
		}
		
		/* ptr=21 cls=13 */
		{   
		Variables.groupElements = GameManager.groupsArray[13];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Same empty-group test for group 50, whose handler handleCondition270344837 runs once
			// per unskipped group 13 member when the group empties.
			if ( GameManager.groupsArray[50].ItemCount * 2880 == 0 ) {
	if ( !(isOccuring270344837.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring270344837.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition270344837(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring270344837.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring270344837.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition270344837(1);
		}
	}
			}
			else {
	if ( isOccuring270344837.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring270344837.remove(Variables.groupElementIndex));
		handleCondition270344837(2);
	}
			}
		}
		}
		}
		
		/* ptr=22 cls=13 */
		{   
		Variables.groupElements = GameManager.groupsArray[13];
		
		int numElements = Variables.groupElements.ItemCount;

		if (numElements != 0) {
			
		for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; ++loopVariable)
		{
			if (Variables.groupElements.Array[loopVariable] == -1 || GameManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen()) continue;

			Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];
	Variables.firstSprite =  Variables.groupElementIndex;
			
			// Same empty-group test for group 39, feeding handleCondition1341002844.
			if ( GameManager.groupsArray[39].ItemCount * 2880 == 0 ) {
	if ( !(isOccuring1341002844.containsKey(Variables.groupElementIndex)) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1341002844.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
		handleCondition1341002844(0);
	}
	else {
		long difference = myTotalTimeElapsed - ((MutableLong)isOccuring1341002844.get(Variables.groupElementIndex)).Value;
		if ( difference > 100 ) {
			ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1341002844.put(Variables.groupElementIndex, ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
			handleCondition1341002844(1);
		}
	}
			}
			else {
	if ( isOccuring1341002844.containsKey(Variables.groupElementIndex) ) {
		ResourceManager.MutableLongPool.recycle((MutableLong)isOccuring1341002844.remove(Variables.groupElementIndex));
		handleCondition1341002844(2);
	}
			}
		}
		}
		}
		
	}
	
	/**
	 * Returns false whatever setFrozen was given, so this handler never reports itself frozen.
	 */
	public boolean isFrozen() {return false;}
		/**
		 * No field backs a frozen flag, so this call changes nothing.
		 */
		public void setFrozen(boolean frozen) {}

		

////////////////////////////////////////////////////////////////////////
	
	private void handleCondition190281104(int status) {
		// Acts on status 0 only. property32 is reset to 0 first, so _creationTimer__37 runs with
		// the value already cleared and block 0 finds its test false on the next scan.
		switch (status) {
			
case 0:  {
	ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property32.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0 )));

CustomEventHandler._creationTimer__37(Variables.firstSprite);
}			
				break;
		}
	}
	
	/**
	 * Status 0 of block 1: destroys the drawings of the non-frozen sprites in groups 17 and 18,
	 * then calls _setMinimumScore__12 and _checkMinimumScore__12 in that order for the condition's
	 * sprite.
	 */
	private void handleCondition_1134964073(int status) {
		switch (status) {
			
case 0:  {
		// A local IntVector keeps update's own group intact; Variables.groupElementIndex is
		// overwritten here, and update sets it again at the top of its next iteration before
		// reading it.
		IntVector group = GameManager.groupsArray[17];
	// groupsLocked[17] is raised for the length of the loop and lowered after it, so
	// destroySpriteDrawing is called while the counter marks the group as being walked.
	GameManager.groupsLocked[17]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];
		Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex , true);
			}
		}
	GameManager.groupsLocked[17]--;
	// Clamp after the decrement, so the counter is not left below 0.
	if (GameManager.groupsLocked[17] < 0) {
		GameManager.groupsLocked[17] = 0;
	}
		// Group 18 gets the same raise, scan and lower sequence with the same destroy call.
		group = GameManager.groupsArray[18];
	GameManager.groupsLocked[18]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];
		Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex , true);
			}
		}
	GameManager.groupsLocked[18]--;
	if (GameManager.groupsLocked[18] < 0) {
		GameManager.groupsLocked[18] = 0;
	}

CustomEventHandler._setMinimumScore__12(Variables.firstSprite);
CustomEventHandler._checkMinimumScore__12(Variables.firstSprite);
  }
				break;
		}
	}
	
	/**
	 * Status 0 only: global_intVolatile[38] becomes 2880 before __addRows__15 is called, so that
	 * call sees the new value.
	 */
	private void handleCondition948643270(int status) {
		switch (status) {
			
case 0:  {
	Variables.global_intVolatile[38] = 2880;


CustomEventHandler.__addRows__15(Variables.firstSprite);
}			
				break;
		}
	}
	
	/**
	 * Status 0 only: property3 goes back to 0 before _triggerRowAddingProgress__15 runs, clearing
	 * the value block 3 tests.
	 */
	private void handleCondition_601288090(int status) {
		switch (status) {
			
case 0:  {
	ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0 )));

CustomEventHandler._triggerRowAddingProgress__15(Variables.firstSprite);
}			
				break;
		}
	}
	
	private void handleCondition1230278397(int status) {
		switch (status) {
			
case 0:  {
	// If property28 is not 2880 when the Y test first holds, nothing happens, and no new status 0
	// arrives until the sprite's Y test turns false and then true again.
	if ( ((MutableInteger)Variables.property28.get(Variables.firstSprite)).Value == 2880 ) {
		IntVector group = GameManager.groupsArray[13];
	GameManager.groupsLocked[13]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];

// Every non-frozen group 13 member runs _UpdateConnections__13 before the condition's sprite loses
// its drawing below.
CustomEventHandler._UpdateConnections__13(Variables.groupElementIndex);
			}
		}
	GameManager.groupsLocked[13]--;
	if (GameManager.groupsLocked[13] < 0) {
		GameManager.groupsLocked[13] = 0;
	}
		

		// Uses Variables.firstSprite, the group 18 sprite that met the test, not the loop's group
		// element.
		Actions.destroySpriteDrawing(myManager , Variables.firstSprite , true);
	}
}			
				break;
		}
	}
	
	/**
	 * Status 0 only. Places the sprite at Y 1249920, sets property3 to 2880 and stops its vertical
	 * velocity, then creates a template 17 sprite and, with that sprite as the current one, runs a
	 * color change and copies property31 into groups 13 and 91.
	 */
	private void handleCondition17041276(int status) {
		switch (status) {
			
case 0:  {
	{
	// tempBasicSprite is a shared scratch slot and is reloaded before each Actions call that needs
	// a sprite object.
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 Actions.setPositionY(Variables.tempBasicSprite , 1249920);
	}
	ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 2880 )));
	{
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 Actions.setVelocityY(Variables.tempBasicSprite , 0);
	}
			{
			// Created at the screen position with template 17's default animation; the returned
			// index becomes the current sprite only after the previous indices are saved.
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(17, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[17], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			// The condition's sprite becomes fatherSprite, so NewSpriteInit.onNewSprite and the
			// code that follows can reach it through Variables.fatherSprite.
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);
			{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);

			// Centers the new sprite horizontally: 2880/5760 halves each width, so a canvas width
			// of 5760 and a sprite width of 1440 give 2880 - 720 = 2160. Each product is formed in
			// long before dividing; Y is fixed at 1350720.
			long value_x =  2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760 - 2880L * Indicators.getSpriteWidth(myManager,  Variables.firstSprite) / 5760;
			 Actions.setPosition(Variables.tempBasicSprite, (int)value_x, 1350720);
			}

	// Runs only when global_intCloud[55] is 2880 and [57] is 0. The flag is cleared before the
	// call, so this branch does not repeat until something sets it to 2880 again; 6 * 1440 = 8640
	// goes to _ChangeColor__37 with the new sprite.
	if ( Variables.global_intCloud[55] == 2880 && Variables.global_intCloud[57] == 0 ) {
		Variables.global_intCloud[55] = 0;

CustomEventHandler._ChangeColor__37(Variables.firstSprite, 6  * 1440);
	}
	{
		IntVector group = GameManager.groupsArray[13];
	GameManager.groupsLocked[13]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];
		// Variables.firstSprite still holds the new template 17 sprite here, so property31 is read
		// from it, not from the group 18 sprite that met the condition.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue( ((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value )));
			}
		}
	GameManager.groupsLocked[13]--;
	if (GameManager.groupsLocked[13] < 0) {
		GameManager.groupsLocked[13] = 0;
	}
		group = GameManager.groupsArray[91];
	GameManager.groupsLocked[91]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];

// Same property31 source as above, passed to _add_color__91 for each non-frozen group 91 member
// under the same lock counter pattern.
CustomEventHandler._add_color__91(Variables.groupElementIndex, ((MutableInteger)Variables.property31.get(Variables.firstSprite)).Value);
			}
		}
	GameManager.groupsLocked[91]--;
	if (GameManager.groupsLocked[91] < 0) {
		GameManager.groupsLocked[91] = 0;
	}

}
			// Restores both shared indices, so the rest of this handler's caller sees the group 18
			// sprite again.
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
  }
				break;
		}
	}
	
	private void handleCondition1574756000(int status) {
		switch (status) {
			
case 0:  {
	// Cleared before the call, which makes block 6's test false on the next scan and re-arms it
	// for the next time property9 reaches 2880.
	ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0 )));


CustomEventHandler._load_new_shooter__13(Variables.firstSprite);
}			
				break;
		}
	}
	
	private void handleCondition_2092282468(int status) {
		switch (status) {
			// Acts on status 2 only, when group 55 has members again for a group 13 member that
			// had an entry; the work also requires global_intVolatile[26] to be 2880.
			case 2:  
if ( Variables.global_intVolatile[26] == 2880 ) {
	{
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 // Timed task 0 on the sprite; its fourth argument is a draw from genRandomPrecision with
	 // bounds 2880 * 1000 = 2880000 and 5760 * 1000 = 5760000, plus getRandomSlotRounded(0),
	 // passed through Defines.unPrecise.
	 Actions.addTimedTask(0, Variables.firstSprite, Variables.tempBasicSprite, Defines.unPrecise((long)Indicators.genRandomPrecision(0, 2880  * 1000L, 5760  * 1000L) + Indicators.getRandomSlotRounded(0)) , true);
	}
	{
		// Same group 17 and 18 clearing as handleCondition_1134964073, under the same lock
		// counters.
		IntVector group = GameManager.groupsArray[17];
	GameManager.groupsLocked[17]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];
		Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex , true);
			}
		}
	GameManager.groupsLocked[17]--;
	if (GameManager.groupsLocked[17] < 0) {
		GameManager.groupsLocked[17] = 0;
	}
		group = GameManager.groupsArray[18];
	GameManager.groupsLocked[18]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];
		Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex , true);
			}
		}
	GameManager.groupsLocked[18]--;
	if (GameManager.groupsLocked[18] < 0) {
		GameManager.groupsLocked[18] = 0;
	}

}
	}
		break;
		}
	}
	
	private void handleCondition1229781367(int status) {
		// Status 0 of block 7, once per unskipped group 13 member. Schedules timed task 10 with
		// the value 200 on the sprite, then reports a failed page view and shows a result sprite;
		// global_intCloud[57] equal to 2880 picks the level path and any other value the classic
		// path.
		switch (status) {
			
case 0:  {
	{
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 Actions.addTimedTask(10, Variables.firstSprite, Variables.tempBasicSprite, 200 , true);
	}

	if ( Variables.global_intCloud[57] == 2880 ) {

		// The page path is built in a pooled mutable string from /custom/, the level prefix,
		// global_intPersistent[0] in appendPrecised form and /Failed.
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Level").appendPrecised(Variables.global_intPersistent[0]).append("/Failed"));
			{
			// Template 143 sprite, set up with the same save, swap and restore of firstSprite and
			// fatherSprite used throughout this class before _oops_layout__143 runs on it.
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(143, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[143], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);

CustomEventHandler._oops_layout__143(Variables.firstSprite);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	} else {

		// Classic path: the page path carries global_intCloud[0], and a template 57 sprite gets
		// _SetMode__57 with 6 * 2880 = 17280.
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Classic ").appendPrecised(Variables.global_intCloud[0]).append("/Failed"));
			{
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(57, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[57], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);

CustomEventHandler._SetMode__57(Variables.firstSprite, 6  * 2880);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	}
  }
				break;
		}
	}
	
	private void handleCondition270344837(int status) {
		switch (status) {
			
case 0:  {
	// Nothing is done unless global_intVolatile[26] is 0 and global_intVolatile[1] is 2880; the
	// break leaves the whole switch, so the table entry stays and this handler does not run again
	// until group 50 refills and empties.
	if ( Variables.global_intVolatile[26] != 0 || !( Variables.global_intVolatile[1] == 2880 ) ) 
		break;
	{
		IntVector group = GameManager.groupsArray[14];
	GameManager.groupsLocked[14]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];

// Every non-frozen group 14 member runs _colorFinished__14 before the level or classic branch
// below.
CustomEventHandler._colorFinished__14(Variables.groupElementIndex);
			}
		}
	GameManager.groupsLocked[14]--;
	if (GameManager.groupsLocked[14] < 0) {
		GameManager.groupsLocked[14] = 0;
	}
	}
		
		// Setting global_intVolatile[27] to 2880 makes block 1's test true on the next update,
		// which clears groups 17 and 18 and runs the minimum score calls once per unskipped group
		// 12 member.
		Variables.global_intVolatile[27] = 2880;


	if ( Variables.global_intCloud[57] == 2880 ) {


		// global_intCloud[58] becomes the larger of global_intPersistent[0] + 2880 and its current
		// value, computed in long and cast to int. Persistent 5760 with cloud 2880 gives 8640;
		// persistent 5760 with cloud 20000 keeps 20000. Blocks 8 and 9 compare this value with
		// 31680 and 23040.
		Variables.global_intCloud[58] = (int) (SuperMath.max( Variables.global_intPersistent[0] + 2880L, Variables.global_intCloud[58]));
			{
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(143, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[143], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);

		// The completed page view is reported after the template 143 sprite is initialized and
		// before _win_level_layout__143 runs on it.
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Level ").appendPrecised(Variables.global_intPersistent[0]).append("/Completed"));

CustomEventHandler._win_level_layout__143(Variables.firstSprite);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	} else {
		{
		// Classic branch: every non-frozen group 44 member runs _finish_classic__44 before the
		// page view and the template 57 sprite.
		IntVector group = GameManager.groupsArray[44];
	GameManager.groupsLocked[44]++;
		for (int i = 0; i < group.Size; ++i) {
			if (group.Array[i] != -1 && !myManager.getSprite(group.Array[i]).isFrozen()) {
				Variables.groupElementIndex = group.Array[i];

CustomEventHandler._finish_classic__44(Variables.groupElementIndex);
			}
		}
	GameManager.groupsLocked[44]--;
	if (GameManager.groupsLocked[44] < 0) {
		GameManager.groupsLocked[44] = 0;
	}
		


		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Classic ").appendPrecised(Variables.global_intCloud[0]).append("/Completed"));
			{
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(57, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[57], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);

// 4 * 3600 = 14400 goes to _SetMode__57 here, against 17280 on the failure path in
// handleCondition1229781367.
CustomEventHandler._SetMode__57(Variables.firstSprite, 4  * 3600);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	}
  }
  }
				break;
		}
	}
	
	private void handleCondition1341002844(int status) {
		switch (status) {
			
case 0:  {
	// Acts only while global_intCloud[57] is 2880. Clearing global_intVolatile[27] makes block 1
	// send status 2 on its next scan, which its handler ignores, and lets a later 2880 fire status
	// 0 there again.
	if ( Variables.global_intCloud[57] == 2880 ) {
		Variables.global_intVolatile[48] = 2880;
		Variables.global_intVolatile[27] = 0;

CustomEventHandler._createShooter__13(Variables.firstSprite);
	}
}			
				break;
		}
	}
	
	private void handleCondition_289682224(int status) {
		switch (status) {
			
case 0:  {
		// Runs once per unskipped group 44 member, but the badge check lets the body run only
		// while adventurer is still locked; the badge is unlocked first, so a second member in the
		// same pass finds it unlocked and does nothing.
		if (! (Actions.isBadgeUnlocked("adventurer"))) {
		Actions.unlockBadge("adventurer");

			{
			// Template 184 sprite, switched to animation sequence 45 right after
			// NewSpriteInit.onNewSprite.
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(184, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[184], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);
			{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	Actions.setAnimationSequence(myManager , Variables.tempBasicSprite , 45);
			}

			{
			// property0 is written through an old and new value so that
			// BasicCanvas.Canvas.variableChangedEvent(1, id) fires only when the value changes; 8
			// * 3600 = 28800 is the new value.
			int currentVariableId = Variables.firstSprite;
			int oldValue = ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value;
			int newValue = 8  * 3600;
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(newValue)));
			if (oldValue != newValue) {
				BasicCanvas.Canvas.variableChangedEvent( 1, currentVariableId);
			}
			}
			// 2 * 2880 = 5760 goes into property1 and 0 into property2, both without a change
			// event.
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 2  * 2880 )));
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0 )));

			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	}
  }
				break;
		}
	}
	
	private void handleCondition_613005263(int status) {
		switch (status) {
			
case 0:  {
		// Same steps as handleCondition_289682224 for the badge adventuring, with animation
		// sequence 46 and 11 * 2880 = 31680 written to property0.
		if (! (Actions.isBadgeUnlocked("adventuring"))) {
		Actions.unlockBadge("adventuring");

			{
			int newSprite = AnimatableSpriteFactory.createAnimatableSprite(184, Indicators.getScreenPositionX(myManager) , Indicators.getScreenPositionY(myManager) , Integer.MAX_VALUE , false, ResourceManager.mySpriteToDefaultAnimationMapping[184], true );		
			int savedFirstSprite = Variables.firstSprite;
			int savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;		
			NewSpriteInit.onNewSprite(newSprite);
			{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	Actions.setAnimationSequence(myManager , Variables.tempBasicSprite , 46);
			}

			{
			int currentVariableId = Variables.firstSprite;
			int oldValue = ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value;
			int newValue = 11  * 2880;
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(newValue)));
			if (oldValue != newValue) {
				BasicCanvas.Canvas.variableChangedEvent( 1, currentVariableId);
			}
			}
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 2  * 2880 )));
			ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0 )));

			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;	
}
	}
  }
				break;
		}
	}
	
	private void handleCondition2007825154(int status) {
		switch (status) {
			
case 0:  {
	// global_intVolatile[26] is set before the sprite's drawing is destroyed; block 7 tests that
	// value on the next update and the handlers of blocks 20 and 21 read it.
	Variables.global_intVolatile[26] = 2880;

	Actions.destroySpriteDrawing(myManager , Variables.firstSprite , true);
}			
				break;
		}
	}
	
	private void handleCondition325962384(int status) {
		switch (status) {
			
case 0:  {
	// Removes the drawing of the group 52 sprite once block 11's age test first holds for it.
	Actions.destroySpriteDrawing(myManager , Variables.firstSprite , true);
}			
				break;
		}
	}
	
	private void handleCondition_1185017121(int status) {
		switch (status) {
			
case 0:  {
	// Status 0 of block 12 sets both volumes to 0; the matching restore lives in
	// handleCondition_1850174364.
	Configuration.setMusicVolume( 0 );

	Configuration.setSoundsVolume( 0 );
}			
				break;
		}
	}
	
	private void handleCondition_1850174364(int status) {
		switch (status) {
			
case 0:  {
	// Status 0 of block 13 sets both volumes to 100 when global_intVolatile[43] reads 0.
	Configuration.setMusicVolume( 100 );

	Configuration.setSoundsVolume( 100 );
}			
				break;
		}
	}
	
	private void handleCondition_1116100046(int status) {
		switch (status) {
			
case 0:  {

// The three group 89 handlers are identical and call _set_grey__89 for the sprite that met its
// block's test.
CustomEventHandler._set_grey__89(Variables.firstSprite);
}			
				break;
		}
	}
	
	private void handleCondition208465332(int status) {
		switch (status) {
			
case 0:  {

CustomEventHandler._set_grey__89(Variables.firstSprite);
}			
				break;
		}
	}
	
	private void handleCondition_967759453(int status) {
		switch (status) {
			
case 0:  {

CustomEventHandler._set_grey__89(Variables.firstSprite);
}			
				break;
		}
	}
	
	private void handleCondition262319171(int status) {
		switch (status) {
			
case 0:  {
	// groupElementIndex is saved because the loop reuses it for each collected sprite, and it is
	// restored afterwards.
	int savedElementIndex = Variables.groupElementIndex;
		SpriteCollection c = (SpriteCollection)Variables.property3.get(Variables.firstSprite);
		// Compaction is locked around the loop so the indices 0 to getLength() - 1 stay in place
		// while setScaleSpeed runs; isValid skips empty slots.
		c.lockCompacting();
		for (int i = 0; i < c.getLength(); ++i) {
			if (!c.isValid(i)) continue;
			Variables.groupElementIndex = c.getSprite(i);
			{
			Variables.tempBasicSprite = myManager.getSprite( Variables.groupElementIndex);
	 // X scale speed goes to 0 while the sprite's current Y scale speed is passed back unchanged.
	 Actions.setScaleSpeed(Variables.tempBasicSprite , 0, myManager.getSprite( Variables.groupElementIndex).myPhysicalSprite.YScaleSpeed);
			}
		}
		c.unlockCompacting();
	Variables.groupElementIndex = savedElementIndex;

	{
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 // The group 7 sprite itself gets the same X scale stop before _set_fill__7 is called with
	 // 288000.
	 Actions.setScaleSpeed(Variables.tempBasicSprite , 0, myManager.getSprite( Variables.firstSprite).myPhysicalSprite.YScaleSpeed);
	}

CustomEventHandler._set_fill__7(Variables.firstSprite, 288000L);
}			
				break;
		}
	}
	
	private void handleCondition_1992101049(int status) {
		switch (status) {
			
case 0:  {
	// Same steps as handleCondition262319171, using the collection in property4 and ending with
	// _set_fill__178 called with 0.
	int savedElementIndex = Variables.groupElementIndex;
		SpriteCollection c = (SpriteCollection)Variables.property4.get(Variables.firstSprite);
		c.lockCompacting();
		for (int i = 0; i < c.getLength(); ++i) {
			if (!c.isValid(i)) continue;
			Variables.groupElementIndex = c.getSprite(i);
			{
			Variables.tempBasicSprite = myManager.getSprite( Variables.groupElementIndex);
	 Actions.setScaleSpeed(Variables.tempBasicSprite , 0, myManager.getSprite( Variables.groupElementIndex).myPhysicalSprite.YScaleSpeed);
			}
		}
		c.unlockCompacting();
	Variables.groupElementIndex = savedElementIndex;

	{
	Variables.tempBasicSprite = myManager.getSprite( Variables.firstSprite);
	 Actions.setScaleSpeed(Variables.tempBasicSprite , 0, myManager.getSprite( Variables.firstSprite).myPhysicalSprite.YScaleSpeed);
	}

CustomEventHandler._set_fill__178(Variables.firstSprite, 0L);
}			
				break;
		}
	}
	
	private void handleCondition_1838640913(int status) {
		switch (status) {
			
case 0:  {
	// Calls _Start__187 for each valid sprite in the property8 collection, with the same
	// compaction lock and the same save and restore of groupElementIndex.
	int savedElementIndex = Variables.groupElementIndex;
		SpriteCollection c = (SpriteCollection)Variables.property8.get(Variables.firstSprite);
		c.lockCompacting();
		for (int i = 0; i < c.getLength(); ++i) {
			if (!c.isValid(i)) continue;
			Variables.groupElementIndex = c.getSprite(i);

CustomEventHandler._Start__187(Variables.groupElementIndex);
		}
		c.unlockCompacting();
	Variables.groupElementIndex = savedElementIndex;

}			
				break;
		}
	}
	
	/* Conditions variables */
	public static IntHashtable isOccuring190281104 = new IntHashtable();
	/**
	 * One table per block, keyed by sprite index and holding, as a pooled MutableLong, the clock
	 * value of the last status 0 or 1 report; a key is added on status 0 and removed on status 2.
	 * The tables are static, so all instances of this class share them.
	 */
	public static IntHashtable isOccuring_1134964073 = new IntHashtable();
	public static IntHashtable isOccuring948643270 = new IntHashtable();
	public static IntHashtable isOccuring_601288090 = new IntHashtable();
	public static IntHashtable isOccuring1230278397 = new IntHashtable();
	public static IntHashtable isOccuring17041276 = new IntHashtable();
	public static IntHashtable isOccuring1574756000 = new IntHashtable();
	public static IntHashtable isOccuring_2092282468 = new IntHashtable();
	public static IntHashtable isOccuring1229781367 = new IntHashtable();
	public static IntHashtable isOccuring270344837 = new IntHashtable();
	public static IntHashtable isOccuring1341002844 = new IntHashtable();
	public static IntHashtable isOccuring_289682224 = new IntHashtable();
	public static IntHashtable isOccuring_613005263 = new IntHashtable();
	public static IntHashtable isOccuring2007825154 = new IntHashtable();
	public static IntHashtable isOccuring325962384 = new IntHashtable();
	public static IntHashtable isOccuring_1185017121 = new IntHashtable();
	public static IntHashtable isOccuring_1850174364 = new IntHashtable();
	public static IntHashtable isOccuring_1116100046 = new IntHashtable();
	public static IntHashtable isOccuring208465332 = new IntHashtable();
	public static IntHashtable isOccuring_967759453 = new IntHashtable();
	public static IntHashtable isOccuring262319171 = new IntHashtable();
	public static IntHashtable isOccuring_1992101049 = new IntHashtable();
	public static IntHashtable isOccuring_1838640913 = new IntHashtable();
}
