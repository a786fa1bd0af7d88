/*
 * Builds levels 13 to 16. Each levelChangedToN method first sets a 480 by 800 room, background
 * value -1 and world position 0,0. It then asks createObjects for the sprites listed in row N of
 * Variables.__arraylevelsShort and walks the returned index array twice. The first walk maps
 * sprite indices to pooled integers in Variables.property0 and initializes one sprite canvas. The
 * second walk runs onNewSprite and gives positions 5 and 6 animation sequences 13 and 14. Both
 * walks pass the current index through the shared statics Variables.groupElementIndex and
 * Variables.firstSprite, and each method ends with returnFromPause on the shared canvas.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;
import static LorlaTro.Levels22To26.createObjects;
import static LorlaTro.NewSpriteInit.onNewSprite;

public final class Levels13To16 {
/**
 * Sets up level 16. Property values and the canvas setup are chosen by an object's position in the
 * array returned by createObjects, not by its sprite index. Reordering the level row therefore
 * changes which sprite gets which value.
 */
public static final void levelChangedTo16() {
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
// The room, background and world origin are set before createObjects runs, so all objects of the
// level are created after these settings are in place.
Actions.setRoomSizeAction(480, 800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager, 0);
Actions.setWorldPositionY(myManager, 0);
// createObjects returns the indices of the sprites it made for row 16, and every later step reads
// this array by position.
int[] objectsArr = createObjects(Variables.__arraylevelsShort[16]);
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
// Both statics hold the same sprite index for the whole step, and the calls in that step read
// them. After the loop they are left holding the last element's index.
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// put returns the object that was previously mapped to this sprite index, and that object goes
// back to the MutableIntegerPool. The new value comes from ResourceManager.getMutableInteger().
// Here positions 29 to 37 get 2880.
if(_loop_index >= 29 && _loop_index <= 37) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
if(_loop_index >= 22 && _loop_index <= 27) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
if(_loop_index >= 38 && _loop_index <= 44) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(_loop_index >= 45 && _loop_index <= 53) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
// In this level the range checks and the cases cover disjoint positions, so each position gets at
// most one property0 value. Example: position 30 gets 2880 from its range, position 21 gets 14400
// from its case, and position 12 gets no entry.
switch(_loop_index)	{
case 11:
{
// Position 11 gets its canvas parameters from row 55 of __arraydataInt2D during the first walk, so
// this runs before onNewSprite reaches that sprite in the second walk.
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
}
break;
case 13:
case 14:
case 17:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
break;
case 15:
case 16:
case 18:
case 19:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
break;
case 20:
case 54:
case 55:
case 56:
case 57:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
break;
case 21:
case 28:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
case 58:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
default:
break;
};
}
// This walk starts only after every property0 entry of the level has been written, so onNewSprite
// never runs for a sprite while later positions still lack their values.
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// Positions 7 to 58 go through this check, and positions 0 to 6 go through the switch. As a
// result, every position up to 58 gets exactly one onNewSprite call. 58 is also the last position
// given a value above. Positions after 58, if present, get no call, and a shorter array simply
// ends the loop early.
if(_loop_index >= 7 && _loop_index <= 58) {
onNewSprite(Variables.groupElementIndex);
}
switch(_loop_index)	{
case 0:
case 1:
case 2:
case 3:
case 4:
{
onNewSprite(Variables.groupElementIndex);
}
break;
case 5:
{
onNewSprite(Variables.groupElementIndex);
// The sprite is fetched only after onNewSprite has run for it. The animation sequence is set
// before destroySpriteDrawing is called with true on the same index. Position 6 below repeats
// these steps with sequence 14.
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
case 6:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
default:
break;
};
}
// This runs once, after both walks. With an empty object array, both loops are skipped and this
// call follows the room setup directly.
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 15 with the same two walks as level 16, using row 15, its own position tables and
 * an onNewSprite range that ends at 91.
 */
