/*
 * Sets up levels 8 to 12, one method per level, using the same record parser and the same two-pass
 * order as Levels22To26. Each method builds the objects of its entry in __arraylevelsShort through
 * createObjects. It stores property0 values written as plain literals, all multiples of 2880, and
 * gives object 11 initParams from row 55. Its second pass calls onNewSprite on objects 0 to 6 and
 * on a level-specific range from 7 upward, sets animation sequences 13 and 14 on objects 5 and 6,
 * and then calls returnFromPause.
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
 * Holds only static level-setup methods and no fields. The shared values it reads and writes live
 * in Variables.
 */
public final class Levels8To12
{
/**
 * Sets up level 12. The literals 17280 and 14400 equal 6 * 2880 and 5 * 2880, the values that
 * levels 22 to 25 write as products. onNewSprite covers objects 0 to 55, and 55 is also the
 * highest index given a property0 value.
 */
public static final void levelChangedTo12()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480,800);
// The int -1 has the bit pattern 0xffffffff, so this is the same colour value that levels 22 to 25
// pass.
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
// The objects come from entry 12 of __arraylevelsShort. Each element of the result becomes
// groupElementIndex and firstSprite for its objectIndex.
objectsArr = createObjects(Variables.__arraylevelsShort[12]);
// objectIndex is the position in objectsArr, not a sprite index. Every range and case below depends on
// the order of objects in this level's data, so inserting an object there shifts all of them.
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
if(objectIndex >= 45 && objectIndex <= 54)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
// Range checks and the switch both run for the same objectIndex. An index matched twice gets two puts,
// and the second put recycles the first value.
if(objectIndex >= 17 && objectIndex <= 26)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
switch(objectIndex)
{
case 11: 
// Only objectIndex 11 gets initParams, from row 55 of __arraydataInt2D. Every level in this file uses
// the same row.
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;


case 15: 
case 16: 
case 29: 
case 30: 
case 34: 
case 35: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
break;


case 31: 
case 32: 
case 33: 
case 39: 
case 40: 
case 41: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 55: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;

}
}
// The second pass runs only after property0 values and initParams are in place for every object,
// the same order used in Levels22To26.
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// The range starts at 7 and the switch handles 0 to 6, so no object gets onNewSprite twice.
if(objectIndex >= 7 && objectIndex <= 55)
{
onNewSprite(Variables.groupElementIndex);
}
switch(objectIndex)
{
// Case 6 is listed before case 5, but label order in a switch has no effect; the loop still
// reaches object 5 before object 6.
case 6: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,14);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 5: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,13);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
onNewSprite(Variables.groupElementIndex);
break;

}
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 11 with 11520 = 4 * 2880, 14400 = 5 * 2880 and 17280 = 6 * 2880. The range 41 to
 * 47 shares 11520 with the first case group, and no case falls inside it. onNewSprite covers
 * objects 0 to 60, and 60 is the highest index given a property0 value.
 */
public static final void levelChangedTo11()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480,800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
objectsArr = createObjects(Variables.__arraylevelsShort[11]);
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
if(objectIndex >= 41 && objectIndex <= 47)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
switch(objectIndex)
{
case 13: 
case 16: 
case 17: 
case 31: 
case 32: 
case 33: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
break;


case 14: 
case 15: 
case 18: 
case 19: 
case 20: 
case 34: 
case 35: 
case 36: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 22: 
case 23: 
case 27: 
case 28: 
case 29: 
case 30: 
case 37: 
case 38: 
case 53: 
case 54: 
case 59: 
case 60: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
break;


// Object 11 gets no property0 value; its only first-pass step is initParams.
case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;


case 40: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;

}
}
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
if(objectIndex >= 7 && objectIndex <= 60)
{
onNewSprite(Variables.groupElementIndex);
}
switch(objectIndex)
{
case 6: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,14);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 5: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,13);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
onNewSprite(Variables.groupElementIndex);
break;

}
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 10. The value 8640 = 3 * 2880 goes to ranges 33 to 38 and 49 to 56 and to cases 18
 * and 26 to 30, and 11520 goes to another case group. 14400 goes only to object 57, which is also
 * the last object reached by the onNewSprite range.
 */
