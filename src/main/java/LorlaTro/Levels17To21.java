/*
 * Builds levels 17 to 21. Each levelChangedToN method sets a 480 by 800 room, background value -1
 * and world position 0,0. It then creates the objects listed in row N of
 * Variables.__arraylevelsShort through createObjects and makes two while passes over the returned
 * sprite indices. The first pass writes pooled integers into Variables.property0, keyed by sprite
 * index and chosen by position in the array, and initializes one sprite canvas from row 55 of
 * __arraydataInt2D. The second pass starts only after the first has finished. It calls onNewSprite
 * and gives positions 5 and 6 animation sequences 13 and 14 before destroying their drawing. Each
 * method ends with returnFromPause on the shared canvas.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;
import static LorlaTro.Levels22To26.createObjects;
import static LorlaTro.NewSpriteInit.onNewSprite;

/**
 * Holds the data and methods needed for the initialization of levels 17 to 21.
 */
public final class Levels17To21
{
	/**
	 * Sets up level 21. Unlike levels 17 and 19, this level assigns property values only through
	 * explicit case lists, with no range checks. Positions 0 to 69 then get onNewSprite in the
	 * second pass.
	 */
	public static final void levelChangedTo21()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		// The returned array is read by position only. Its length is cached once because neither
		// pass changes the array.
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[21]);
		int len = objectsArr.length;
		int i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			{
				// Example: position 30 gets 8640, position 37 gets 2880, position 46 gets 11520,
				// position 41 gets 17280 and position 43 gets 14400. Positions that are not
				// listed, such as 12, 14 or 15, get no property0 entry.
				switch (i)
				{
				
					case 11: 
						// The canvas for position 11 is initialized in the first pass, so it is
						// ready before onNewSprite runs for that sprite in the second pass.
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					case 16: case 17: case 18: case 19: case 25: case 30: case 31: case 33: case 34: case 51: case 52: case 64: case 65: case 68: 
						// put returns the object that was previously stored under this sprite
						// index, and that object is handed back to the MutableIntegerPool. The new
						// value is drawn from ResourceManager.getMutableInteger().
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
						break;
					
					case 20: case 22: case 23: case 24: case 37: case 38: case 55: case 56: case 69: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
						break;
					
					case 21: case 32: case 46: case 47: case 49: case 59: case 60: case 66: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
						break;
					
					case 13: case 26: case 35: case 36: case 41: case 42: case 48: case 53: case 54: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
						break;
					
					case 43: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// The counter must be reset here because it equals len after the first pass. Without the
		// reset, the second loop body would never run.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 69 take this branch and positions 0 to 6 take the switch, so each
			// position up to 69 gets exactly one onNewSprite call. 69 is also the last position
			// given a value in the first pass.
			if (i >= 7 && i <= 69)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
					case 0: case 1: case 2: case 3: case 4: 
						onNewSprite(Variables.groupElementIndex);
						break;
					
					case 5: 
						onNewSprite(Variables.groupElementIndex);
						// The sprite is looked up after onNewSprite has run for its index. The
						// sequence is set before destroySpriteDrawing is called with true on the
						// same index.
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 6: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// Called once, after both passes. With an empty array, both loops exit immediately and
		// only the room setup precedes it.
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up level 20 from row 20 with the same two passes. The onNewSprite range ends at 52, the
	 * last position given a value.
	 */
	public static final void levelChangedTo20()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[20]);
		int len = objectsArr.length;
		int i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			{
				// Example: position 25 gets 14400, position 15 gets 17280, position 33 gets 8640
				// and position 36 gets 2880. Positions 49 and 52 also get 14400. Positions 19 to
				// 21 and 23 get nothing.
				switch (i)
				{
				
					case 11: 
						// The canvas setup happens in the first pass, before this sprite reaches
						// onNewSprite.
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					case 14: case 16: case 17: case 18: case 32: case 33: case 34: case 35: case 48: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
						break;
					
					case 15: case 22: case 41: case 50: case 51: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
						break;
					
					case 24: case 25: case 26: case 27: case 28: case 49: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					case 36: case 37: case 38: case 40: case 46: case 47: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
						break;
					
					case 52: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// This reset makes the second pass start from position 0 again.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 52 take this branch, and positions 0 to 6 take the switch below.
			if (i >= 7 && i <= 52)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
					case 0: case 1: case 2: case 3: case 4: 
						onNewSprite(Variables.groupElementIndex);
						break;
					
					case 5: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 6: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up level 19. In this level the canvas initialization falls on position 14 rather than
	 * 11. The onNewSprite range reaches 118, well past position 57, the last position given a
	 * value.
	 */
	public static final void levelChangedTo19()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[19]);
		int len = objectsArr.length;
		int i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 39 to 44 get 14400 and positions 49 to 57 get 11520. These ranges do not
			// overlap any case below, so each position gets at most one value.
			if (i >= 39 && i <= 44)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
			}
			
			if (i >= 49 && i <= 57)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
			}
			
			{
				// Example: position 22 gets 11520, position 47 gets 17280, position 33 gets 2880
				// and position 30 gets 14400. Positions 12, 13 and 15 get nothing.
				switch (i)
				{
				
					case 21: case 33: case 37: case 38: case 45: case 46: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
						break;
					
					case 22: case 23: case 26: case 27: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
						break;
					
					case 18: case 19: case 20: case 24: case 28: case 29: case 34: case 35: case 36: case 47: case 48: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
						break;
					
					case 16: case 17: case 25: case 30: case 31: case 32: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					case 14: 
						// Position 14 is listed in no value case, so it gets only this canvas
						// initialization.
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// The counter is reset so the second pass starts again at position 0.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 58 to 118, when present, get onNewSprite even though the first pass wrote
			// no property0 entry for them.
			if (i >= 7 && i <= 118)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
					// The case order in this switch differs from that of the other levels, but
					// each position still matches a single case, so the behavior is the same.
					case 5: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 6: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 0: case 1: case 2: case 3: case 4: 
						onNewSprite(Variables.groupElementIndex);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// Runs once, after the second pass ends.
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up level 18 through explicit case lists only. The onNewSprite range ends at 75, which
	 * is also the position that gets 14400.
	 */
	public static final void levelChangedTo18()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[18]);
		int len = objectsArr.length;
		int i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			{
				// Example: position 28 gets 2880, position 29 gets 17280, position 18 gets 8640
				// and position 75 gets 14400. Positions 27, 30 and 33 appear in no list and get no
				// entry.
				switch (i)
				{
				
					case 11: 
						// This runs in the first pass, before onNewSprite reaches this sprite in
						// the second pass.
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					case 15: case 28: case 31: case 34: case 37: case 39: case 42: case 45: case 48: case 54: case 57: case 60: case 63: case 69: case 70: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
						break;
					
					case 16: case 19: case 22: case 25: case 26: case 29: case 32: case 35: case 41: case 44: case 47: case 50: case 64: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
						break;
					
					case 75: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					case 14: case 18: case 21: case 24: case 38: case 40: case 43: case 46: case 49: case 52: case 55: case 58: case 61: case 71: case 72: case 73: case 74: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// The counter must return to 0 here because the first pass left it at len.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 75 get one onNewSprite call here, while positions 0 to 6 are handled
			// by the switch.
			if (i >= 7 && i <= 75)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
					case 0: case 1: case 2: case 3: case 4: 
						onNewSprite(Variables.groupElementIndex);
						break;
					
					case 5: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 6: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// Called once, after both passes have finished.
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up level 17, mixing range checks with case lists. The onNewSprite range ends at 73, the
	 * position that gets 14400.
	 */
	public static final void levelChangedTo17()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[17]);
		int len = objectsArr.length;
		int i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 36 to 45 and 64 to 72 both get 11520, and positions 25 to 33 get 17280.
			// For example, position 40 gets 11520 and position 30 gets 17280.
			if (i >= 36 && i <= 45)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
			}
			
			if (i >= 64 && i <= 72)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
			}
			
			if (i >= 25 && i <= 33)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
			}
			
			{
				// The cases cover positions outside the three ranges. Example: position 47 gets
				// 17280, position 14 gets 11520 and position 73 gets 14400. Positions 17 to 23, 34
				// and 35 get nothing.
				switch (i)
				{
				
					case 46: case 47: case 48: case 52: case 53: case 55: case 56: case 58: case 61: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
						break;
					
					case 13: case 14: case 15: case 16: case 24: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
						break;
					
					case 73: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
						break;
					
					case 11: 
						// The canvas for position 11 is initialized in the first pass, before
						// onNewSprite runs for it.
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// This reset is needed because the counter ended the first pass equal to len.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 73 take this branch, and positions 0 to 6 take the switch below.
			if (i >= 7 && i <= 73)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
					case 0: case 1: case 2: case 3: case 4: 
						onNewSprite(Variables.groupElementIndex);
						break;
					
					case 5: 
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					case 6: 
						// As at position 5, the sprite gets its sequence, here 14, before
						// destroySpriteDrawing is called with true on it.
						onNewSprite(Variables.groupElementIndex);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		// Runs once at the end. With an empty object array, both passes are skipped and only the
		// room setup comes before it.
		BasicCanvas.Canvas.returnFromPause();
		
	}
}