public static final void levelChangedTo15() {
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480, 800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager, 0);
Actions.setWorldPositionY(myManager, 0);
int[] objectsArr = createObjects(Variables.__arraylevelsShort[15]);
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// Two ranges apply: positions 25 to 36 get 2880 and positions 50 to 64 get 8640. Neither range
// overlaps a case in the switch below.
if(_loop_index >= 25 && _loop_index <= 36) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
if(_loop_index >= 50 && _loop_index <= 64) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
// Example: position 41 gets 17280, position 37 gets 8640, position 73 gets 2880 and position 91
// gets 14400. Positions such as 12, 18 or 80 get no property0 entry.
switch(_loop_index)	{
case 11:
{
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
}
break;
case 13:
case 14:
case 21:
case 38:
case 39:
case 40:
case 47:
case 65:
case 66:
case 73:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
break;
case 15:
case 16:
case 22:
case 41:
case 42:
case 48:
case 67:
case 68:
case 74:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
break;
case 17:
case 20:
case 24:
case 37:
case 43:
case 46:
case 69:
case 72:
case 76:
case 77:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
break;
case 91:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
default:
break;
};
}
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// The range ends at 91, which is also the last position given a value in the first walk. Positions
// 0 to 6 are covered by the switch.
if(_loop_index >= 7 && _loop_index <= 91) {
onNewSprite(Variables.groupElementIndex);
}
switch(_loop_index)	{
case 0:
case 1:
case 2:
case 3:
case 4:
{
onNewSprite(Variables.groupElementIndex);
}
break;
case 5:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
case 6:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
default:
break;
};
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 14 from row 14. The onNewSprite range in this level runs far past the last
 * position that receives a property value.
 */
public static final void levelChangedTo14() {
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480, 800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager, 0);
Actions.setWorldPositionY(myManager, 0);
int[] objectsArr = createObjects(Variables.__arraylevelsShort[14]);
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// Positions 58 to 65 get 17280, while positions 17 to 22 and 32 to 41 both get 14400. For example,
// position 60 gets 17280 and position 35 gets 14400.
if(_loop_index >= 58 && _loop_index <= 65) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
if(_loop_index >= 17 && _loop_index <= 22) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(_loop_index >= 32 && _loop_index <= 41) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
// The cases cover positions outside the three ranges. Example: position 31 gets 17280 from its
// case, while position 30 gets 8640. Position 76 is the highest position given a value.
switch(_loop_index)	{
case 11:
{
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
}
break;
case 13:
case 28:
case 29:
case 30:
case 45:
case 46:
case 47:
case 48:
case 56:
case 57:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
break;
case 14:
case 31:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
break;
case 15:
case 54:
case 55:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
case 16:
case 23:
case 24:
case 25:
case 26:
case 27:
case 50:
case 51:
case 52:
case 53:
case 72:
case 73:
case 74:
case 75:
case 76:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
break;
case 49:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
default:
break;
};
}
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// The bound of 130 exceeds position 76, so positions 77 to 130, when present, get onNewSprite
// without any property0 entry being written in this method.
if(_loop_index >= 7 && _loop_index <= 130) {
onNewSprite(Variables.groupElementIndex);
}
switch(_loop_index)	{
case 0:
case 1:
case 2:
case 3:
case 4:
{
onNewSprite(Variables.groupElementIndex);
}
break;
case 5:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
case 6:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
default:
break;
};
}
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Sets up level 13 from row 13. Its onNewSprite range ends at 46, the last position given a
 * property value.
 */
public static final void levelChangedTo13() {
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
Actions.setRoomSizeAction(480, 800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager, 0);
Actions.setWorldPositionY(myManager, 0);
int[] objectsArr = createObjects(Variables.__arraylevelsShort[13]);
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// Positions 31 to 36 get 17280, 15 to 20 get 14400 and 23 to 30 get 8640. Example: position 25
// gets 8640 and position 18 gets 14400.
if(_loop_index >= 31 && _loop_index <= 36) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
if(_loop_index >= 15 && _loop_index <= 20) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(_loop_index >= 23 && _loop_index <= 30) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
// Example: position 22 gets 17280, position 38 gets 8640 and position 46 gets 14400. Positions 12
// and 47 get nothing.
switch(_loop_index)	{
case 11:
{
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
}
break;
case 13:
case 14:
case 21:
case 22:
case 44:
case 45:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
break;
case 37:
case 38:
case 39:
case 40:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
break;
case 41:
case 42:
case 43:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
case 46:
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
break;
default:
break;
};
}
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// Positions 7 to 46 each get one onNewSprite call here, while positions 0 to 6 are handled by the
// switch.
if(_loop_index >= 7 && _loop_index <= 46) {
onNewSprite(Variables.groupElementIndex);
}
switch(_loop_index)	{
case 0:
case 1:
case 2:
case 3:
case 4:
{
onNewSprite(Variables.groupElementIndex);
}
break;
case 5:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
case 6:
{
onNewSprite(Variables.groupElementIndex);
Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
}
break;
default:
break;
};
}
BasicCanvas.Canvas.returnFromPause();
}
}
