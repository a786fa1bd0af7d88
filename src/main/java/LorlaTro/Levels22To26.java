/*
 * Builds the objects of five levels from packed short tables, then prepares them in two passes.
 * createObjects walks one table record by record and returns the ids that its factory calls give
 * back. Each levelChangedTo method sets the room size and background colour, resets the world
 * position to zero and builds its level's objects. It then runs a first pass that stores property0
 * values or calls initParams, and a second pass that calls onNewSprite, before calling
 * returnFromPause. Both passes write each id into the shared statics Variables.groupElementIndex
 * and Variables.firstSprite before working on it, so during a pass those statics hold the object
 * being processed.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;
import static LorlaTro.SpriteFactory.createController;
import static LorlaTro.SpriteFactory.createCanvasOnlySprite;
import static LorlaTro.AnimatableSpriteFactory.createAnimatableSprite;
import static LorlaTro.NewSpriteInit.onNewSprite;

/**
 * Levels8To12 imports createObjects from here statically, so the levels in both classes share the
 * record layout it parses.
 */
public final class Levels22To26
{
    // The first entry is the object count; each record then starts with its type:
    // 0 = controller, 2 = canvas-only sprite, 3 = animatable sprite.
    public static int[] createObjects(short[] _arrayLevelsShort)
    {
        int[] sprites;
        int i = 0;
        int j = 0;
        // A table shorter than three entries yields an empty array, and the level loops below then
        // run zero times.
        if (_arrayLevelsShort.length < 3)
            return new int[0];
        // The first entry, at index 0, sets the size of the result. The post-increment leaves i at
        // 1, which is the type code of the first record. j counts the slots filled so far.
        sprites = new int[_arrayLevelsShort[i++]];
        while (i < _arrayLevelsShort.length)
            switch (_arrayLevelsShort[i])
            {
                // Type 1 and every code other than 0, 2 and 3 stop parsing with a
                // RuntimeException, so one bad type code fails the whole level instead of skipping
                // a record.
                default:
                case 1:
                    throw new RuntimeException("Error: Invalid sprite collection definition");

                case 0:
                    // A type 0 record is three shorts: the type, the value passed as
                    // createController's first argument, and a flag that is true only when it
                    // equals 1. For example, the table {1, 0, 7, 1} yields one slot from
                    // createController(7, true) and leaves i at 4, which ends the loop.
                    sprites[j++] = createController(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] == 1);
                    i += 3;
                    break;

                case 2:
                    // A type 2 record is seven shorts. The three values after the raw first
                    // argument are multiplied by 2880 in int arithmetic, so a short of 10 becomes
                    // 28800; even 32767 gives 94,368,960, well inside int range. The last two
                    // shorts become booleans that are true only for 1.
                    sprites[j++] = createCanvasOnlySprite(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] * 2880, _arrayLevelsShort[i + 3] * 2880, _arrayLevelsShort[i + 4] * 2880, _arrayLevelsShort[i + 5] == 1, _arrayLevelsShort[i + 6] == 1);
                    i += 7;
                    break;

