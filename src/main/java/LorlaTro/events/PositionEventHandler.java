/*
 * Watches where each sprite sits against the screen box and the current room, turns that into
 * sixteen flag bits, and fires reactions only for bits that are newly set since the last committed
 * state. update walks the sprites of groups 18, 110 and 31, asks getStatesToExecute for their new
 * bits and runs bounce, aiming, destroy and group-13 reactions. getStatesToExecute stores each
 * result as a pending entry, and the end of update commits all pending entries as the new
 * baseline. Sprites reported through onNewSprite are held back until updateNewObjectsPosition
 * records their baseline.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * getInstance returns the most recently constructed instance, while the three tables are static,
 * so every instance shares them and they keep their entries when a new instance is built, until
 * clearState empties them.
 */
public final class PositionEventHandler implements IUpdatable
{
    /**
     * Null until the first handler is constructed, then overwritten by each later construction.
     */
    private static PositionEventHandler myInstance;
    /**
     * Committed packed value per sprite id, written only by the commit loop at the end of update;
     * its low 16 bits are the state from the previous commit and serve as the baseline that new
     * measurements are compared with.
     */
    private static final IntHashtable myPositionStates = new IntHashtable(100, 75, 1000);
    /**
     * Sprite ids waiting for a baseline; only the keys are read, and the stored value is just this
     * handler.
     */
    private static final IntHashtable myNewSprites = new IntHashtable(100, 75, 500);
    /**
     * Pending packed value per sprite id for the current update, filled by getStatesToExecute and
     * moved into myPositionStates when update ends; while an entry is here, later calls for the
     * same id reuse it instead of measuring again.
     */
    private static final IntHashtable myChangesToMake = new IntHashtable(100, 75, 1000);

    private GameManager myManager;
    private BasicCanvas myCanvas;
    public static final Object staticObject = new Object();

    public PositionEventHandler(BasicCanvas canvas, GameManager manager)
    {
        myManager = manager;
        myCanvas = canvas;
        myInstance = this;
    }

    public static PositionEventHandler getInstance()
    {
        return myInstance;
    }

    /**
     * Empties all three tables, so every sprite starts again with no baseline and no pending or
     * queued entry.
     */
    public final void clearState()
    {
        myPositionStates.clear();
        myChangesToMake.clear();
        myNewSprites.clear();
    }

