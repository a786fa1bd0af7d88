/*
 * Schedules timer tasks and runs the scripted game action for each one when it falls due; each
 * task is a TimerTaskDescription that ties a TaskId to a sprite and a remaining Time. addTask
 * keeps taskStack sorted with the largest Time at index 0, so nextTask and getNextGuarenteedTime
 * scan from the end to reach the soonest tasks first. Each update first drops stacked tasks that
 * BasicCanvas.Canvas.myTimedTasksToAdd replaces, then fires every due task through a switch on
 * TaskId, then counts the remaining tasks down by the elapsed time. The triggerTimer methods point
 * the shared Variables.firstSprite at the task's sprite, work through GameManager groups,
 * CustomEventHandler and Actions, and put firstSprite back before returning. pauseTimers parks
 * tasks of frozen sprites in myFrozenTasks, where they do not count down, and resumeTimers sorts
 * them back in through addTask.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.NewSpriteInit;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import platforms.base.ResourceManager;

public final class TimerEventHandler implements IUpdatable
{
    /**
     * Single shared handler, created by the first call to the two-argument getInstance.
     */
    private static TimerEventHandler myInstance = null;
    /**
     * Tasks moved out of taskStack by pauseTimers. update never decrements their Time, and
     * resumeTimers drains and empties this list.
     */
    private Vector myFrozenTasks = new Vector();
    /**
     * Scheduled tasks ordered by Time, largest at index 0 and smallest at the top. Pending entries
     * reach it through addTask, and fired ones leave it through nextTask.
     */
    private Stack taskStack = new Stack();
    
    /**
     * Source of sprites and sprite canvases for the trigger methods, looked up by sprite index.
     */
    private GameManager myManager;
    private BasicCanvas myCanvas;

    /**
     * Builds the handler only on the first call. Later calls return that same instance and ignore
     * the manager and canvas they are given.
     */
    public static TimerEventHandler getInstance(GameManager iManager, BasicCanvas iCanvas)
    {
        if (myInstance == null)
        {
            myInstance = new TimerEventHandler(iManager, iCanvas);
        }
        return myInstance;
    }

    /**
     * Returns null until the two-argument getInstance has run once.
     */
    public static TimerEventHandler getInstance()
    {
        return myInstance;
    }
    
    private TimerEventHandler(GameManager iManager, BasicCanvas iCanvas)
    {
        this.myManager = iManager;
        myCanvas = iCanvas;
    }


    /**
     * Runs in three phases that must keep this order: drop replaced tasks, fire due tasks, then
     * count the survivors down. Counting down before firing would shift which tasks count as due
     * in this call. Trigger handlers run inside the second phase and read and write shared
     * Variables and group state while they run.
     */
    public void update(long timeElapsed)
   {
       // Drop stacked tasks that are replaced by newly added ones
       int size = BasicCanvas.Canvas.myTimedTasksToAdd.size();
       int i = 0;
       for (i = 0; i < size; i++)
       {
           TimerTaskDescription pendingTask = (TimerTaskDescription) BasicCanvas.Canvas.myTimedTasksToAdd.elementAt(i);
           int stackSize = taskStack.size();
           // Compares each pending task with every stacked one. Only the first stacked match per
           // pending task is removed, because of the break. Example: pending (sprite S, id 4) and
           // a stacked (S, 4) with Time 500, so the stacked one is pooled and cannot fire in this
           // call.
           for (int j = 0; j < stackSize; j++)
           {
               TimerTaskDescription stackedTask = (TimerTaskDescription) taskStack.elementAt(j);
               if ((stackedTask.Sprite == pendingTask.Sprite) && (stackedTask.TaskId == pendingTask.TaskId))
               {
                   taskStack.removeElementAt(j);
                   // Each putPooledInstance call in this class passes 4 when it returns a
                   // TimerTaskDescription.
                   ResourceManager.putPooledInstance(stackedTask, 4);
                   break;
               }
           }
       }
       // Run tasks
       // Each Time is compared with the full timeElapsed before any reduction, so every task due
       // within this interval fires in this same call.
       while (true)
       {
           // nextTask removes the task it returns, so the loop ends once no remaining entry has
           // Time <= timeElapsed.
           TimerTaskDescription task = nextTask(timeElapsed);
           if (null == task)
           {
               break;
           }
           BasicSprite sprite = task.Sprite;
           // A task whose Sprite is null is not dispatched, but it still falls through to the
           // pooling below.
           if (null != sprite)
           {
               switch (task.TaskId)
               {
                case 0:
                    triggerTimer0(task.SpriteIndex);
                    break;

                case 1:
                    triggerTimer1(task.SpriteIndex);
                    break;

                case 2:
                    triggerTimer2(task.SpriteIndex);
                    break;

                case 3:
                    triggerTimer3(task.SpriteIndex);
                    break;

                case 4:
                    triggerTimer4(task.SpriteIndex);
                    break;

                case 5:
                    triggerTimer5(task.SpriteIndex);
                    break;

                case 6:
                    triggerTimer6(task.SpriteIndex);
                    break;

                case 7:
                    triggerTimer7(task.SpriteIndex);
                    break;

                case 8:
                    triggerTimer8(task.SpriteIndex);
                    break;

                case 9:
                    triggerTimer9(task.SpriteIndex);
                    break;

                case 10:
                    triggerTimer10(task.SpriteIndex);
                    break;

                case 11:
                    triggerTimer11(task.SpriteIndex);
                    break;

                case 12:
                    triggerTimer12(task.SpriteIndex);
                    break;

                case 13:
                    triggerTimer13(task.SpriteIndex);
                    break;

                case 14:
                    triggerTimer14(task.SpriteIndex);
                    break;

                case 15:
                    triggerTimer15(task.SpriteIndex);
                    break;

                case 16:
                    triggerTimer16(task.SpriteIndex);
                    break;

                case 17:
                    triggerTimer17(task.SpriteIndex);
                    break;

                case 18:
                    triggerTimer18(task.SpriteIndex);
                    break;

                case 19:
                    triggerTimer19(task.SpriteIndex);
                    break;

                case 20:
                    triggerTimer20(task.SpriteIndex);
                    break;

                case 21:
                    triggerTimer21(task.SpriteIndex);
                    break;

                case 22:
                    triggerTimer22(task.SpriteIndex);
                    break;

                case 23:
                    triggerTimer23(task.SpriteIndex);
                    break;

                case 24:
                    triggerTimer24(task.SpriteIndex);
                    break;

                case 25:
                    triggerTimer25(task.SpriteIndex);
                    break;

                case 26:
                    triggerTimer26(task.SpriteIndex);
                    break;

                case 27:
                    triggerTimer27(task.SpriteIndex);
                    break;

                case 28:
                    triggerTimer28(task.SpriteIndex);
                    break;

                case 29:
                    triggerTimer29(task.SpriteIndex);
                    break;

                // Any id outside 0 to 29 throws out of update before this task is pooled and
                // before the countdown step runs.
                default:
                    throw new RuntimeException("Invalid timer exception - no such timer" + task.TaskId);
               }
           }
           // The fired task goes back to the pool whether or not it was dispatched. Its instance
           // must not be used after this point.
           ResourceManager.putPooledInstance(task, 4);
       }
       
       // Example: Times [900, 250, 40] with timeElapsed 300 fire 40 and then 250; the single task
       // left, 900, becomes 600. Tasks parked in myFrozenTasks are not touched here.
       int taskStackSize = taskStack.size();
       for (i = 0; i < taskStackSize; i++)
       {
           TimerTaskDescription task = (TimerTaskDescription) taskStack.elementAt(i);
           task.Time -= timeElapsed;
       }
   }

   
   /**
    * Always false, so this handler is never reported as frozen.
    */
   public boolean isFrozen()
   {
       return false;
   }

   public void setFrozen(boolean val)
   {
        // Timer handler cannot be frozen
   }

   /**
    * Every trigger saves Variables.firstSprite, points it at the task's sprite index for the
    * CustomEventHandler and Actions calls that read it, and restores it at the end, so the code
    * that called update sees its own value again.
    */
   private final void triggerTimer1(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       CustomEventHandler._rowAddingFinished__15(Variables.firstSprite);
       Variables.firstSprite = savedFirstSprite;
   }

   private final void triggerTimer2(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
 // Scales both velocity components of the sprite by 4/5. The long constant keeps the product from
 // overflowing int, and the two divisions truncate toward zero. Example: vx 2880 gives
 // 2880*6635520000/2880000 = 6635520, then /2880 = 2304; vx -5760 gives -4608.
 Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setVelocity(Variables.tempBasicSprite,(int) (Indicators.getSpriteVelocityX(myManager,Variables.firstSprite) * 6635520000L / 2880000L / 2880L) + 0,(int) (Indicators.getSpriteVelocityY(myManager,Variables.firstSprite) * 6635520000L / 2880000L / 2880L) + 0);
       Variables.firstSprite = savedFirstSprite;
   }

   private final void triggerTimer3(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       // groupsLocked[13] is raised while the loop walks group 13 and lowered afterwards. Every
       // group walk in this class follows this pattern.
       IntVector group = GameManager.groupsArray[13];
       GameManager.groupsLocked[13]++;

       int i =0;
       for (i = 0; i < group.Size; i++)
       {
           // Slots holding -1 are skipped, as are sprites reporting isFrozen, in this and every
           // other group walk here.
           if (group.Array[i] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i]);
               if (!sprite0.isFrozen())
               {
                   // Handlers called inside a group walk receive the member index both as an
                   // argument and through Variables.groupElementIndex.
                   Variables.groupElementIndex = group.Array[i];
                   CustomEventHandler._upd_after_pu__13(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[13]--;
       // The clamp stops the counter from going below zero if it was already zero or was lowered
       // elsewhere during the walk.
       if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
       Variables.global_intVolatile[31] = 2880;
       int varIndex = Variables.firstSprite;
       // Expects property28 to hold a MutableInteger for this sprite; a missing entry would make
       // the .Value read throw.
       int currentValue = ((MutableInteger) Variables.property28.get(Variables.firstSprite)).Value;
       int newValue = 0;
       // The MutableInteger that put returns is the replaced one and goes back to the pool.
       // variableChangedEvent(13, sprite) fires only when the stored value actually changes from
       // nonzero to 0.
       ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property28.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(newValue)));
       if (currentValue != newValue) BasicCanvas.Canvas.variableChangedEvent(13, varIndex);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Runs only while global_intVolatile[36] equals 2880. It then walks group 50 three times: zero
    * acceleration, then _setImpulseForNeighbours__50, then _GoToCenter__50. Each step therefore
    * finishes for every member before the next step starts on any member.
    */
   private final void triggerTimer4(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Variables.global_intVolatile[36] == 2880)
       {
           IntVector group = GameManager.groupsArray[50];
           GameManager.groupsLocked[50]++;

           int i2 =0;
           for (i2 = 0; i2 < group.Size; i2++)
           {
               if (group.Array[i2] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i2]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i2];
                       Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);   Actions.setAcceleration(Variables.tempBasicSprite,0,0);
                   }
               }
           }
           GameManager.groupsLocked[50]--;
           if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
           // The group is read from groupsArray again before each walk, so each walk sees the slot
           // as the previous walk left it.
           group = GameManager.groupsArray[50];
           GameManager.groupsLocked[50]++;

           int i3 =0;
           for (i3 = 0; i3 < group.Size; i3++)
           {
               if (group.Array[i3] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i3]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i3];
                       CustomEventHandler._setImpulseForNeighbours__50(Variables.groupElementIndex);
                   }
               }
           }
           GameManager.groupsLocked[50]--;
           if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
           group = GameManager.groupsArray[50];
           GameManager.groupsLocked[50]++;

           int i4 =0;
           for (i4 = 0; i4 < group.Size; i4++)
           {
               if (group.Array[i4] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i4]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i4];
                       CustomEventHandler._GoToCenter__50(Variables.groupElementIndex);
                   }
               }
           }
           GameManager.groupsLocked[50]--;
           if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
                          Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
           // Calls Actions.addTimedTask with id 4 and this sprite; id 4 dispatches back to this
           // method. The request is made only inside the guard.
           Actions.addTimedTask(4,Variables.firstSprite, Variables.tempBasicSprite,Defines.unPrecise(144000L), true );
       }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Shares the global_intVolatile[36] == 2880 guard with triggerTimer4. Because it zeroes [36] at
    * the end, later firings of task 4 do nothing and stop requesting id 4 again.
    */
   private final void triggerTimer5(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Variables.global_intVolatile[36] == 2880)
       {
           IntVector group = GameManager.groupsArray[50];
           GameManager.groupsLocked[50]++;

           int i2 =0;
           for (i2 = 0; i2 < group.Size; i2++)
           {
               if (group.Array[i2] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i2]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i2];
                        Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);   Actions.setAcceleration(Variables.tempBasicSprite,0,0);
                        // Zeroes acceleration, then sets velocity from
                        // SuperMath.getVectorX/getVectorY of (0, 0), with the Y result negated.
                        Actions.setVelocity(Variables.tempBasicSprite,(int) SuperMath.getVectorX(0L, 0L),-(int) SuperMath.getVectorY(0L, 0L));
                   }
               }
           }
           GameManager.groupsLocked[50]--;
           if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
           group = GameManager.groupsArray[50];
           GameManager.groupsLocked[50]++;

           int i3 =0;
           for (i3 = 0; i3 < group.Size; i3++)
           {
               if (group.Array[i3] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i3]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i3];
                       int varIndex = Variables.groupElementIndex;
                       int currentValue = ((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value;
                       // Sets property0 to 2880 for each unfrozen member of group 50.
                       // variableChangedEvent(12, member) fires only for members whose value was
                       // different before.
                       int newValue = 2880;
                       ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(newValue)));
                       if (currentValue != newValue) BasicCanvas.Canvas.variableChangedEvent(12, varIndex);
                   }
               }
           }
           GameManager.groupsLocked[50]--;
           if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
           // Runs after both walks. From here on the [36] guard fails for both this method and
           // triggerTimer4.
           Variables.global_intVolatile[35] = 0;
           Variables.global_intVolatile[36] = 0;
       }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Only resets global_intVolatile[50] to 0; the sprite index is set but not read.
    */
   private final void triggerTimer6(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       Variables.global_intVolatile[50] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Does anything only when [26] and [27] are 0 and [18] is 8640. If [32] is also 0 it may load a
    * bubble and then handle property10; otherwise it only sets property9 of this sprite to 2880.
    */
   private final void triggerTimer7(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Variables.global_intVolatile[26] == 0 && (Variables.global_intVolatile[18] == 8640 && Variables.global_intVolatile[27] == 0))
       {
           if (Variables.global_intVolatile[32] == 0)
           {
               // triggerTimer11 resets [41] to 0, which reopens this branch once [38] is also 0.
               if (Variables.global_intVolatile[38] == 0 && Variables.global_intVolatile[41] == 0)
               {
                   CustomEventHandler._loadBubble__13(Variables.firstSprite);
                   // _upd_after_pu__13 runs only when property15 of this sprite is 2880 after
                   // _loadBubble__13 has run. The tips call needs [44] at or below 43200.
                   if (((MutableInteger) Variables.property15.get(Variables.firstSprite)).Value == 2880) CustomEventHandler._upd_after_pu__13(Variables.firstSprite);
                   Variables.global_intVolatile[31] = 2880;
                   if (Variables.global_intVolatile[44] <= 43200) CustomEventHandler._ShowTips__13(Variables.firstSprite);
               }
                              else
               {
                   // This write and the one at the end of the method store 2880 into property9
                   // without calling variableChangedEvent.
                   ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
               }
               // triggerTimer13 sets property10 to 2880 across group 13. Here it is read for this
               // sprite, reset to 0 and answered with a hitbox update over group 50, so one flag
               // produces one pass.
               if (((MutableInteger) Variables.property10.get(Variables.firstSprite)).Value == 2880)
               {
                                      ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                   IntVector group = GameManager.groupsArray[50];
                   GameManager.groupsLocked[50]++;

                   int i1 =0;
                   for (i1 = 0; i1 < group.Size; i1++)
                   {
                       if (group.Array[i1] != -1)
                       {
                           BasicSprite sprite0 = myManager.getSprite(group.Array[i1]);
                           if (!sprite0.isFrozen())
                           {
                               Variables.groupElementIndex = group.Array[i1];
                               CustomEventHandler._UpdateHitbox__50(Variables.groupElementIndex);
                           }
                       }
                   }
                   GameManager.groupsLocked[50]--;
                   if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
               }
           }
                      else
           {
               ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
           }
       }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Corrects group 50 after a row change, creates a row for this sprite and then calls
    * Actions.addTimedTask with id 9, which dispatches to triggerTimer9, with value 7*10 = 70.
    */
   private final void triggerTimer8(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[50];
       GameManager.groupsLocked[50]++;

       int i0 =0;
       for (i0 = 0; i0 < group.Size; i0++)
       {
           if (group.Array[i0] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i0]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i0];
                   CustomEventHandler._AfterRowChangeCorrection__50(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[50]--;
       if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
       // When property11 is 0 the row is created with a last argument of 0. Otherwise
       // _GetNextColor__13 runs first and property12 is read after it, so the row receives
       // whatever that call left there.
       if (((MutableInteger) Variables.property11.get(Variables.firstSprite)).Value == 0)
       {
           // 6 * 6240 = 37440 and 5760 / 2 = 2880.
           CustomEventHandler._createRow__13(Variables.firstSprite, 0, 0 , 6 * 6240 , 5760 / 2 , 0);
       }
              else
       {
           CustomEventHandler._GetNextColor__13(Variables.firstSprite);
           CustomEventHandler._createRow__13(Variables.firstSprite, 0, 0 , 6 * 6240 , 5760 / 2 ,((MutableInteger) Variables.property12.get(Variables.firstSprite)).Value);
       }
       Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.addTimedTask(9,Variables.firstSprite, Variables.tempBasicSprite,7 * 10, true );
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Calls __addRows__15 for each unfrozen member of group 15.
    */
   private final void triggerTimer9(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[15];
       GameManager.groupsLocked[15]++;

       int i1 =0;
       for (i1 = 0; i1 < group.Size; i1++)
       {
           if (group.Array[i1] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i1]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i1];
                   CustomEventHandler.__addRows__15(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[15]--;
       if (GameManager.groupsLocked[15] < 0) GameManager.groupsLocked[15] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Acts only while [26] or [27] equals 2880 and property7 of this sprite is 0. It shows the
    * ending screen and then asks again for id 0, so the cycle continues until one of those
    * conditions changes.
    */
   private final void triggerTimer0(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Variables.global_intVolatile[26] == 2880 || Variables.global_intVolatile[27] == 2880)
       {
           if (((MutableInteger) Variables.property7.get(Variables.firstSprite)).Value == 0)
           {
               CustomEventHandler._endingScreen__13(Variables.firstSprite);
                              Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                              // The value passed is Defines.unPrecise of a draw from
                              // Indicators.genRandomPrecision with bounds 1152000 and 2592000 plus
                              // getRandomSlotRounded(0).
                              Actions.addTimedTask(0,Variables.firstSprite, Variables.tempBasicSprite,Defines.unPrecise(Indicators.genRandomPrecision(0, 1152000L, 2592000L) + Indicators.getRandomSlotRounded(0)), true );
           }
       }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Calls _gameOver__50 for each unfrozen member of group 50.
    */
   private final void triggerTimer10(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[50];
       GameManager.groupsLocked[50]++;

       int i0 =0;
       for (i0 = 0; i0 < group.Size; i0++)
       {
           if (group.Array[i0] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i0]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i0];
                   CustomEventHandler._gameOver__50(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[50]--;
       if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * The _DropDown__50 walk over group 50 completes before group 14 runs
    * _calculateFallenBubbles__14, so the count runs after every drop. Clearing [41] last reopens
    * the load branch of triggerTimer7.
    */
   private final void triggerTimer11(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[50];
       GameManager.groupsLocked[50]++;

       int i0 =0;
       for (i0 = 0; i0 < group.Size; i0++)
       {
           if (group.Array[i0] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i0]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i0];
                   CustomEventHandler._DropDown__50(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[50]--;
       if (GameManager.groupsLocked[50] < 0) GameManager.groupsLocked[50] = 0;
              group = GameManager.groupsArray[14];
       GameManager.groupsLocked[14]++;

       int i1 =0;
       for (i1 = 0; i1 < group.Size; i1++)
       {
           if (group.Array[i1] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i1]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i1];
                   CustomEventHandler._calculateFallenBubbles__14(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[14]--;
       if (GameManager.groupsLocked[14] < 0) GameManager.groupsLocked[14] = 0;
       Variables.global_intVolatile[41] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Sets colour slot (1, 6) of this sprite's canvas to __arraydataInt[8].
    */
   private final void triggerTimer12(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
      myManager.getSpriteCanvas(Variables.firstSprite).setColor(1, 6, Variables.__arraydataInt[8]);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Branches on global_intVolatile[3]: above 5760 it runs the pop path, otherwise it runs the
    * miss path only while [7] is 0. Example: [3] = 8640 pops; [3] = 5760 with [7] = 0 takes the
    * miss path; [3] = 5760 with [7] = 2880 does nothing.
    */
   private final void triggerTimer13(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Variables.global_intVolatile[3] > 5760)
       {
           // [4] is zeroed before the walks and again after them, so values written by the
           // handlers in between do not survive.
           Variables.global_intVolatile[4] = 0;
           IntVector group = GameManager.groupsArray[13];
           GameManager.groupsLocked[13]++;

           int i6 =0;
           for (i6 = 0; i6 < group.Size; i6++)
           {
               if (group.Array[i6] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i6]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i6];
                                              // Marks each unfrozen group-13 member with
                                              // property10 = 2880, which triggerTimer7 later reads
                                              // and clears. No variableChangedEvent fires for this
                                              // write.
                                              ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                   }
               }
           }
           GameManager.groupsLocked[13]--;
           if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
           // Passes this sprite's property31 as the second argument. The same value is read again
           // for each _on_bubble_pop__44 call below.
           CustomEventHandler._DestroyMeAndNeighbors__50(Variables.firstSprite,((MutableInteger) Variables.property31.get(Variables.firstSprite)).Value);
           // Score updates over group 14 happen only when global_intCloud[2] equals 2880.
           if (Variables.global_intCloud[2] == 2880)
           {
               group = GameManager.groupsArray[14];
               GameManager.groupsLocked[14]++;

               int i7 =0;
               for (i7 = 0; i7 < group.Size; i7++)
               {
                   if (group.Array[i7] != -1)
                   {
                       BasicSprite sprite0 = myManager.getSprite(group.Array[i7]);
                       if (!sprite0.isFrozen())
                       {
                           Variables.groupElementIndex = group.Array[i7];
                           CustomEventHandler._increase_score__14(Variables.groupElementIndex);
                       }
                   }
               }
               GameManager.groupsLocked[14]--;
               if (GameManager.groupsLocked[14] < 0) GameManager.groupsLocked[14] = 0;
           }
                      group = GameManager.groupsArray[13];
           GameManager.groupsLocked[13]++;

           int i8 =0;
           for (i8 = 0; i8 < group.Size; i8++)
           {
               if (group.Array[i8] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i8]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i8];
                       CustomEventHandler._UpdateCeilConnection__13(Variables.groupElementIndex);
                   }
               }
           }
           GameManager.groupsLocked[13]--;
           if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
           group = GameManager.groupsArray[13];
           GameManager.groupsLocked[13]++;

           int i9 =0;
           for (i9 = 0; i9 < group.Size; i9++)
           {
               if (group.Array[i9] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i9]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i9];
                       // Every unfrozen group-13 member gets _SetDropDownTimer__13 with 576000L,
                       // after the ceiling connections have been updated in the walk above.
                       CustomEventHandler._SetDropDownTimer__13(Variables.groupElementIndex,576000L);
                   }
               }
           }
           GameManager.groupsLocked[13]--;
           if (GameManager.groupsLocked[13] < 0) GameManager.groupsLocked[13] = 0;
                                 Variables.global_intVolatile[4] = 0;
           group = GameManager.groupsArray[66];
           GameManager.groupsLocked[66]++;

           int i10 =0;
           for (i10 = 0; i10 < group.Size; i10++)
           {
               if (group.Array[i10] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i10]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i10];
                       CustomEventHandler._playBlowSound__66(Variables.groupElementIndex);
                   }
               }
           }
           GameManager.groupsLocked[66]--;
           if (GameManager.groupsLocked[66] < 0) GameManager.groupsLocked[66] = 0;
           group = GameManager.groupsArray[44];
           GameManager.groupsLocked[44]++;

           int i11 =0;
           for (i11 = 0; i11 < group.Size; i11++)
           {
               if (group.Array[i11] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i11]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i11];
                       // Group 44 is walked three times in a fixed order: strike count, pop notice
                       // with property31 and [3], then the pop check, so each step sees the
                       // previous step finished for every member.
                       CustomEventHandler._inc_strikes_cnt__44(Variables.groupElementIndex);
                   }
               }
           }
           GameManager.groupsLocked[44]--;
           if (GameManager.groupsLocked[44] < 0) GameManager.groupsLocked[44] = 0;
           group = GameManager.groupsArray[44];
           GameManager.groupsLocked[44]++;

           int i12 =0;
           for (i12 = 0; i12 < group.Size; i12++)
           {
               if (group.Array[i12] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i12]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i12];
                       CustomEventHandler._on_bubble_pop__44(Variables.groupElementIndex,((MutableInteger) Variables.property31.get(Variables.firstSprite)).Value,Variables.global_intVolatile[3]);
                   }
               }
           }
           GameManager.groupsLocked[44]--;
           if (GameManager.groupsLocked[44] < 0) GameManager.groupsLocked[44] = 0;
           group = GameManager.groupsArray[44];
           GameManager.groupsLocked[44]++;

           int i5 =0;
           for (i5 = 0; i5 < group.Size; i5++)
           {
               if (group.Array[i5] != -1)
               {
                   BasicSprite sprite0 = myManager.getSprite(group.Array[i5]);
                   if (!sprite0.isFrozen())
                   {
                       Variables.groupElementIndex = group.Array[i5];
                       CustomEventHandler._check_pops__44(Variables.groupElementIndex,Variables.global_intVolatile[3]);
                   }
               }
           }
           GameManager.groupsLocked[44]--;
           if (GameManager.groupsLocked[44] < 0) GameManager.groupsLocked[44] = 0;
       }
       else
           if (Variables.global_intVolatile[7] == 0)
           {
               IntVector group = GameManager.groupsArray[44];
               GameManager.groupsLocked[44]++;

               int i7 =0;
               for (i7 = 0; i7 < group.Size; i7++)
               {
                   if (group.Array[i7] != -1)
                   {
                       BasicSprite sprite0 = myManager.getSprite(group.Array[i7]);
                       if (!sprite0.isFrozen())
                       {
                           Variables.groupElementIndex = group.Array[i7];
                           CustomEventHandler._reset_strikes__44(Variables.groupElementIndex);
                       }
                   }
               }
               GameManager.groupsLocked[44]--;
               if (GameManager.groupsLocked[44] < 0) GameManager.groupsLocked[44] = 0;
                              // Setting [7] to 2880 keeps this miss branch from running again
                              // until [7] is back at 0. [5] grows by 2880 on each miss that runs.
                              Variables.global_intVolatile[7] = 2880;
               Variables.global_intVolatile[5] = Variables.global_intVolatile[5] + 2880;
               group = GameManager.groupsArray[15];
               GameManager.groupsLocked[15]++;

               int i8 =0;
               for (i8 = 0; i8 < group.Size; i8++)
               {
                   if (group.Array[i8] != -1)
                   {
                       BasicSprite sprite0 = myManager.getSprite(group.Array[i8]);
                       if (!sprite0.isFrozen())
                       {
                           Variables.groupElementIndex = group.Array[i8];
                           CustomEventHandler._onMissHit__15(Variables.groupElementIndex);
                       }
                   }
               }
               GameManager.groupsLocked[15]--;
               if (GameManager.groupsLocked[15] < 0) GameManager.groupsLocked[15] = 0;
                              group = GameManager.groupsArray[66];
               GameManager.groupsLocked[66]++;

               int i9 =0;
               for (i9 = 0; i9 < group.Size; i9++)
               {
                   if (group.Array[i9] != -1)
                   {
                       BasicSprite sprite0 = myManager.getSprite(group.Array[i9]);
                       if (!sprite0.isFrozen())
                       {
                           Variables.groupElementIndex = group.Array[i9];
                           CustomEventHandler._playWallSound__66(Variables.groupElementIndex);
                       }
                   }
               }
               GameManager.groupsLocked[66]--;
               if (GameManager.groupsLocked[66] < 0) GameManager.groupsLocked[66] = 0;
               // The hitbox update is applied to this sprite directly, after the group-15 and
               // group-66 walks.
               CustomEventHandler._UpdateHitbox__50(Variables.firstSprite);
           }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * The blow animation handler runs before the sprite's drawing is destroyed, so it still sees
    * the sprite.
    */
   private final void triggerTimer14(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       CustomEventHandler._blowAnimation__50(Variables.firstSprite);
       Actions.destroySpriteDrawing(myManager,Variables.firstSprite, true);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Calls _upd_bonus_level_plays__14 for this sprite only.
    */
   private final void triggerTimer15(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       CustomEventHandler._upd_bonus_level_plays__14(Variables.firstSprite);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Acts only while the sprite's animation id is 2. It plays sequence 64 once and asks again for
    * id 16 with a random value bounded by 2880000 and 8640000. A sprite whose animation has
    * changed stops requesting it.
    */
   private final void triggerTimer16(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (Indicators.getSpriteAnimationId(myManager,Variables.firstSprite) == 2)
       {
            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setAnimationSequenceRunOnce(myManager,Variables.tempBasicSprite,64, true );
           Actions.addTimedTask(16,Variables.firstSprite, Variables.tempBasicSprite,Defines.unPrecise(Indicators.genRandomPrecision(0, 2880000L, 8640000L) + Indicators.getRandomSlotRounded(0)), false );
       }
       Variables.firstSprite = savedFirstSprite;
   }

   private final void triggerTimer17(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       // property3 = x + width/2 - 224640, with the division truncating. Example: x 100000 and
       // width 57600 give 2880*57600/5760 = 28800, then 100000 + 28800 - 224640 = -95840.
       ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue((int) (Indicators.getSpritePositionX(myManager,Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(myManager,Variables.firstSprite) / 5760L - 224640L))));
       ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
       int i13 = 0;
       // Creates five child sprites in a row. property4 counts 0, 2880, 5760, ... and gives each
       // child its slot.
       for (i13 = 0; i13 < 5; i13++)
       {
           // New sprites start at the screen position and are moved below, after NewSpriteInit has
           // run.
           int new5 = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76], 82, ResourceManager.mySpriteToDefaultAnimationMapping[82], 80640, 80640, 0, 0, Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE, null, false));
       int oldFirstSprite4 = Variables.firstSprite;
       int oldFatherSprite4 = Variables.fatherSprite;
       int oldGroupElementIndex4 = Variables.groupElementIndex;
       // Globals are switched so onNewSprite and the positioning see fatherSprite as the parent
       // and firstSprite and groupElementIndex as the child; all three are restored after the
       // child is registered.
       Variables.fatherSprite = Variables.firstSprite;
       Variables.firstSprite = new5;
       Variables.groupElementIndex = new5;
       NewSpriteInit.onNewSprite(new5);
       // Child k is placed at property3 + k*(childWidth + 11520), because property4/2880 equals k,
       // and 230400 below the parent. With a width of 80640 the offsets are 0, 92160, 184320,
       // 276480 and 368640.
       Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setPosition(Variables.tempBasicSprite,(int) (((MutableInteger) Variables.property3.get(Variables.fatherSprite)).Value + (Indicators.getSpriteWidth(myManager,Variables.firstSprite) + 11520L) * ((MutableInteger) Variables.property4.get(Variables.fatherSprite)).Value / 2880L),(int) (Indicators.getSpritePositionY(myManager,Variables.fatherSprite) + 230400L));
       SpriteCollection collection5 = (SpriteCollection) Variables.property2.get(Variables.fatherSprite);
       // While LockDepth is above zero, the stored collection is replaced by a clone and the child
       // goes into the clone, leaving the locked instance unchanged.
       if (collection5.LockDepth > 0)
       {
           Variables.property2.put(Variables.fatherSprite, collection5.clone());
           collection5 = (SpriteCollection) Variables.property2.get(Variables.fatherSprite);
       }
       collection5.addSprite(Variables.firstSprite);
       Variables.firstSprite = oldFirstSprite4;
       Variables.fatherSprite = oldFatherSprite4;
       Variables.groupElementIndex = oldGroupElementIndex4;
                      // firstSprite is the parent again here, so this advances the parent's slot
                      // counter for the next child.
                      ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property4.get(Variables.firstSprite)).Value + 2880)));
       }

       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Calls _SetSpeed__88 with 0 on every valid entry of this sprite's property1 collection.
    * groupElementIndex is saved and restored around the loop.
    */
   private final void triggerTimer18(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       int oldGroupElementIndex4 = Variables.groupElementIndex;
       SpriteCollection collection5 = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
       // lockCompacting and unlockCompacting bracket the loop, and isValid skips slots that are
       // not valid. getLength is read on every pass of the loop.
       collection5.lockCompacting();
       int i4 = 0;
       for (i4 = 0; i4 < collection5.getLength(); i4++)
       {
           if (collection5.isValid(i4))
           {
               Variables.groupElementIndex = collection5.getSprite(i4);
               CustomEventHandler._SetSpeed__88(Variables.groupElementIndex,0);
           }
       }
       collection5.unlockCompacting();
       Variables.groupElementIndex = oldGroupElementIndex4;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Makes the sprite visible before starting its run-once animation sequence 8.
    */
   private final void triggerTimer19(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setVisibility(Variables.tempBasicSprite,true);
       Actions.setAnimationSequenceRunOnce(myManager,Variables.tempBasicSprite,8, true );
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Destroys this sprite's drawing, passing true as the last argument.
    */
   private final void triggerTimer20(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
               Actions.destroySpriteDrawing(myManager,Variables.firstSprite, true);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Calls Actions.displayPlayscapeOverlay. The sprite index is set but not read.
    */
   private final void triggerTimer21(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       Actions.displayPlayscapeOverlay();
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Starts the placing animation with argument 2880 on each unfrozen member of group 146.
    */
   private final void triggerTimer22(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[146];
       GameManager.groupsLocked[146]++;

       int i5 =0;
       for (i5 = 0; i5 < group.Size; i5++)
       {
           if (group.Array[i5] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i5]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i5];
                   CustomEventHandler._start_placing_anim__146(Variables.groupElementIndex,2880);
               }
           }
       }
       GameManager.groupsLocked[146]--;
       if (GameManager.groupsLocked[146] < 0) GameManager.groupsLocked[146] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Runs _Init__31 on this sprite before group 66 loads the coin pickup.
    */
   private final void triggerTimer23(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       CustomEventHandler._Init__31(Variables.firstSprite);
       IntVector group = GameManager.groupsArray[66];
       GameManager.groupsLocked[66]++;

       int i1 =0;
       for (i1 = 0; i1 < group.Size; i1++)
       {
           if (group.Array[i1] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i1]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i1];
                   CustomEventHandler._load_coin_pickup__66(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[66]--;
       if (GameManager.groupsLocked[66] < 0) GameManager.groupsLocked[66] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Adds 10*5760/2 = 28800 to property3. Adding a nonzero int always changes the stored value, so
    * variableChangedEvent(2, sprite) always fires.
    */
   private final void triggerTimer24(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       int varIndex = Variables.firstSprite;
       int currentValue = ((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value;
       int newValue = ((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value + 10 * 5760 / 2;
       ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(newValue)));
       if (currentValue != newValue) BasicCanvas.Canvas.variableChangedEvent(2, varIndex);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Adds 2880 to property3 of every unfrozen member of group 4, firing variableChangedEvent(2,
    * member) for each one.
    */
   private final void triggerTimer25(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[4];
       GameManager.groupsLocked[4]++;

       int i2 =0;
       for (i2 = 0; i2 < group.Size; i2++)
       {
           if (group.Array[i2] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i2]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i2];
                   int varIndex = Variables.groupElementIndex;
                   int currentValue = ((MutableInteger) Variables.property3.get(Variables.groupElementIndex)).Value;
                   int newValue = ((MutableInteger) Variables.property3.get(Variables.groupElementIndex)).Value + 2880;
                   ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(newValue)));
                   if (currentValue != newValue) BasicCanvas.Canvas.variableChangedEvent(2, varIndex);
               }
           }
       }
       GameManager.groupsLocked[4]--;
       if (GameManager.groupsLocked[4] < 0) GameManager.groupsLocked[4] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Advances [51] by 5760*5/2 = 14400, reports it, and asks again for id 27 with 70 while [51] <=
    * 288000. Starting from 0 the 20th firing reaches 288000 and still asks again; the 21st reaches
    * 302400 and stops.
    */
   private final void triggerTimer27(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       Variables.global_intVolatile[51] = Variables.global_intVolatile[51] + 5760 * 5 / 2;
       CustomEventHandler._progressUpdate__1(Variables.firstSprite,Variables.global_intVolatile[51],0);
       if (Variables.global_intVolatile[51] <= 10 * 5760 * 5)
       {
           Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.addTimedTask(27,Variables.firstSprite, Variables.tempBasicSprite,7 * 10, false );
       }
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Requests the next level with Defines.unPrecise(5760L) and both flags false.
    */
   private final void triggerTimer26(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
        BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760L), false, false);
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Group 189 fades out completely before group 186 starts.
    */
   private final void triggerTimer28(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       IntVector group = GameManager.groupsArray[189];
       GameManager.groupsLocked[189]++;

       int i0 =0;
       for (i0 = 0; i0 < group.Size; i0++)
       {
           if (group.Array[i0] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i0]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i0];
                   CustomEventHandler._FadeOut__189(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[189]--;
       if (GameManager.groupsLocked[189] < 0) GameManager.groupsLocked[189] = 0;
       group = GameManager.groupsArray[186];
       GameManager.groupsLocked[186]++;

       int i1 =0;
       for (i1 = 0; i1 < group.Size; i1++)
       {
           if (group.Array[i1] != -1)
           {
               BasicSprite sprite0 = myManager.getSprite(group.Array[i1]);
               if (!sprite0.isFrozen())
               {
                   Variables.groupElementIndex = group.Array[i1];
                   CustomEventHandler._FadeOut__186(Variables.groupElementIndex);
               }
           }
       }
       GameManager.groupsLocked[186]--;
       if (GameManager.groupsLocked[186] < 0) GameManager.groupsLocked[186] = 0;
       Variables.firstSprite = savedFirstSprite;
   }

   /**
    * Grows property0 by 2880 per firing while it is below 43200, asking again for id 29 each time,
    * and when property0 reaches exactly 40320 shows text and spawns two sprites.
    */
   private final void triggerTimer29(int iSpriteId)
   {
       int savedFirstSprite = Variables.firstSprite;
       Variables.firstSprite = iSpriteId;
       if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value < 43200)
       {
           // The request is made before the increment, so the firing that moves 40320 to 43200
           // still asks again, and the following firing fails the guard and does nothing.
           Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.addTimedTask(29,Variables.firstSprite, Variables.tempBasicSprite,Defines.unPrecise(124800L), false );
           ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value + 5760 / 2)));
           CustomEventHandler._Set_w__187(Variables.firstSprite,((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
                      // Param 1 is width/2 - property1/2, both halves truncated. Example: width
                      // 57600 and property1 28800 give 28800 - 14400 = 14400.
                      myManager.getSpriteCanvas(Variables.firstSprite).setParam(0,1,(int) (2880L * Indicators.getSpriteWidth(myManager,Variables.firstSprite) / 5760L - 2880L * ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value / 5760L), false );
                      myManager.getSpriteCanvas(Variables.firstSprite).setParam(0,2,0, false );
           myManager.getSpriteCanvas(Variables.firstSprite).setParam(0,3,((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value, false );
           // Starting from 0, property0 hits 40320 on the 14th firing (14*2880), so the text and
           // the two sprites appear once, unless property0 is changed elsewhere.
           if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 40320)
           {
               IntVector group = GameManager.groupsArray[184];
               GameManager.groupsLocked[184]++;

               int i4 =0;
               for (i4 = 0; i4 < group.Size; i4++)
               {
                   if (group.Array[i4] != -1)
                   {
                       BasicSprite sprite0 = myManager.getSprite(group.Array[i4]);
                       if (!sprite0.isFrozen())
                       {
                           Variables.groupElementIndex = group.Array[i4];
                           CustomEventHandler._ShowText__184(Variables.groupElementIndex,((MutableInteger) Variables.property14.get(Variables.firstSprite)).Value);
                       }
                   }
               }
               GameManager.groupsLocked[184]--;
               if (GameManager.groupsLocked[184] < 0) GameManager.groupsLocked[184] = 0;
               // First spawned child: type 188, placed 74880 left of the parent's x and vertically
               // centred on the parent, 8640 higher, with z 11520 and the parent's property14.
               int new5 = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 188, ResourceManager.mySpriteToDefaultAnimationMapping[188], 417600, 417600, 0, 0, Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE, null, false));
               int oldFirstSprite5 = Variables.firstSprite;
               int oldFatherSprite5 = Variables.fatherSprite;
               int oldGroupElementIndex5 = Variables.groupElementIndex;
               Variables.fatherSprite = Variables.firstSprite;
               Variables.firstSprite = new5;
               Variables.groupElementIndex = new5;
               NewSpriteInit.onNewSprite(new5);
               Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setPosition(Variables.tempBasicSprite,(int) (Indicators.getSpritePositionX(myManager,Variables.fatherSprite) - 74880L),(int) (Indicators.getSpritePositionY(myManager,Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(myManager,Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(myManager,Variables.firstSprite) / 5760L - 8640L));
            Actions.setPositionZ(myManager,Variables.tempBasicSprite,11520, true );
               ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property14.get(Variables.fatherSprite)).Value)));
               // The globals are restored before the second spawn, so fatherSprite again refers to
               // this sprite and not to the first child.
               Variables.firstSprite = oldFirstSprite5;
               Variables.fatherSprite = oldFatherSprite5;
               Variables.groupElementIndex = oldGroupElementIndex5;
                              new5 = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 186, ResourceManager.mySpriteToDefaultAnimationMapping[186], 797760, 181440, 0, 0, Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE, null, false));
               int oldFirstSprite6 = Variables.firstSprite;
               int oldFatherSprite6 = Variables.fatherSprite;
               int oldGroupElementIndex6 = Variables.groupElementIndex;
               Variables.fatherSprite = Variables.firstSprite;
               Variables.firstSprite = new5;
               Variables.groupElementIndex = new5;
               NewSpriteInit.onNewSprite(new5);
               // Second child: type 186, right edge 5760*5*2 = 57600 inside the parent's right
               // edge, centred vertically, with z 20160 and the parent's property14.
               Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);   Actions.setPosition(Variables.tempBasicSprite,(int) ((long) Indicators.getSpritePositionX(myManager,Variables.fatherSprite) + Indicators.getSpriteWidth(myManager,Variables.fatherSprite) - Indicators.getSpriteWidth(myManager,Variables.firstSprite) - 5760 * 5 * 2),(int) (Indicators.getSpritePositionY(myManager,Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(myManager,Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(myManager,Variables.firstSprite) / 5760L));
               Actions.setPositionZ(myManager,Variables.tempBasicSprite,20160, true );
               ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property14.get(Variables.fatherSprite)).Value)));
               Variables.firstSprite = oldFirstSprite6;
               Variables.fatherSprite = oldFatherSprite6;
               Variables.groupElementIndex = oldGroupElementIndex6;
           }
       }
       Variables.firstSprite = savedFirstSprite;
   }


    /**
     * Inserts a task into taskStack at the place its Time demands, removing an existing entry with
     * the same TaskId and Sprite first.
     */
    public void addTask(TimerTaskDescription task)
    {
        int size = taskStack.size();
        int i = 0;
        // Matching entries are removed and pooled, so adding an id again for the same sprite
        // replaces the earlier entry. size is lowered to match the shrunk stack.
        for (i = 0; i < size; i++)
        {
            TimerTaskDescription taskIter = (TimerTaskDescription) taskStack.elementAt(i);
            if ((taskIter.TaskId == task.TaskId) && (taskIter.Sprite == task.Sprite))
            {
                taskStack.removeElementAt(i);
                ResourceManager.putPooledInstance(taskIter, 4);
                size--;
            }
        }

        // Inserts before the first entry whose Time is not larger, keeping Time descending from
        // index 0. Example: [500, 300, 100] plus 200 gives [500, 300, 200, 100]. An equal Time
        // lands above the older entries, so the older ones fire first.
        for (i = 0; i < size; i++)
        {
            if (task.Time >= ((TimerTaskDescription) taskStack.elementAt(i)).Time)
            {
                taskStack.insertElementAt(task, i);
                return;
            }
        }
        // Reached when every entry has a larger Time; the new task becomes the top, the soonest
        // due.
        taskStack.push(task);
    }

    /**
     * Removes every task for this sprite index from the stack, from the pending list in
     * BasicCanvas.Canvas.myTimedTasksToAdd and from myFrozenTasks, pooling each one, so none of
     * them can fire or come back on resume.
     */
    public void removeTasksWithSpriteId(int spriteIndex)
    {
        TimerTaskDescription task;
        for (int i = 0; i < taskStack.size(); i++)
        {
            task = (TimerTaskDescription) taskStack.elementAt(i);
            if (task.SpriteIndex == spriteIndex)
            {
                taskStack.removeElementAt(i);
                ResourceManager.putPooledInstance(task, 4);
                // Stepping i back rechecks the element that shifted into the removed slot.
                i--;
            }
        }
        // Remove tasks from newly added tasks
        Stack tasksToAdd = BasicCanvas.Canvas.myTimedTasksToAdd;
        int size = tasksToAdd.size();
        for (int i = 0; i < size; i++)
        {
            task = (TimerTaskDescription) tasksToAdd.elementAt(i);
            if (task.SpriteIndex == spriteIndex)
            {
                tasksToAdd.removeElementAt(i);
                ResourceManager.putPooledInstance(task, 4);
                i--;
                // size is cached, so it shrinks with the list to keep the bound in step with the
                // list.
                size--;
            }
        }
        // Remove tasks from paused tasks
        Vector frozenTasks = myFrozenTasks;
        size = frozenTasks.size();
        for (int i = 0; i < size; i++)
        {
            task = (TimerTaskDescription) frozenTasks.elementAt(i);
            if (task.SpriteIndex == spriteIndex)
            {
                frozenTasks.removeElementAt(i);
                ResourceManager.putPooledInstance(task, 4);
                i--;
                size--;
            }
        }
    }

    /**
     * Moves tasks whose sprite is frozen out of taskStack. Their Time stays where it was, because
     * update only counts down taskStack.
     */
    public void pauseTimers()
    {
        for (int i = 0; i < taskStack.size(); i++)
        {
            TimerTaskDescription task = (TimerTaskDescription) taskStack.elementAt(i);
            if (task.Sprite != null && task.Sprite.isFrozen())
            {
                myFrozenTasks.add(task);
                taskStack.removeElementAt(i);
                // Stepping i back keeps the shifted element from being skipped.
                i--;
            }
        }
    }

    /**
     * Re-sorts each parked task into taskStack through addTask, which also replaces any entry for
     * the same id and sprite added while it was paused.
     */
    public void resumeTimers()
    {
        for (Enumeration e = myFrozenTasks.elements(); e.hasMoreElements();)
        {
            addTask((TimerTaskDescription) e.nextElement());
        }
        // Clearing after the loop leaves the enumeration undisturbed while it runs.
        myFrozenTasks.clear();
    }

    /**
     * Empties taskStack only; myFrozenTasks and the pending list stay as they are, and the removed
     * tasks are not passed to putPooledInstance.
     */
    public void clearTasksStack()
    {
        taskStack.removeAllElements();
    }

    /**
     * Scans from the soonest end and returns the Time of the first task with GuarenteePrecision
     * set, which is the smallest such Time. Returns Long.MAX_VALUE when the stack is empty or no
     * task is flagged.
     */
    public long getNextGuarenteedTime()
    {
        long l = Long.MAX_VALUE;
        if (taskStack.size() != 0)
        {
            for (int i = taskStack.size() - 1; i >= 0; i--)
            {
                TimerTaskDescription next = (TimerTaskDescription) taskStack.elementAt(i);
                if (next.GuarenteePrecision)
                {
                    return next.Time;
                }
            }
            return l;
        }
        return l;
    }
    /**
     * Returns the soonest task with Time <= timeElapsed, or null. Scanning from the top means the
     * smallest Time is checked first.
     */
    private TimerTaskDescription nextTask(long timeElapsed)
    {
        TimerTaskDescription description;
        for (int i = taskStack.size() - 1; i >= 0; i--)
        {
            description = (TimerTaskDescription) taskStack.elementAt(i);
            if (description.Time <= timeElapsed)
            {
                // remove(Object) takes out the first equal element in the Vector and returns the
                // removed task to update for dispatch.
                taskStack.remove(description);
                return description;
            }
        }
        return null;
    }
}