public static final void levelChangedTo10()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480,800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
objectsArr = createObjects(Variables.__arraylevelsShort[10]);
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// Neither range touches a case label, so every matched object gets a single put.
if(objectIndex >= 33 && objectIndex <= 38)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
if(objectIndex >= 49 && objectIndex <= 56)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
switch(objectIndex)
{
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 31: 
case 32: 
case 39: 
case 40: 
case 41: 
case 48: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
break;


case 18: 
case 26: 
case 27: 
case 28: 
case 29: 
case 30: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
break;


case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;


case 57: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;

}
}
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
if(objectIndex >= 7 && objectIndex <= 57)
{
onNewSprite(Variables.groupElementIndex);
}
switch(objectIndex)
{
case 6: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,14);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 5: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,13);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
onNewSprite(Variables.groupElementIndex);
break;

}
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 9. Seven disjoint ranges, together with cases 13 to 19 and 79, give every object
 * from 13 to 79 exactly one property0 value: 14400 (5 * 2880), 11520 (4 * 2880) or 2880 (1 *
 * 2880). Object 11 gets initParams from row 55.
 */
public static final void levelChangedTo9()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480,800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
objectsArr = createObjects(Variables.__arraylevelsShort[9]);
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// At most one range can match a given index. For example, objectIndex 30 fails every test until 27
// to 38, gets 2880 there, and then matches no label in the switch.
if(objectIndex >= 39 && objectIndex <= 46)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(objectIndex >= 72 && objectIndex <= 78)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(objectIndex >= 20 && objectIndex <= 26)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(objectIndex >= 47 && objectIndex <= 55)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(objectIndex >= 66 && objectIndex <= 71)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(objectIndex >= 27 && objectIndex <= 38)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
if(objectIndex >= 56 && objectIndex <= 65)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
switch(objectIndex)
{
case 13: 
case 15: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 14: 
case 16: 
case 17: 
case 18: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
break;


case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;


case 19: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
break;


case 79: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;

}
}
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// The bound of 130 is above 79, the highest index given a property0 value. The loop stops at
// objectsArr.length, so every object from 7 onward gets onNewSprite once.
if(objectIndex >= 7 && objectIndex <= 130)
{
onNewSprite(Variables.groupElementIndex);
}
switch(objectIndex)
{
case 6: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,14);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 5: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,13);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
onNewSprite(Variables.groupElementIndex);
break;

}
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 8. The ranges 20 to 27, 35 to 42 and 56 to 61, together with cases between 13 and
 * 55, give every object from 13 to 61 exactly one property0 value, either 14400 or 11520. Object
 * 11 gets initParams from row 55.
 */
public static final void levelChangedTo8()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480,800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
objectsArr = createObjects(Variables.__arraylevelsShort[8]);
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// For example, objectIndex 24 fails this test, matches 20 to 27 and gets 11520, and no case label
// repeats it; objectIndex 58 gets 14400 here and nowhere else.
if(objectIndex >= 56 && objectIndex <= 61)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(objectIndex >= 20 && objectIndex <= 27)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(objectIndex >= 35 && objectIndex <= 42)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
switch(objectIndex)
{
case 13: 
case 15: 
case 16: 
case 17: 
case 18: 
case 19: 
case 28: 
case 30: 
case 31: 
case 32: 
case 33: 
case 34: 
case 43: 
case 44: 
case 48: 
case 49: 
case 50: 
case 52: 
case 53: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 14: 
case 29: 
case 45: 
case 46: 
case 47: 
case 54: 
case 55: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
break;


// Case 51 stores the same 14400 as the large group above it, so moving the label into that group
// would change nothing.
case 51: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;

}
}
for(int objectIndex=0;objectIndex < objectsArr.length;objectIndex++)
{
Variables.groupElementIndex = objectsArr[objectIndex];
Variables.firstSprite = Variables.groupElementIndex;
// The upper bound 61 matches the end of the last property0 range, and the switch adds objects 0 to
// 6.
if(objectIndex >= 7 && objectIndex <= 61)
{
onNewSprite(Variables.groupElementIndex);
}
switch(objectIndex)
{
case 6: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,14);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 5: 
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,13);
Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
break;
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
onNewSprite(Variables.groupElementIndex);
break;

}
}
// returnFromPause runs once both passes have finished for every object.
BasicCanvas.Canvas.returnFromPause();
}
}
