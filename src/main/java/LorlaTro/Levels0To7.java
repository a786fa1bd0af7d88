/*
 * Builds rooms 0 to 7 when the game enters one. Each levelChangedToN sets the room size,
 * background colour and a world position of zero, then asks createObjects for the room's object
 * indices from Variables.__arraylevelsShort[N] and walks that array twice. The first pass gives
 * chosen objects their settings: either a property0 value in fixed point, where 2880 is 1, or
 * initParams from a row of Variables.__arraydataInt2D. The second pass runs onNewSprite on the
 * objects to be spawned and adjusts a few of them. Both passes pick objects by their position in
 * the array, so the level data must list objects in the order these positions expect.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;
import static LorlaTro.Levels22To26.createObjects;
import static LorlaTro.NewSpriteInit.onNewSprite;

public final class Levels0To7 {
	/**
	 * Room 7 is one screen in size. Its first pass covers position 11 and every position from 13
	 * to 56 with no gaps. Its spawn pass creates positions 0 to 56 and leaves any later object in
	 * the array unspawned.
	 */
	public static final void levelChangedTo7(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      // The room size uses the same numbers as AbstractCanvas.InternalWidth and
	      // InternalHeight, so this room is the size of the back buffer.
	      Actions.setRoomSizeAction(480, 800);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      // createObjects returns the indices the manager knows the new objects by; getSprite and
	      // getSpriteCanvas below take these indices as they are.
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[7]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         // Every setting is made in this pass, before the next pass makes any onNewSprite
	         // call, so each object already has its property0 value and canvas parameters when it
	         // is spawned.
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // The put returns the MutableInteger it replaces, and that object goes back to
	         // MutableIntegerPool.
	         if (paramIndex >= 13 && paramIndex <= 18) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         if (paramIndex >= 26 && paramIndex <= 31) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         if (paramIndex >= 41 && paramIndex <= 46) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         if (paramIndex >= 48 && paramIndex <= 56) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         // These ranges do not overlap, so each position gets at most one put. For example,
	         // position 20 falls only in 19 to 25 and gets 14400, which is 5 in fixed point.
	         if (paramIndex >= 19 && paramIndex <= 25) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	
	         if (paramIndex >= 32 && paramIndex <= 40) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	
	         switch(paramIndex) {
	         // Position 11 takes its canvas parameters from data row 55, as it does in rooms 5 and
	         // 6; room 4 gives the same row to position 13.
	         case 11:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         case 47:
	            // Position 47 lies between the 2880 ranges on either side of it, but gets 14400.
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         // Each step leaves the current object in the shared globals, and the calls for
	         // positions 5 and 6 read Variables.firstSprite from there.
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // The range check and the switch cover separate positions, so positions 0 to 4 and 7
	         // to 56 each get exactly one onNewSprite. For example, position 30 is spawned by the
	         // range check and then matches no case.
	         if (spawnIndex >= 7 && spawnIndex <= 56) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         switch(spawnIndex) {
	         case 0:
	         case 1:
	         case 2:
	         case 3:
	         case 4:
	            onNewSprite(Variables.groupElementIndex);
	            break;
	         // Positions 5 and 6 are spawned first. They are then looked up again through
	         // Variables.firstSprite, which still holds their index, to set animation sequence 13
	         // or 14 and to call destroySpriteDrawing with true, in that order.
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
	         }
	      }
	
	      // returnFromPause resets the frame clock, so the room's first frame measures from here.
	      // If building the room took 400 ms, that time would otherwise be added to the first
	      // frame's elapsed time.
	      BasicCanvas.Canvas.returnFromPause();
	}
	
	/**
	 * Room 6 sets 2880 on positions 23 to 25, 36 to 40, 43 to 45, 51 to 55 and 57 to 62, and 14400
	 * on position 56. Its spawn pass reaches position 62.
	 */
	public static final void levelChangedTo6(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(480, 800);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[6]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         if (paramIndex >= 57 && paramIndex <= 62) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         switch(paramIndex) {
	         case 11:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         case 23:
	         case 24:
	         case 25:
	         case 36:
	         case 37:
	         case 38:
	         case 39:
	         case 40:
	         case 43:
	         case 44:
	         case 45:
	         case 51:
	         case 52:
	         case 53:
	         case 54:
	         case 55:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	            break;
	         // Position 56 is the only object in this room given 14400.
	         case 56:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      // Positions 0 to 4 and 7 to 62 are spawned once each; positions 5 and 6 get the same
	      // animation and drawing steps as in room 7.
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         if (spawnIndex >= 7 && spawnIndex <= 62) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         switch(spawnIndex) {
	         case 0:
	         case 1:
	         case 2:
	         case 3:
	         case 4:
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
	         }
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
	
	/**
	 * Room 5 sets 2880 on positions 14, 18 to 21, 28 to 41, 51, 53, 55, 57 and 60 to 64, and 14400
	 * on position 58. Positions such as 52, 54, 56 and 59 get no property0 value but are still
	 * spawned.
	 */
	public static final void levelChangedTo5(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(480, 800);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[5]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         if (paramIndex >= 28 && paramIndex <= 41) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	         }
	
	         switch(paramIndex) {
	         case 11:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         case 14:
	         case 18:
	         case 19:
	         case 20:
	         case 21:
	         case 51:
	         case 53:
	         case 55:
	         case 57:
	         case 60:
	         case 61:
	         case 62:
	         case 63:
	         case 64:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
	            break;
	         case 58:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // Spawning runs to position 64, the highest position the first pass gives a value to.
	         if (spawnIndex >= 7 && spawnIndex <= 64) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         switch(spawnIndex) {
	         case 0:
	         case 1:
	         case 2:
	         case 3:
	         case 4:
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
	         }
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
	
	/**
	 * Room 4 spawns fewer objects than the other one-screen rooms: besides positions 0 to 6, only
	 * positions 7 to 15.
	 */
	public static final void levelChangedTo4(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(480, 800);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[4]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         switch(paramIndex) {
	         // Here the canvas parameters from row 55 go to position 13, not position 11.
	         case 13:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         // Position 15, the last object spawned, is the only object in this room given a
	         // property0 value, 14400.
	         case 15:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         if (spawnIndex >= 7 && spawnIndex <= 15) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         switch(spawnIndex) {
	         case 0:
	         case 1:
	         case 2:
	         case 3:
	         case 4:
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
	         }
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
	
	/**
	 * Room 3 is 600 by 1000, larger than the 480 by 800 back buffer, and is drawn over a
	 * ConstantTiledBackground. Only positions 0 and 1 are spawned.
	 */
	public static final void levelChangedTo3(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      // CreateInstance takes the room number: 3 here and 2 in levelChangedTo2.
	      myManager.setBackground(ConstantTiledBackground.CreateInstance(3));
	      Actions.setRoomSizeAction(600, 1000);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[3]);
	      int spawnIndex = 0;
	
	      // This pass sets no per-object values; it only steps the shared globals through the
	      // array and leaves them on its last object.
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	      }
	
	      // The outer loop runs once: when the inner loop ends, the method resets the frame clock
	      // and returns.
	      while(true) {
	         while(spawnIndex < objectsArr.length) {
	            Variables.groupElementIndex = objectsArr[spawnIndex];
	            Variables.firstSprite = Variables.groupElementIndex;
	            // Cases 0 and 1 fall through to default, so every position advances spawnIndex. A
	            // break after onNewSprite would keep spawnIndex at 0, and the loop would never
	            // end.
	            switch(spawnIndex) {
	            case 0:
	            case 1:
	               onNewSprite(Variables.groupElementIndex);
	            default:
	               ++spawnIndex;
	            }
	         }
	
	         BasicCanvas.Canvas.returnFromPause();
	         return;
	      }
	}
	
	/**
	 * Room 2 takes the same steps as room 3, with background instance 2 and level data 2.
	 */
	public static final void levelChangedTo2(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      myManager.setBackground(ConstantTiledBackground.CreateInstance(2));
	      Actions.setRoomSizeAction(600, 1000);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[2]);
	      int spawnIndex = 0;
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	      }
	
	      while(true) {
	         while(spawnIndex < objectsArr.length) {
	            Variables.groupElementIndex = objectsArr[spawnIndex];
	            Variables.firstSprite = Variables.groupElementIndex;
	            switch(spawnIndex) {
	            case 0:
	            case 1:
	               onNewSprite(Variables.groupElementIndex);
	            default:
	               ++spawnIndex;
	            }
	         }
	
	         BasicCanvas.Canvas.returnFromPause();
	         return;
	      }
	}
	
	/**
	 * Room 1 is the FIRST_ROOM that AbstractCanvas.startLogic asks for. It is 500 by 800 and has
	 * no property0 settings.
	 */
	public static final void levelChangedTo1(){
		int spawnIndex = 0;
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(500, 800);
	      Actions.setBackgroundColor(-16777216);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[1]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // Positions 1, 2 and 3 take canvas parameters from data rows 52, 53 and 54 in turn.
	         switch(paramIndex) {
	         case 1:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[52]);
	            break;
	         case 2:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[53]);
	            break;
	         case 3:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[54]);
	         }
	      }
	
	      while(spawnIndex < objectsArr.length) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // spawnIndex starts at 0 and only grows, so only the upper bound limits this check.
	         // Positions 0 to 5 are spawned, and any object past position 5 is left unspawned.
	         if (spawnIndex >= 0 && spawnIndex <= 5) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         ++spawnIndex;
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
	
	/**
	 * Room 0 is 800 by 800 with two spawned objects; position 1 takes canvas parameters from data
	 * row 51 before it is spawned.
	 */
	public static final void levelChangedTo0(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(800, 800);
	      Actions.setBackgroundColor(-16777216);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[0]);
	
	      int index;
	      for(index = 0; index < objectsArr.length; ++index) {
	         Variables.groupElementIndex = objectsArr[index];
	         Variables.firstSprite = Variables.groupElementIndex;
	         switch(index) {
	         case 1:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[51]);
	         }
	      }
	
	      for(index = 0; index < objectsArr.length; ++index) {
	         Variables.groupElementIndex = objectsArr[index];
	         Variables.firstSprite = Variables.groupElementIndex;
	         switch(index) {
	         case 0:
	            onNewSprite(Variables.groupElementIndex);
	            break;
	         // Position 1 is spawned and then given setVisibility false, so it starts hidden.
	         case 1:
	            onNewSprite(Variables.groupElementIndex);
	            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	            Actions.setVisibility(Variables.tempBasicSprite, false);
	         }
	      }
	
	      // As in every room, the frame clock is reset last, after all objects have been set up.
	      BasicCanvas.Canvas.returnFromPause();
	}
}