    /**
     * Runs one pass of position reactions: each group walk publishes the current sprite through
     * the shared Variables.firstSprite and Variables.groupElementIndex, which the called handlers
     * read. Because measurements stay pending until the commit at the end, a sprite found in more
     * than one of these groups gets the same new bits in each walk.
     */
    @Override
    public void update(long timeElapsed)
    {
        int numElements, loop, loop2, loop3, loop4;
        int state;
        IntHashtable.IntHashtableEnumerator en;

        SpriteCollection tempSpriteCollection1;
        IntVector group;

        String groups0;

        // Group 18 reacts to six bits, tested in this order: leaving the room through the top,
        // starting to cross the right or left screen edge, and being wholly past the top, right or
        // left screen edge.
        Variables.groupElements = GameManager.groupsArray[18];
        numElements = Variables.groupElements.ItemCount;
        // ItemCount is only used to skip an empty group; the walk covers every slot up to Size and
        // passes over slots holding -1.
        if (numElements != 0)
        {
            for (loop = 0; loop < Variables.groupElements.Size; loop++)
            {
                if (Variables.groupElements.Array[loop] != -1)
                {
                    Variables.firstSprite = Variables.groupElements.Array[loop];

                    // Ids whose sprite lookup gives null are skipped, so getStatesToExecute only
                    // measures sprites that exist.
                    if (myManager.getSprite(Variables.firstSprite) != null)
                    {
                        groups0 = "";
                        try
                        {
                            state = getStatesToExecute(Variables.firstSprite, false);
                        }
                        catch (Exception e)
                        {
                            // Any exception while measuring is replaced by a RuntimeException
                            // whose message names the sprite id and each group number it belongs
                            // to, every one prefixed by a comma, for example "Position issue - 12
                            // groups - , 18, 66".
                            for (int loop0 = 0; loop0 < myManager.getSprite(Variables.firstSprite).myGroups.length; loop0++)
                                groups0 = groups0 + ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[loop0];
                            throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups0);
                        }

                        // countValidSprites() * 2880 == 0 holds when the property2 collection has
                        // no valid sprites, since 0 * 2880 = 0; the _CreateStructBubb_in_Row_1__18
                        // call then runs only when property4 is also 2880 and property28 is 0.
                        if ((state & LeavingRoomFromTop) != 0)
                        {
                            if (((SpriteCollection) Variables.property2.get(Variables.firstSprite)).countValidSprites()
                              * 2880 == 0 && ((MutableInteger) Variables.property4.get(
                                Variables.firstSprite)).Value == 2880 && ((MutableInteger) Variables.property28
                                  .get(Variables.firstSprite)).Value == 0)
                            {
                                Variables.global_intVolatile[39] = 2880;
                                CustomEventHandler._CreateStructBubb_in_Row_1__18(Variables.firstSprite);
                            }
                            // Resets Variables.firstSprite from the group slot so the next flag
                            // test works on this sprite even if a called handler changed the
                            // shared global.
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                        // Entered when the sprite has just started to cross the right screen edge,
                        // but the bounce only happens while property28 is 0 or 5760.
                        if ((state & LeavingFromRight) != 0)
                        {
                            if (((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value == 0
                              || ((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value == 5760)
                            {
                                // Bounces by negating the x velocity of the leader and then of
                                // each valid member in its property30 collection, so a velocity of
                                // 4 becomes -4.
                                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                Actions.setVelocityX(Variables.tempBasicSprite,
                                  Indicators.getSpriteVelocityX(myManager, Variables.firstSprite) * -1);

                                // Variables.groupElementIndex is saved here and put back after the
                                // member walk, because the walk uses it to publish each member id.
                                loop2 = Variables.groupElementIndex;

                                tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                tempSpriteCollection1.lockCompacting();
                                for (loop3 = 0; loop3 < tempSpriteCollection1.getLength(); loop3++)
                                {
                                    if (tempSpriteCollection1.isValid(loop3))
                                    {
                                        Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop3);

                                        Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                        Actions.setVelocityX(Variables.tempBasicSprite, Indicators.getSpriteVelocityX(myManager,
                                          Variables.groupElementIndex) * -1);
                                    }
                                }
                                tempSpriteCollection1.unlockCompacting();
                                Variables.groupElementIndex = loop2;

                                group = GameManager.groupsArray[66];
                                // The lock counter for group 66 stays raised for the whole walk;
                                // after it is lowered it is clamped so it never stays below zero.
                                GameManager.groupsLocked[66]++;
                                // Each slot of group 66 that holds an id and whose sprite is not
                                // frozen gets the wall sound call, with its id placed in
                                // Variables.groupElementIndex first.
                                for (loop2 = 0; loop2 < group.Size; loop2++)
                                {
                                    if (group.Array[loop2] != -1
                                      && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                    {
                                        Variables.groupElementIndex = group.Array[loop2];
                                        CustomEventHandler._playWallSound__66(Variables.groupElementIndex);
                                    }

                                }

                                GameManager.groupsLocked[66]--;
                                if (GameManager.groupsLocked[66] < 0) GameManager.groupsLocked[66] = 0;
                                // Picks the edge by position rather than by flag: 2880 * W / 5760
                                // is half the canvas width, computed in long so the product cannot
                                // overflow int, so with W = 480 a leader with x below 240 is
                                // handled as past the left edge and any other as past the right
                                // edge.
                                if (Indicators.getSpritePositionX(myManager, Variables.firstSprite) < (long) 2880
                                  * (long) Indicators.getCanvasWidth(BasicCanvas.Canvas) / (long) 5760)
                                {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    // Mirrors across the left edge at x = 0: a leader at x = -6
                                    // moves to 6, as far inside as it had gone out.
                                    Actions.setPositionX(Variables.tempBasicSprite, (0 - Indicators.getSpritePositionX(
                                      myManager, Variables.firstSprite)));

                                    loop2 = Variables.groupElementIndex;

                                    tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                    tempSpriteCollection1.lockCompacting();
                                    for (loop3 = 0; loop3 < tempSpriteCollection1.getLength(); loop3++)
                                    {
                                        if (tempSpriteCollection1.isValid(loop3))
                                        {
                                            Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop3);

                                            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                            // Members follow the leader to its new x.
                                            Actions.setPositionX(Variables.tempBasicSprite, Indicators
                                              .getSpritePositionX(myManager, Variables.firstSprite));
                                        }
                                    }
                                    tempSpriteCollection1.unlockCompacting();
                                    Variables.groupElementIndex = loop2;
                                }
                                else
                                {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    // Reflect across the right edge: the new x is 2W - x - 2w. With
                                    // W = 480, x = 470 and w = 20 this gives 450, so the right
                                    // side lands at 470, back inside by the overshoot of 10.
                                    Actions.setPositionX(Variables.tempBasicSprite,
                                      (Indicators.getCanvasWidth(BasicCanvas.Canvas)
                                      - Indicators.getSpriteWidth(myManager, Variables.firstSprite)
                                      - (Indicators.getSpritePositionX(myManager, Variables.firstSprite)
                                      + Indicators.getSpriteWidth(myManager, Variables.firstSprite)
                                      - Indicators.getCanvasWidth(BasicCanvas.Canvas))));

                                    // The members are moved to the leader's reflected x, with
                                    // groupElementIndex saved and restored around the walk as in
                                    // the other branch.
                                    loop3 = Variables.groupElementIndex;

                                    tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                    tempSpriteCollection1.lockCompacting();
                                    for (loop4 = 0; loop4 < tempSpriteCollection1.getLength(); loop4++)
                                    {
                                        if (tempSpriteCollection1.isValid(loop4))
                                        {
                                            Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop4);

                                            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                            Actions.setPositionX(Variables.tempBasicSprite, Indicators
                                              .getSpritePositionX(myManager, Variables.firstSprite));
                                        }
                                    }
                                    tempSpriteCollection1.unlockCompacting();
                                    Variables.groupElementIndex = loop3;
                                }
                                // Passes the point the leader's center reaches after one step of
                                // its velocity, x + w/2 + vx and y + h/2 + vy, each computed in
                                // long and cut to int. With x = 6, w = 20 and vx = 3 the x
                                // argument is 6 + 10 + 3 = 19; with w = 21 the half is still 10,
                                // since the long division truncates.
                                CustomEventHandler._CalcTraectory_n_Shoot__18(Variables.firstSprite, (int)
                                  (Indicators.getSpritePositionX(myManager, Variables.firstSprite)
                                  + 2880l * (long) Indicators.getSpriteWidth(myManager,
                                  Variables.firstSprite) / (long) 5760 + Indicators.getSpriteVelocityX(
                                  myManager, Variables.firstSprite)), (int) (Indicators.getSpritePositionY(myManager,
                                  Variables.firstSprite) + 2880l * (long) Indicators.getSpriteHeight(
                                  myManager, Variables.firstSprite) / (long) 5760 + Indicators.getSpriteVelocityY(
                                  myManager, Variables.firstSprite)));
                            }
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                        // Same steps as the right-edge block, including the choice of edge by the
                        // half-width test; when both edge bits are new in one update, both blocks
                        // run and the velocity is negated twice.
                        if ((state & LeavingFromLeft) != 0)
                        {
                            if (((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value == 0
                              || ((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value == 5760)
                            {
                                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                Actions.setVelocityX(Variables.tempBasicSprite,
                                  Indicators.getSpriteVelocityX(myManager, Variables.firstSprite) * -1);

                                loop2 = Variables.groupElementIndex;

                                tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                tempSpriteCollection1.lockCompacting();
                                for (loop3 = 0; loop3 < tempSpriteCollection1.getLength(); loop3++)
                                {
                                    if (tempSpriteCollection1.isValid(loop3))
                                    {
                                        Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop3);

                                        Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                        Actions.setVelocityX(Variables.tempBasicSprite, Indicators.getSpriteVelocityX(myManager,
                                          Variables.groupElementIndex) * -1);
                                    }
                                }
                                tempSpriteCollection1.unlockCompacting();
                                Variables.groupElementIndex = loop2;

                                group = GameManager.groupsArray[66];
                                GameManager.groupsLocked[66]++;
                                for (loop2 = 0; loop2 < group.Size; loop2++)
                                {
                                    if (group.Array[loop2] != -1
                                      && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                    {
                                        Variables.groupElementIndex = group.Array[loop2];
                                        CustomEventHandler._playWallSound__66(Variables.groupElementIndex);
                                    }

                                }

                                GameManager.groupsLocked[66]--;
                                if (GameManager.groupsLocked[66] < 0) GameManager.groupsLocked[66] = 0;
                                // As on the right side, an x below half the canvas width mirrors
                                // across 0, and any other x reflects the leader across the right
                                // edge.
                                if (Indicators.getSpritePositionX(myManager, Variables.firstSprite) < (long) 2880
                                  * (long) Indicators.getCanvasWidth(BasicCanvas.Canvas) / (long) 5760)
                                {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    Actions.setPositionX(Variables.tempBasicSprite, (0 - Indicators.getSpritePositionX(
                                      myManager, Variables.firstSprite)));

                                    loop2 = Variables.groupElementIndex;

                                    tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                    tempSpriteCollection1.lockCompacting();
                                    for (loop3 = 0; loop3 < tempSpriteCollection1.getLength(); loop3++)
                                    {
                                        if (tempSpriteCollection1.isValid(loop3))
                                        {
                                            Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop3);

                                            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                            // Members follow the leader to its new x.
                                            Actions.setPositionX(Variables.tempBasicSprite, Indicators
                                              .getSpritePositionX(myManager, Variables.firstSprite));
                                        }
                                    }
                                    tempSpriteCollection1.unlockCompacting();
                                    Variables.groupElementIndex = loop2;
                                }
                                else
                                {
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                    // Reflection across the right edge, 2W - x - 2w: with W = 480,
                                    // x = 500 and w = 20 the leader lands at 420, its right side
                                    // at 440, inside by the 40 it had overshot.
                                    Actions.setPositionX(Variables.tempBasicSprite,
                                      (Indicators.getCanvasWidth(BasicCanvas.Canvas)
                                      - Indicators.getSpriteWidth(myManager, Variables.firstSprite)
                                      - (Indicators.getSpritePositionX(myManager, Variables.firstSprite)
                                      + Indicators.getSpriteWidth(myManager, Variables.firstSprite)
                                      - Indicators.getCanvasWidth(BasicCanvas.Canvas))));

                                    loop3 = Variables.groupElementIndex;

                                    tempSpriteCollection1 = (SpriteCollection) Variables.property30.get(Variables.firstSprite);
                                    tempSpriteCollection1.lockCompacting();
                                    for (loop4 = 0; loop4 < tempSpriteCollection1.getLength(); loop4++)
                                    {
                                        if (tempSpriteCollection1.isValid(loop4))
                                        {
                                            Variables.groupElementIndex = tempSpriteCollection1.getSprite(loop4);

                                            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                            Actions.setPositionX(Variables.tempBasicSprite, Indicators
                                              .getSpritePositionX(myManager, Variables.firstSprite));
                                        }
                                    }
                                    tempSpriteCollection1.unlockCompacting();
                                    Variables.groupElementIndex = loop3;
                                }
                                CustomEventHandler._CalcTraectory_n_Shoot__18(Variables.firstSprite, (int)
                                  (Indicators.getSpritePositionX(myManager, Variables.firstSprite)
                                  + 2880l * (long) Indicators.getSpriteWidth(myManager,
                                  Variables.firstSprite) / (long) 5760 + Indicators.getSpriteVelocityX(
                                  myManager, Variables.firstSprite)), (int) (Indicators.getSpritePositionY(myManager,
                                  Variables.firstSprite) + 2880l * (long) Indicators.getSpriteHeight(
                                  myManager, Variables.firstSprite) / (long) 5760 + Indicators.getSpriteVelocityY(
                                  myManager, Variables.firstSprite)));
                            }
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                        // Once the sprite is wholly past the top of the screen its drawing is
                        // destroyed and each non-frozen sprite of group 13 gets the
                        // _upd_after_pu__13 call; the right and left blocks below do the same, so
                        // if two of these bits are new in one update, the destroy and the group-13
                        // calls run once per bit.
                        if ((state & LeftFromTop) != 0)
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            group = GameManager.groupsArray[13];
                            GameManager.groupsLocked[13]++;
                            for (loop2 = 0; loop2 < group.Size; loop2++)
                            {
                                if (group.Array[loop2] != -1
                                  && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                {
                                    Variables.groupElementIndex = group.Array[loop2];
                                    CustomEventHandler._upd_after_pu__13(Variables.groupElementIndex);
                                }

                            }

                            GameManager.groupsLocked[13]--;
                            if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                        if ((state & LeftFromRight) != 0)
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            group = GameManager.groupsArray[13];
                            GameManager.groupsLocked[13]++;
                            for (loop2 = 0; loop2 < group.Size; loop2++)
                            {
                                if (group.Array[loop2] != -1
                                  && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                {
                                    Variables.groupElementIndex = group.Array[loop2];
                                    CustomEventHandler._upd_after_pu__13(Variables.groupElementIndex);
                                }

                            }

                            GameManager.groupsLocked[13]--;
                            if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                        if ((state & LeftFromLeft) != 0)
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            group = GameManager.groupsArray[13];
                            GameManager.groupsLocked[13]++;
                            for (loop2 = 0; loop2 < group.Size; loop2++)
                            {
                                if (group.Array[loop2] != -1
                                  && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                {
                                    Variables.groupElementIndex = group.Array[loop2];
                                    CustomEventHandler._upd_after_pu__13(Variables.groupElementIndex);
                                }

                            }

                            GameManager.groupsLocked[13]--;
                            if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                    }
                }
            }
        }

        // Group 110 reacts only to a sprite being wholly past the top screen edge: its drawing is
        // destroyed and every non-frozen sprite of group 13 gets property15 set to 2880.
        Variables.groupElements = GameManager.groupsArray[110];
        int groupElementsLength1 = Variables.groupElements.ItemCount;
        if (groupElementsLength1 != 0)
        {
            for (loop = 0; loop < Variables.groupElements.Size; loop++)
            {
                if (Variables.groupElements.Array[loop] != -1)
                {
                    Variables.firstSprite = Variables.groupElements.Array[loop];

                    if (myManager.getSprite(Variables.firstSprite) != null)
                    {
                        groups0 = "";
                        try
                        {
                            state = getStatesToExecute(Variables.firstSprite, false);
                        }
                        catch (Exception e)
                        {
                            for (int loop0 = 0; loop0 < myManager.getSprite(Variables.firstSprite).myGroups.length; loop0++)
                                groups0 = groups0 + ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[loop0];
                            throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups0);
                        }

                        if ((state & LeftFromTop) != 0)
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            group = GameManager.groupsArray[13];
                            GameManager.groupsLocked[13]++;
                            for (loop2 = 0; loop2 < group.Size; loop2++)
                            {
                                if (group.Array[loop2] != -1
                                  && !myManager.getSprite(group.Array[loop2]).isFrozen())
                                {
                                    Variables.groupElementIndex = group.Array[loop2];
                                    // put returns the value it replaces, which goes back to the
                                    // pool, while the new MutableInteger taken from the pool is
                                    // now held by property15.
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(Variables.groupElementIndex,
                                      ResourceManager.getMutableInteger().setValue(2880)));
                                }

                            }

                            GameManager.groupsLocked[13]--;
                            if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                    }
                }
            }
        }

        // Group 31 reacts only when a sprite is wholly below the screen, by destroying its
        // drawing.
        Variables.groupElements = GameManager.groupsArray[31];
        int groupElementsLength2 = Variables.groupElements.ItemCount;
        if (groupElementsLength2 != 0)
        {
            for (loop = 0; loop < Variables.groupElements.Size; loop++)
            {
                if (Variables.groupElements.Array[loop] != -1)
                {
                    Variables.firstSprite = Variables.groupElements.Array[loop];

                    if (myManager.getSprite(Variables.firstSprite) != null)
                    {
                        groups0 = "";
                        try
                        {
                            state = getStatesToExecute(Variables.firstSprite, false);
                        }
                        catch (Exception e)
                        {
                            for (int loop0 = 0; loop0 < myManager.getSprite(Variables.firstSprite).myGroups.length; loop0++)
                                groups0 = groups0 + ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[loop0];
                            throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups0);
                        }

                        if ((state & LeftFromBottom) != 0)
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            Variables.firstSprite = Variables.groupElements.Array[loop];
                        }
                    }
                }
            }
        }

        // Commits every pending entry as the new baseline, so bits reported during this update
        // only stop counting as new from the next update on. put returns the entry it replaces,
        // which is recycled.
        en = myChangesToMake.keys();
        while (en.hasMoreElements())
        {
            loop = en.nextElementInt();
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) myPositionStates.put(loop, myChangesToMake.get(loop)));
        }
        // Cleared without recycling, because the pending objects now live in myPositionStates.
        myChangesToMake.clear();
    }

    /**
     * setFrozen ignores its argument, so the handler always reports itself as not frozen.
     */
    @Override
    public boolean isFrozen()
    {
        return false;
    }

    @Override
    public void setFrozen(boolean frozen)
    {

    }

    /**
     * Measures each queued sprite that still exists with newSprite set; when the id has no
     * committed state, this stores its current bits as pending with no new bits, so bits already
     * set at creation do not fire once that entry is committed at the end of the next update. The
     * returned value is ignored.
     */
    public void updateNewObjectsPosition()
    {
        IntHashtable.IntHashtableEnumerator en = myNewSprites.keys();

        while (en.hasMoreElements()) {
            int newSpriteId = en.nextElementInt();

            if (myManager.getSprite(newSpriteId) != null) {
                getStatesToExecute(newSpriteId, true);
            }
        }

        // The queue is emptied after the walk, so ids whose sprite was gone simply drop out.
        myNewSprites.clear();
    }

    /**
     * Queues only sprites that have a physical sprite, since measuring reads its room and screen
     * boxes; until updateNewObjectsPosition runs, a queued sprite that is not frozen gets 0 from
     * every check in update. Queuing the same id twice keeps one key.
     */
    public void onNewSprite(int newSpriteId)
    {
        BasicSprite bs = myManager.getSprite(newSpriteId);

        if (bs != null && bs.myPhysicalSprite != null) {
            myNewSprites.put(newSpriteId, this);
        }
    }

    /**
     * Forgets the committed state and any pending one, so a sprite that later reuses this id
     * starts with no baseline.
     */
    public void onSpriteDestroy(int spriteId)
    {
        // Removing the pending entry as well matters during update: otherwise the commit at the
        // end of update would put a state for the destroyed id back into myPositionStates.
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) myPositionStates.remove(spriteId));
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) myChangesToMake.remove(spriteId));
    }