                case 3:
                    // A type 3 record is eight shorts. The first five fields after the type match
                    // type 2, up to its first boolean; the seventh is passed through as a raw
                    // short, and only the eighth becomes a boolean, true for 1.
                    sprites[j++] = createAnimatableSprite(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] * 2880, _arrayLevelsShort[i + 3] * 2880, _arrayLevelsShort[i + 4] * 2880, _arrayLevelsShort[i + 5] == 1, _arrayLevelsShort[i + 6], _arrayLevelsShort[i + 7]==1);
                    i += 8;
                    break;
            }
        // Slot order matches record order in the table. The level methods depend on this, because
        // they pick objects by their position in this array.
        return sprites;
    }


    /**
     * Sets up level 26 in a 600 by 1000 room, unlike the 480 by 800 rooms of levels 22 to 25. Only
     * object 0 is handled: it gets initParams from row 57 of __arraydataInt2D and then
     * onNewSprite. Any further objects in table 26 are created by createObjects but are never
     * passed to onNewSprite here.
     */
    public static final void levelChangedTo26()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        // Room size, background colour and world position are all set before createObjects runs.
        Actions.setRoomSizeAction(600, 1000);
        Actions.setBackgroundColor(0xff808080);

        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[26]);

        for (int i = 0; i < sprites.length; i++)
        {
            // The statics are set even for indices that the switch ignores, so after the loop they
            // hold the id of the last object.
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            switch (i)
            {

                case 0:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[57]);
                    break;

            }
        }

        // The second pass starts only after the first pass has finished for every object, so
        // initParams on object 0 has already run when onNewSprite receives it.
        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            switch (i)
            {
                case 0:
                    onNewSprite(Variables.firstSprite);
                    break;
            }
        }

        myCanvas.returnFromPause();
    }
    
    /**
     * Sets up level 25 from entry 25. The first pass stores property0 values for a set of objects
     * between 15 and 42, gives object 12 initParams from row 55 and gives object 44 row 56. The
     * second pass runs onNewSprite on objects 0 to 44, with extra animation setup for objects 5
     * and 6.
     */
    public static final void levelChangedTo25()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        
        GameManager myManager = myCanvas.Manager;
        
        Actions.setRoomSizeAction(480, 800);
        Actions.setBackgroundColor(0xffffffff);
        
        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[25]);

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            switch (i)
            {

                case 15:
                case 27:
                case 28:
                case 29:
                case 40:
                    // put stores a MutableInteger from ResourceManager.getMutableInteger under
                    // this object's id. Whatever put returns is cast to MutableInteger and handed
                    // to MutableIntegerPool.recycle. The stored value here is 5 * 2880 = 14400.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 30:
                case 31:
                case 32:
                case 33:
                case 39:
                    // The case groups differ only in the multiplier: 4 * 2880 = 11520 here, then 1
                    // * 2880 = 2880, 6 * 2880 = 17280 and 3 * 2880 = 8640 below. Levels8To12
                    // writes the same products as literals.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(4 * 2880)));
                    break;
                case 16:
                case 20:
                case 21:
                case 22:
                case 42:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(1 * 2880)));
                    break;
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(6 * 2880)));
                    break;
                case 23:
                case 24:
                case 25:
                case 26:
                case 41:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
                    break;
                case 12:
                    // Objects 12 and 44 take two different rows of __arraydataInt2D, 55 and 56.
                    // Levels 22 to 24 use only row 55, and only for object 11.
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[55]);
                    break;
                case 44:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[56]);
                    break;
            }
        }

        // onNewSprite runs once for each object from 0 to 44. Indices 7 to 44 get it through the
        // range check and 0 to 6 through the switch; the two sets do not overlap, so no object
        // gets it twice. Objects past 44 get none.
        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            if (i >= 7 && i <= 44)
            {
                onNewSprite(Variables.firstSprite);
            }
            switch (i)
            {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    onNewSprite(Variables.firstSprite);
                    break;
                // Object 5 first goes through onNewSprite. It is then fetched with getSprite into
                // the shared tempBasicSprite, given animation sequence 13 and passed to
                // destroySpriteDrawing with true. Object 6 follows the same steps with sequence
                // 14.
                case 5:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
                case 6:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
            }
        }
        
        myCanvas.returnFromPause();
    }

    /**
     * Sets up level 24 from entry 24, with the same room, colour and world position as level 25.
     * Its first pass mixes range checks with case labels. The ranges 65 to 71, 73 to 78 and 79 to
     * 84 overlap neither each other nor any case, so each matched object receives one put. Only
     * object 11 gets initParams, from row 55.
     */
    public static final void levelChangedTo24()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        Actions.setRoomSizeAction(480, 800);
        Actions.setBackgroundColor(0xffffffff);

        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[24]);

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            
            // The ranges are checked before the switch and do not overlap, so their order has no
            // effect. If a case were added inside a range, that object would take two puts, and
            // the switch's value would be the one stored last.
            if (i >= 79 && i <= 84)
            {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(4 * 2880)));
            }
            if (i >= 65 && i <= 71)
            {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
            }
            if (i >= 73 && i <= 78)
            {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(6 * 2880)));
            }
            // Case labels appear out of numeric order, which a switch allows. Each label may
            // appear only once, so check the whole switch before adding one.
            switch (i)
            {
                case 27:
                case 55:
                case 56:
                case 57:
                case 58:
                case 14:
                case 13:
                case 49:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(1 * 2880)));
                    break;
                case 15:
                case 32:
                case 33:
                case 34:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 72:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 16:
                case 21:
                case 22:
                case 23:
                case 24:
                case 42:
                case 43:
                case 44:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(4 * 2880)));
                    break;
                case 25:
                case 26:
                case 46:
                case 47:
                case 45:
                case 48:
                case 17:
                case 19:
                case 20:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
                    break;
                case 30:
                case 31:
                case 29:
                case 36:
                case 18:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(6 * 2880)));
                    break;
                case 35:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 11:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[55]);
                    break;
            }
        }

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            // The bound of 144 is above the highest index given a property0 value here, which is
            // 84. The loop never goes past sprites.length, so every object from 7 onward gets
            // onNewSprite exactly once, whatever the count.
            if (i >= 7 && i <= 144)
            {
                onNewSprite(Variables.firstSprite);
            }
            switch (i)
            {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    onNewSprite(Variables.firstSprite);
                    break;

                case 5:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
                case 6:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
            }
        }

        myCanvas.returnFromPause();
    }

    /**
     * Sets up level 23 from entry 23, with the same room, colour and world position as levels 22,
     * 24 and 25. The range 41 to 46 and cases between 13 and 55 store property0 values, object 11
     * gets initParams from row 55, and onNewSprite covers objects 0 to 55.
     */
    public static final void levelChangedTo23()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        Actions.setRoomSizeAction(480, 800);
        Actions.setBackgroundColor(0xffffffff);

        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[23]);

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            
            // No case label falls between 41 and 46, so these objects get only this put, 4 * 2880
            // = 11520.
            if (i >= 41 && i <= 46)
            {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(4 * 2880)));
            }
            switch (i)
            {
                case 18:
                case 17:
                case 25:
                case 16:
                case 52:
                case 54:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(1 * 2880)));
                    break;
                case 21:
                case 22:
                case 24:
                case 51:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 23:
                case 27:
                case 28:
                case 37:
                case 50:
                case 53:
                case 39:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
                    break;
                // Case 19 stores the same 3 * 2880 = 8640 as the group above it, and case 55
                // stores the same 5 * 2880 = 14400 as the group of 21, 22, 24 and 51. Merging
                // these labels into those groups would not change the result.
                case 19:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(4 * 2880)));
                    break;
                case 13:
                case 20:
                case 26:
                case 36:
                case 38:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(6 * 2880)));
                    break;
                case 55:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 11:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[55]);
                    break;
            }
        }

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            // Objects at 56 and beyond get no onNewSprite. 55 is also the highest index given a
            // property0 value.
            if (i >= 7 && i <= 55)
            {
                onNewSprite(Variables.firstSprite);
            }
            switch (i)
            {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    onNewSprite(Variables.firstSprite);
                    break;
                case 5:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
                case 6:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
            }
        }

        myCanvas.returnFromPause();
    }
    
    /**
     * Sets up level 22 from entry 22. The range 21 to 26 and the case group 18, 19, 44 both store
     * 1 * 2880 = 2880, and they do not overlap, so each matched object gets one put. Object 11
     * gets initParams from row 55, and onNewSprite covers objects 0 to 57.
     */
    public static final void levelChangedTo22()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;



        Actions.setRoomSizeAction(480, 800);
        Actions.setBackgroundColor(0xffffffff);

        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[22]);

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            
            if (i >= 21 && i <= 26)
            {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(1 * 2880)));
            }
            switch (i)
            {
                case 17:
                case 49:
                case 27:
                case 47:
                case 46:
                case 41:
                case 40:
                case 36:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(3 * 2880)));
                    break;
                case 50:
                case 39:
                case 38:
                case 37:
                case 35:
                case 34:
                case 33:
                case 32:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 18:
                case 19:
                case 44:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(1 * 2880)));
                    break;
                case 30:
                case 29:
                case 28:
                case 13:
                case 45:
                case 55:
                case 56:

                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(6 * 2880)));
                    break;
                // Case 57 is the highest index given a property0 value, 5 * 2880 = 14400. It
                // matches the upper bound of the onNewSprite range in the second pass.
                case 57:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 11:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[55]);
                    break;
            }
        }

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            if (i >= 7 && i <= 57)
            {
                onNewSprite(Variables.firstSprite);
            }
            switch (i)
            {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    onNewSprite(Variables.firstSprite);
                    break;
                case 5:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 13);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
                case 6:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 14);
                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                    break;
            }
        }

        myCanvas.returnFromPause();
    }
}