    /**
     * Returns the position bits that are set now but were not in the committed baseline, and
     * leaves the packed result pending in myChangesToMake. Returns 0 without measuring when the
     * sprite is queued as new, is not frozen and newSprite is false.
     */
    private int getStatesToExecute(int spriteId, boolean newSprite)
    {
        int statesToExecute = 0;
        int state;
        MutableInteger oldStates;
        int spriteRoomLeft, spriteRoomTop, spriteRoomWidth, spriteRoomHeight, spriteScreenLeft, spriteScreenTop, spriteScreenWidth, spriteScreenHeight;

        PhysicalSprite ps;

        int roomWidth,roomHeight;

        AlignedBox roomAABB, screenAABB;

        if (!myNewSprites.containsKey(spriteId) || newSprite || myManager.getSprite(spriteId).isFrozen())
        {
            MutableInteger newStates = (MutableInteger) myChangesToMake.get(spriteId);
            // A pending entry from earlier in this update is reused, so a repeated call does no
            // measuring and returns the same bits.
            if (newStates != null)
            {
                // The unsigned shift takes the new bits back out of the packed value: a stored
                // 0x04004400 gives 0x0400.
                statesToExecute = newStates.Value >>> 16;
            }
            else
            {
                // Measures with the axis-aligned bounds of both boxes: the room box is checked
                // against 0 and the room's logical size, the screen box against
                // AbstractCanvas.ScreenBox.
                ps = myManager.getSprite(spriteId).myPhysicalSprite;

                roomAABB = ps.getOBB().getAABB();
                screenAABB = ps.getScreenOBB().getAABB();

                spriteRoomLeft = roomAABB.Location.X;
                spriteRoomTop = roomAABB.Location.Y;
                spriteRoomWidth = roomAABB.Size.Width;
                spriteRoomHeight = roomAABB.Size.Height;

                spriteScreenLeft = screenAABB.Location.X;
                spriteScreenTop = screenAABB.Location.Y;
                spriteScreenWidth = screenAABB.Size.Width;
                spriteScreenHeight = screenAABB.Size.Height;

                roomWidth = BasicCanvas.Canvas.myCurrentRoomLogicalWidth;
                roomHeight = BasicCanvas.Canvas.myCurrentRoomLogicalHeight;

                // Left and top tests are strict, using < against the edge, while right and bottom
                // use >=. With a screen box starting at x = 0, a screen left of -5 and width of 20
                // sets only LeavingFromLeft, 0x4000, because -5 + 20 = 15 is not below 0; at left
                // -25 the sum is -5, so LeftFromLeft, 0x400, is added.
                state = 0;
                //Check left screen edge
                if(spriteScreenLeft < AbstractCanvas.ScreenBox.Location.X)
                {
                    state |= LeavingFromLeft;
                    if(spriteScreenLeft + spriteScreenWidth < AbstractCanvas.ScreenBox.Location.X)
                    {
                        state |= LeftFromLeft;
                    }
                }

                //Check upper screen edge
                if(spriteScreenTop < AbstractCanvas.ScreenBox.Location.Y)
                {
                    state |= LeavingFromTop;
                    if(spriteScreenTop + spriteScreenHeight < AbstractCanvas.ScreenBox.Location.Y)
                    {
                        state |= LeftFromTop;
                    }
                }

                //Check right screen edge
                if(spriteScreenLeft + spriteScreenWidth >= AbstractCanvas.ScreenBox.getRight())
                {
                    // With getRight() = 480, a sprite at left 460 and width 20 reaches 480 and
                    // counts as leaving; LeftFromRight needs its left side at 480 or more.
                    state |= LeavingFromRight;
                    if(spriteScreenLeft >= AbstractCanvas.ScreenBox.getRight())
                    {
                        state |= LeftFromRight;
                    }
                }

                //Check lower screen edge
                if(spriteScreenTop + spriteScreenHeight >= AbstractCanvas.ScreenBox.getBottom())
                {
                    state |= LeavingFromBottom;
                    if(spriteScreenTop >= AbstractCanvas.ScreenBox.getBottom())
                    {
                        state |= LeftFromBottom;
                    }
                }

                // check left room edge
                if(spriteRoomLeft < 0)
                {
                    // The room tests mirror the screen tests, with the room box in room
                    // coordinates against 0 and roomWidth or roomHeight.
                    state |= LeavingRoomFromLeft;
                    if(spriteRoomLeft + spriteRoomWidth < 0)
                    {
                        state |= LeftRoomFromLeft;
                    }
                }

                //Check upper room edge
                if(spriteRoomTop < 0)
                {
                    state |= LeavingRoomFromTop;
                    if(spriteRoomTop + spriteRoomHeight < 0)
                    {
                        state |= LeftRoomFromTop;
                    }
                }

                //Check right room edge
                if(spriteRoomLeft + spriteRoomWidth >= roomWidth)
                {
                    state |= LeavingRoomFromRight;
                    if(spriteRoomLeft >= roomWidth)
                    {
                        state |= LeftRoomFromRight;
                    }
                }

                //Check lower room edge
                if(spriteRoomTop + spriteRoomHeight >= roomHeight)
                {
                    state |= LeavingRoomFromBottom;
                    if(spriteRoomTop >= roomHeight)
                    {
                        state |= LeftRoomFromBottom;
                    }
                }

                // Only bits absent from the committed value survive; its upper half never matters
                // because state fits in the low 16 bits. Continuing the example, committed 0x4000
                // and current 0x4400 give new bits 0x0400, stored as (0x0400 << 16) | 0x4400 =
                // 0x04004400.
                statesToExecute = state;
                // With no committed value, a measurement made for a new sprite reports nothing,
                // while one made from update reports every current bit as new.
                oldStates = (MutableInteger) myPositionStates.get(spriteId);
                if(oldStates != null)
                {
                    statesToExecute &= ~oldStates.Value;
                }
                else if(newSprite)
                   statesToExecute = 0;

                // upper 16 bits: newly entered states, lower 16 bits: current state
                myChangesToMake.put(spriteId, ResourceManager.MutableIntegerPool.get().setValue((statesToExecute << 16) | state));
            }
        }

        // 0 when the gate skipped the sprite, otherwise the new bits, at most 0xFFFF.
        return statesToExecute;
    }

    /**
     * Bit layout: 0xF000 means partly past a screen edge and 0x0F00 means wholly past it. 0x00F0
     * and 0x000F are the same for the room.
     */
    private final int LeavingFromBottom = 0x8000;
    private final int LeavingFromLeft = 0x4000;
    private final int LeavingFromRight = 0x2000;
    private final int LeavingFromTop = 0x1000;

    /**
     * Each Left bit is only set inside the test for its matching Leaving bit, so a Left bit always
     * comes with its Leaving bit, and a sprite that jumps wholly past an edge in one update gets
     * both as new bits at once.
     */
    private final int LeftFromBottom = 0x800;
    private final int LeftFromLeft = 0x400;
    private final int LeftFromRight = 0x200;
    private final int LeftFromTop = 0x100;

    private final int LeavingRoomFromBottom = 0x80;
    private final int LeavingRoomFromLeft = 0x40;
    private final int LeavingRoomFromRight = 0x20;
    private final int LeavingRoomFromTop = 0x10;

    private final int LeftRoomFromBottom = 0x8;
    private final int LeftRoomFromLeft = 0x4;
    private final int LeftRoomFromRight = 0x2;
    private final int LeftRoomFromTop = 0x1;
}
