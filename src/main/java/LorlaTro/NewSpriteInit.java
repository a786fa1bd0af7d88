/*
 * Runs the one-time init steps for a sprite that has just been created, chosen by the groups the
 * sprite belongs to. onNewSprite walks the sprite's myGroups. For each group whose entry in
 * GameManager.groupsFlags has bit 4 set, it runs that group's case, which may set position, depth,
 * visibility, colors or per-sprite properties, call CustomEventHandler routines, walk other groups
 * under their groupsLocked counters, or create further sprites and call onNewSprite on them.
 * Per-sprite values live in the Variables.propertyN maps as pooled MutableInteger holders keyed by
 * sprite id, and the shared cursor globals in Variables are saved and restored around the call.
 * Once the first group has been handled, the sprite is registered with PositionEventHandler, and
 * only once.
 */
package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;
import static LorlaTro.SpriteFactory.createController;
import static LorlaTro.SpriteFactory.createCanvasOnlySprite;
import static LorlaTro.AnimatableSpriteFactory.createAnimatableSprite;

/**
 * Dispatches the per-group init actions for newly created sprites. All the state shown here is
 * static and shared through Variables.
 */
public final class NewSpriteInit {
    /**
     * Runs the init actions of a sprite that was just created. For every group in its myGroups
     * whose flag has bit 4 set, the matching case runs with Variables.firstSprite set to the new
     * id. Several cases create further sprites and call this method again, so it must stay
     * re-entrant. Each call restores firstSprite, groupElementIndex and groupElements on exit. It
     * does not restore fatherSprite or tempBasicSprite, so callers that need those must save them.
     */
    public static final void onNewSprite(int newSpriteId) {
        // The canvas is used here only to reach its manager. The cases read BasicCanvas.Canvas
        // directly for sizes and time, and nested calls fetch the manager again from the same
        // static field.
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        // The group loops and the nested onNewSprite calls below overwrite these globals. They are
        // put back at the end, so a caller that was itself walking a group sees its own values
        // again.
        int firstSpriteBackupValue = Variables.firstSprite;
        // Each nested onNewSprite call keeps its own copies of these three values on its stack, so
        // restoring works at any depth as long as each call reaches the end of the method. An
        // exception thrown from a case leaves the globals as they were at that point.
        int savedElementIndex = Variables.groupElementIndex;
        // groupElements is never written in this method. Saving it means that whatever value the
        // called handlers leave there does not outlive this call.
        IntVector savedGroupElements = Variables.groupElements;
        // The cases read Variables.firstSprite rather than newSpriteId, so each one depends on
        // this global still naming the new sprite. Cases that point it at a nested sprite put it
        // back before they break.
        Variables.firstSprite = newSpriteId;
        // newSpriteId must already be known to the manager, and its myGroups must be non-null, or
        // the loop throws.
        BasicSprite sprite = myManager.getSprite(newSpriteId);
        // The flag is local, so each nested call registers its own sprite independently of the
        // caller's registration.
        boolean positionRegistered = false;
        // Run the init callbacks of every group the sprite belongs to.
        for (int i = sprite.myGroups.length - 1; i >= 0; i--) {
            // Groups run from the last entry of myGroups to the first. When two groups write the
            // same property, the one listed earlier in myGroups runs last and its value stands. A
            // group that reads a property written by another group's init must therefore be listed
            // before that group.
            short group = sprite.myGroups[i];
            // Only groups with flag bit 4 set have an init step. A flagged group with no case here
            // falls to default and does nothing.
            if ((GameManager.groupsFlags[group] & 4) != 0) {
                // This is set again for each group because a nested onNewSprite call in an earlier
                // iteration leaves it pointing at the nested sprite.
                Variables.tempBasicSprite = sprite;
                // The group id serves both as the index into groupsFlags and as the case label. A
                // group gets an init step here only when its flag has bit 4 set and a case with
                // the same number exists.
                switch (group) {
                    case 1:
                        // With no lives left, the sprite starts with property1 at 0 and every
                        // unfrozen member of group 1 gets property2 = -576000. Otherwise only
                        // property1 is set, to 2880.
                        if (AbstractCanvas.myLives == 0L) {
                            // Each property write takes a pooled MutableInteger and hands the
                            // holder returned by put back to the pool. A holder read from a
                            // property must not be kept after that property is written again.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(0)));
                            // groupMembers is the live IntVector for group 1, not a copy. Its Size
                            // is read on each pass, so the loop sees the vector as it stands at
                            // each step.
                            IntVector groupMembers = GameManager.groupsArray[1];
                            // Lock the group so it is not modified while iterating.
                            GameManager.groupsLocked[1]++;
                            // Slots holding -1 are empty, and frozen sprites are skipped.
                            // groupElementIndex tracks the current member and stays at the last
                            // one visited until the method restores it on exit.
                            for (int j = 0; j < groupMembers.Size; j++) {
                                // The -1 test comes first, so the && short-circuit stops before an
                                // empty slot is ever passed to getSprite.
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    // groupElementIndex receives the member's sprite id taken from
                                    // the slot, not the slot number j, and the property write
                                    // below is keyed by that id.
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(-576000)));
                                }
                            }
                            // Each ++ on groupsLocked is paired with a -- after the loop. A walk
                            // of a group started from inside another walk of the same group
                            // therefore leaves the count where the outer walk had it.
                            GameManager.groupsLocked[1]--;
                            // The clamp keeps the lock count at zero or above if it was lowered
                            // while the loop ran.
                            if (GameManager.groupsLocked[1] < 0) {
                                GameManager.groupsLocked[1] = 0;
                            }
                        } else {
                            // With lives left, this case writes only this sprite's property1, and
                            // the other group 1 members keep whatever property2 values they had.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(2880)));
                        }
                        // _init__1 runs before property0 gets the elapsed time, so it sees
                        // whatever property0 held before this call.
                        CustomEventHandler._init__1(Variables.firstSprite);
                        // property0 records the canvas's total elapsed time at init, the same kind
                        // of value case 52 writes.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))));
                        break;
                    case 3:
                        // Group 3 sprites start at depth -2880000. The last argument false is
                        // passed to setPositionZ in every case here except 184 and 186 to 190,
                        // which pass true.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -2880000, false);
                        break;
                    case 4:
                        // The sprite is hidden before _init__4 runs, so that handler starts from
                        // an invisible sprite.
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        CustomEventHandler._init__4(Variables.firstSprite);
                        break;
                    case 5:
                        // Group 5 only hides the sprite, and nothing in this method makes it
                        // visible again.
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        break;
                    case 6:
                        // Depth is set before X, and Y stays where the sprite was created.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -28800, false);
                        Actions.setPositionX(Variables.tempBasicSprite, -14400);
                        break;
                    case 7:
                        // Destroying the drawing does not stop the loop. Groups listed before 7 in
                        // myGroups still run their cases on the same sprite afterwards, and
                        // registration still happens if this was the first group processed.
                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                        break;
                    // Case 8 takes the width from the physical sprite's AABB, whereas the
                    // centering cases below use Indicators.getSpriteWidth.
                    case 8:
                        // X is half the canvas width minus half the AABB width plus 23040, with
                        // each half truncated separately. For example, canvas 576000 and box
                        // 100000 give 288000 - 50000 + 23040 = 261040.
                        Actions.setPositionX(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L
                                * myManager.getSprite(Variables.firstSprite).myPhysicalSprite.getAABB().Size.Width
                                / 5760L + 23040L));
                        break;
                    // Group 9 advances the popup counter, clears lives, builds decorations, picks
                    // one of two layouts and may open a popup, in that order.
                    case 9:
                        // The counter rises by 2880 before the popup test below. If [110] starts
                        // at 0, it reaches 14400 on the fifth entry, so the popup appears on every
                        // fifth entry while [111] stays under 11520.
                        Variables.global_intCloud[110] = Variables.global_intCloud[110] + 2880;
                        // Cases 9, 11 and 13 all set myLives to 0. Case 1 checks for exactly 0, so
                        // a group 1 sprite initialized later, with no change to myLives in
                        // between, takes its no-lives branch.
                        AbstractCanvas.myLives = 0;
                        // The decorations are created before either layout routine runs, whichever
                        // of the two is chosen.
                        CustomEventHandler._creat_main_menu_decorations__9(Variables.firstSprite);
                        // Level selection is shown only when both [83] and [57] equal 2880. Case
                        // 13 resets [83] to 0.
                        if (Variables.global_intCloud[83] == 2880L && Variables.global_intCloud[57] == 2880L) {
                            CustomEventHandler._set_lvl_selection_layout__9(Variables.firstSprite);
                        } else {
                            CustomEventHandler._set_main_menu_layout__9(Variables.firstSprite);
                        }
                        // The test reads [110] after the increment above and after the three
                        // handler calls, so any change those calls make to [110] or [111] counts
                        // here.
                        if (Variables.global_intCloud[111] < 11520L && Variables.global_intCloud[110] % 14400L == 0L) {
                            // The popup is an animatable sprite of type 162 placed at the current
                            // screen position, using that type's default animation from
                            // mySpriteToDefaultAnimationMapping.
                            int newSprite = createAnimatableSprite(162, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[162], true);
                            // onNewSprite does not restore fatherSprite, so it is saved here
                            // together with firstSprite. The nested call puts firstSprite back to
                            // newSprite on return, which is the id _Popup__162 needs.
                            int savedFirstSprite = Variables.firstSprite;
                            int savedFatherSprite = Variables.fatherSprite;
                            // During the nested init, fatherSprite names this menu sprite, so any
                            // code run by the popup's init that reads fatherSprite sees the menu
                            // sprite.
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newSprite;
                            onNewSprite(newSprite);
                            CustomEventHandler._Popup__162(Variables.firstSprite);
                            // Both globals go back to the menu sprite's values, so the rest of the
                            // loop acts on the menu sprite again.
                            Variables.firstSprite = savedFirstSprite;
                            Variables.fatherSprite = savedFatherSprite;
                        }
                        break;
                    case 11:
                        {
                            // Entering the store clears lives, just as the menu and game start
                            // cases do.
                            AbstractCanvas.myLives = 0;
                            // The page path is assembled in a pooled mutable string as
                            // /custom/Store/Entered.
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("Store/Entered"));
                            // onNewSprite sets and restores firstSprite itself, so after the
                            // nested init, firstSprite is again this shop sprite for
                            // _build_shop__11 and _set_item__11.
                            onNewSprite(createController(125, true));
                            CustomEventHandler._build_shop__11(Variables.firstSprite);
                            CustomEventHandler._set_item__11(Variables.firstSprite, 34560L, 0L);
                            break;
                        }
                    case 12:
                        CustomEventHandler._initGame__12(Variables.firstSprite);
                        break;
                    case 13:
                        {
                            // [83] is cleared before _init_globals__13 runs, so that handler sees
                            // 0 there.
                            Variables.global_intCloud[83] = 0;
                            AbstractCanvas.myLives = 0;
                            // Banner 81 is requested from the Android platform instance before the
                            // game globals are set up.
                            SolonGame_2.Instance.showBanner(81);
                            CustomEventHandler._init_globals__13(Variables.firstSprite);
                            // This is written after _init_globals__13 returns, so it overrides any
                            // value that handler stored at index 37.
                            Variables.global_intVolatile[37] = 51120;
                            // Each canvas-only sprite is initialized at once. Because the nested
                            // call restores firstSprite, the following lines still see this sprite
                            // in firstSprite.
                            onNewSprite(createCanvasOnlySprite(66, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true));
                            onNewSprite(createCanvasOnlySprite(59, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true));
                            // The id of controller 44 is discarded, and onNewSprite is not called
                            // on it here, unlike the two sprites above.
                            createController(44, true);
                            // The page path names the level from global_intPersistent[0] when [57]
                            // equals 2880, and uses "Classic" otherwise. The break inside the if
                            // keeps the two reports exclusive.
                            if (Variables.global_intCloud[57] == 2880L) {
                                // The level value is written with appendPrecised, giving a path of
                                // the form /custom/Level <value>/Started.
                                Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                        .append("Level ").appendPrecised(Variables.global_intPersistent[0])
                                        .append("/Started"));
                                break;
                            }
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("Classic/Started"));
                            break;
                        }
                    case 14:
                        // Group 14 schedules timed task 15 for this sprite with the fixed value
                        // 150 as the fourth argument, where cases 25 and 99 pass a random value.
                        Actions.addTimedTask(15, Variables.firstSprite, Variables.tempBasicSprite, 150, false);
                        break;
                    case 15:
                        // property0 becomes the count passed to _CreateMissHitsSigns__15. It is
                        // 5760 when [57] equals 2880 and 17280 when [0] is 0. Otherwise it is 0
                        // and no signs are created.
                        if (Variables.global_intCloud[57] == 2880L) {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(5760)));
                            // The count is read back from property0 rather than passed as a
                            // literal, so the handler gets exactly the value now stored for the
                            // sprite.
                            CustomEventHandler._CreateMissHitsSigns__15(Variables.firstSprite,
                                    ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
                            break;
                        }
                        // This test runs only when [57] is not 2880, because the branch above
                        // breaks.
                        if (Variables.global_intCloud[0] == 0L) {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(17280)));
                            CustomEventHandler._CreateMissHitsSigns__15(Variables.firstSprite,
                                    ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
                            break;
                        }
                        // property0 is still written in this fallback, so a later reader finds 0
                        // rather than any earlier value.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(0)));
                        break;
                    case 17:
                        // Z is 1434240, which is 5760 below the 1440000 used by cases 37, 45, 51,
                        // 56 and 60.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1434240, false);
                        // property36 is set to 2880 for this sprite only, and no other case here
                        // writes it.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property36.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    case 19:
                        // Groups 19, 20, 22 and 26 follow one pattern: property2 becomes 2880 and
                        // property0 takes a per-group value of 5760, 8640, 11520 or 14400, rising
                        // by 2880 from one group to the next.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(5760)));
                        break;
                    case 20:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(8640)));
                        break;
                    case 22:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(11520)));
                        break;
                    case 24:
                        // The game mode comes from cloud[2] and the score from
                        // AbstractCanvas.myScore, both read at init time.
                        CustomEventHandler._DisplaygameMode__24(Variables.firstSprite, Variables.global_intCloud[2]);
                        CustomEventHandler._DisplayScore__24(Variables.firstSprite, AbstractCanvas.myScore);
                        // In level mode ([57] equal to 2880) the sprite moves up by 144000 instead
                        // of 43200.
                        if (Variables.global_intCloud[57] == 2880L) {
                            // tempBasicSprite is fetched again after the handler calls, so the
                            // move acts on this sprite whatever those calls left in the global.
                            // The move is relative to the current position.
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.move(Variables.tempBasicSprite, 0, -144000);
                            // In level mode this break skips the smaller move below, so only one
                            // of the two moves is applied.
                            break;
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.move(Variables.tempBasicSprite, 0, -43200);
                        break;
                    case 25:
                        // Timed task 16 gets a random fourth argument. That argument is a value
                        // from genRandomPrecision with bounds 2880000 and 8640000, plus
                        // getRandomSlotRounded(0), passed through Defines.unPrecise.
                        Actions.addTimedTask(16, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(Indicators.genRandomPrecision(0, 2880000L, 8640000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        // property2 must already hold a value for this sprite, or reading .Value
                        // throws. Groups 19, 20, 22 and 26 write 2880 there. When the value comes
                        // from one of them, that group must come after 25 in myGroups.
                        if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880L) {
                            // _Init__25 runs before _f__25, and both run only when property2 is
                            // 2880.
                            CustomEventHandler._Init__25(Variables.firstSprite);
                            CustomEventHandler._f__25(Variables.firstSprite);
                        }
                        break;
                    case 26:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(14400)));
                        break;
                    case 31:
                        // && binds tighter than ||, so this is four pairs: persistent[0] of 14400,
                        // 28800, 43200 or 57600, each paired with cloud flag 106, 107, 108 or 109
                        // in turn. A match destroys the drawing and skips timed task 23.
                        if (Variables.global_intPersistent[0] == 14400L && Variables.global_intCloud[106] == 2880L
                                || Variables.global_intPersistent[0] == 28800L
                                && Variables.global_intCloud[107] == 2880L || Variables.global_intPersistent[0]
                                == 43200L && Variables.global_intCloud[108] == 2880L
                                || Variables.global_intPersistent[0] == 57600L
                                && Variables.global_intCloud[109] == 2880L) {
                            // On a match the drawing is destroyed, and the break skips the timed
                            // task below.
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            break;
                        }
                        // Otherwise tempBasicSprite is fetched again for this sprite, and timed
                        // task 23 is scheduled with 10 as its fourth argument.
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.addTimedTask(23, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        break;
                    case 37:
                        // Depth is set first, so both color handlers run on a sprite already at
                        // its final Z.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        CustomEventHandler._GetNextColor__37(Variables.firstSprite);
                        // property35 is read only after _GetNextColor__37 returns, and it must
                        // hold a value by then.
                        CustomEventHandler._ChangeColor__37(Variables.firstSprite,
                                ((MutableInteger) Variables.property35.get(Variables.firstSprite)).Value);
                        break;
                    case 38:
                        // Group 38 sets property3 to 2880. The walks in cases 57 and 80 call
                        // _FieldButtons__38 on the members of this group.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    case 41:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2304000, false);
                        break;
                    case 42:
                        // Group 42 fixes only Y, at 1863360, and X and Z keep their creation
                        // values.
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionY(Variables.tempBasicSprite, 1863360);
                        break;
                    case 43:
                        CustomEventHandler._create_pu_buttons__43(Variables.firstSprite);
                        break;
                    case 45:
                        // After the depth is set, the same color value __arraydataInt[8] goes to
                        // slots 5 and 6 under both first arguments 0 and 1 of the sprite canvas's
                        // setColor.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(1, 6, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 5, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(1, 5, Variables.__arraydataInt[8]);
                        break;
                    case 48:
                        // property0 takes the counter's current value and the counter then rises
                        // by 2880, so successive group 48 sprites get successive steps. Starting
                        // from 0, they would get 0, 2880, 5760 and so on.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[28])));
                        Variables.global_intVolatile[28] = Variables.global_intVolatile[28] + 2880;
                        break;
                    case 49:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2016000, false);
                        break;
                    case 50:
                        // This follows the pattern of case 48, with volatile[2] going into
                        // property9. Starting from 0, successive group 50 sprites get 0, 2880,
                        // 5760.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[2])));
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(1, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        Variables.global_intVolatile[2] = Variables.global_intVolatile[2] + 2880;
                        // The text in slot 0 is the string at ResourceManager.Strings[7], copied
                        // into a pooled mutable string.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[7]),
                                false);
                        break;
                    case 51:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        break;
                    case 52:
                        // Group 52 only stamps property0 with the total elapsed time, as case 1
                        // does after _init__1.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))));
                        break;
                    case 55:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2016000, false);
                        break;
                    case 56:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        break;
                    // Group 57 centers the sprite, copies two cloud values, calls
                    // _FieldButtons__38 on group 38 and zeroes property0 across group 89.
                    case 57:
                        {
                            // Center the sprite on the canvas.
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                            // property0 and property1 copy cloud[0] and cloud[2] before the group
                            // 38 and group 89 passes run.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(Variables.global_intCloud[0])));
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(Variables.global_intCloud[2])));
                            // _FieldButtons__38 receives each member's id and 0, and
                            // groupElementIndex names that member during the call.
                            IntVector groupMembers = GameManager.groupsArray[38];
                            // Group 38 is locked for its walk and unlocked with the usual clamp
                            // before group 89 is locked, so the two locks never overlap.
                            GameManager.groupsLocked[38]++;
                            int j;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    CustomEventHandler._FieldButtons__38(Variables.groupElementIndex, 0L);
                                }
                            }
                            GameManager.groupsLocked[38]--;
                            if (GameManager.groupsLocked[38] < 0) {
                                GameManager.groupsLocked[38] = 0;
                            }
                            // If this sprite is itself an unfrozen member of group 89, this pass
                            // overwrites the property0 just copied from cloud[0] with 0. Case 80
                            // avoids that by writing property0 after its pass.
                            groupMembers = GameManager.groupsArray[89];
                            GameManager.groupsLocked[89]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[89]--;
                            if (GameManager.groupsLocked[89] < 0) {
                                GameManager.groupsLocked[89] = 0;
                            }
                            break;
                        }
                    case 59:
                        // Groups 59, 64, 93, 110, 114, 148 and 159 make the same setColors call,
                        // with slot 0 and __arraydataInt[8] twice. Group 60 sets a depth first.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 60:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 62:
                        // Depth 3168000 is set before _setParameters__62 runs.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 3168000, false);
                        CustomEventHandler._setParameters__62(Variables.firstSprite);
                        break;
                    case 64:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 66:
                        // Color slot 0,6 is set before _LoadSounds__66. Cases 113, 136 and 139
                        // make the same setColor call.
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        CustomEventHandler._LoadSounds__66(Variables.firstSprite);
                        break;
                    case 73:
                        // Groups 73, 74 and 76 each set only property0, to 17280, 20160 and 25920
                        // respectively.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(17280)));
                        break;
                    case 74:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(20160)));
                        break;
                    case 76:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(25920)));
                        break;
                    case 78:
                        // The difficulty comes from cloud[0] and the mode from cloud[2], the same
                        // two values that case 57 copies into property0 and property1.
                        CustomEventHandler._DisplayDiffLevel__78(Variables.firstSprite, Variables.global_intCloud[0]);
                        CustomEventHandler._DisplayGameMode__78(Variables.firstSprite, Variables.global_intCloud[2]);
                        break;
                    case 79:
                        // Text slots 14 and 15 are filled from Strings[96] and Strings[97] before
                        // _DisplayScores__79 runs.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(14, ResourceManager.getMutableString().append(ResourceManager.Strings[96]),
                                false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(15, ResourceManager.getMutableString().append(ResourceManager.Strings[97]),
                                false);
                        CustomEventHandler._DisplayScores__79(Variables.firstSprite);
                        break;
                    case 80:
                        {
                            // This is the same centering as case 57: per axis, half the canvas
                            // size minus half the sprite size, each half truncated. A 480×800
                            // canvas with a 101×60 sprite gives (240 - 50, 400 - 30) = (190, 370).
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                            // The group 38 and group 89 passes match those of case 57, but here
                            // property0 and property1 are not copied from the cloud first.
                            IntVector groupMembers = GameManager.groupsArray[38];
                            GameManager.groupsLocked[38]++;
                            int j;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    CustomEventHandler._FieldButtons__38(Variables.groupElementIndex, 0L);
                                }
                            }
                            GameManager.groupsLocked[38]--;
                            if (GameManager.groupsLocked[38] < 0) {
                                GameManager.groupsLocked[38] = 0;
                            }
                            // This sprite's property0 is written only after this pass, so it keeps
                            // volatile[18] even when the sprite is an unfrozen member of group 89.
                            groupMembers = GameManager.groupsArray[89];
                            GameManager.groupsLocked[89]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[89]--;
                            if (GameManager.groupsLocked[89] < 0) {
                                GameManager.groupsLocked[89] = 0;
                            }
                            // property0 takes global_intVolatile[18] before it is reset to 2880.
                            // Later sprites get 2880 unless something changes it in between.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[18])));
                            Variables.global_intVolatile[18] = 2880;
                            break;
                        }
                    case 82:
                        // Animation sequence 12 runs once. Case 112 uses sequence 18, and cases
                        // 149 and 186 to 190 use sequence 8.
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    case 90:
                        {
                            // property0 is set to 648000 before any of the sprites below are
                            // created.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(648000)));
                            // Controller 91 is created without an onNewSprite call, whereas
                            // controller 125 on the next line is initialized at once.
                            createController(91, true);
                            onNewSprite(createController(125, true));
                            // Sprite 92 is created at the current screen position with its default
                            // animation. Its init is not run, since this case only measures it.
                            int newSprite = createAnimatableSprite(92, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[92], true);
                            // Within this case the 92 sprite is only measured. With firstSprite
                            // pointing at it and fatherSprite at this sprite, property1 of this
                            // sprite gets (canvas width - (4 × sprite-92 width + 155520)) / 2,
                            // truncated, and the 92 drawing is then destroyed. For example, canvas
                            // 576000 and width 57600 give (576000 - 385920) / 2 = 95040.
                            int savedFirstSprite = Variables.firstSprite;
                            int savedFatherSprite = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newSprite;
                            // The key is fatherSprite, which at this point is this group 90
                            // sprite, while the width is read from firstSprite, which is sprite 92
                            // just created.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.fatherSprite,
                                    ResourceManager.getMutableInteger()
                                    .setValue((int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas)
                                    - (Indicators.getSpriteWidth(myManager, Variables.firstSprite) * 11520L / 2880L
                                    + 155520L)) / 5760L))));
                            // Only sprite 92's drawing is destroyed, and only after its width has
                            // been read.
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            Variables.firstSprite = savedFirstSprite;
                            Variables.fatherSprite = savedFatherSprite;
                            // _Init__90 runs after property1 is set, with firstSprite and
                            // fatherSprite back to their values on entry to this case.
                            CustomEventHandler._Init__90(Variables.firstSprite);
                            // Sprite 94 is built with BasicSprite.CreateAnimatable from
                            // __arraydataShort[157] and the values 812160 and 443520, then added
                            // through myManager.append, whose return value is used as its id.
                            newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[157],
                                    94, ResourceManager.mySpriteToDefaultAnimationMapping[94], 812160, 443520, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            savedFirstSprite = Variables.firstSprite;
                            savedFatherSprite = Variables.fatherSprite;
                            // groupElementIndex is saved here as well, because the nested init
                            // runs with it set to the new sprite.
                            int savedGroupElementIndex = Variables.groupElementIndex;
                            // During the nested init of sprite 94, fatherSprite points at the
                            // group 90 sprite, and the collection lookup after it keys property3
                            // by that same id.
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newSprite;
                            Variables.groupElementIndex = newSprite;
                            onNewSprite(newSprite);
                            // Copy the collection first if it is being iterated.
                            SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.fatherSprite);
                            // property3 of this sprite must already hold a SpriteCollection, or
                            // LockDepth throws. While the collection is being iterated (LockDepth
                            // above 0), the new sprite goes into a clone stored in its place, and
                            // the iterated instance stays unchanged.
                            if (collection.LockDepth > 0) {
                                Variables.property3.put(Variables.fatherSprite, collection.clone());
                                // The lookup is repeated so that collection refers to the clone
                                // now stored in property3.
                                collection = (SpriteCollection) Variables.property3.get(Variables.fatherSprite);
                            }
                            // The sprite is added only after onNewSprite has run, so its own init
                            // does not find it in this collection.
                            collection.addSprite(Variables.firstSprite);
                            // All three globals go back to the values they held before the sprite
                            // 94 block.
                            Variables.firstSprite = savedFirstSprite;
                            Variables.fatherSprite = savedFatherSprite;
                            Variables.groupElementIndex = savedGroupElementIndex;
                            break;
                        }
                    case 93:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 94:
                        // Groups 94, 95 and 97 set fixed positions only. Group 97 shares 374400,
                        // 734400 with group 99.
                        Actions.setPosition(Variables.tempBasicSprite, 288000, 100800);
                        break;
                    case 95:
                        Actions.setPosition(Variables.tempBasicSprite, 146880, 164160);
                        break;
                    case 97:
                        Actions.setPosition(Variables.tempBasicSprite, 374400, 734400);
                        break;
                    case 99:
                        // Group 99 takes the group 97 position, hides the sprite and schedules
                        // timed task 19. The task's fourth argument is random, built as in case 25
                        // but with genRandomPrecision bounds 4320000 and 5760000.
                        Actions.setPosition(Variables.tempBasicSprite, 374400, 734400);
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        Actions.addTimedTask(19, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(Indicators.genRandomPrecision(0, 4320000L, 5760000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        break;
                    case 106:
                        // Group 106 only preloads sound 12 and leaves the sprite itself unchanged.
                        Actions.preloadSoundAction(12, 0);
                        break;
                    case 110:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 112:
                        // Sequence 18 is started once and sound 4 is played, with 112 passed as
                        // the second argument of the sound call.
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 18, true);
                        Actions.playSoundAction(4, 112, 0, false);
                        break;
                    case 113:
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        // After color slot 0,6 is set, timed task 20 is scheduled with 10 as its
                        // fourth argument, as case 31 does for task 23.
                        Actions.addTimedTask(20, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        break;
                    case 114:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 125:
                        // Controllers of type 125 created in cases 11 and 90 pass through
                        // onNewSprite, so this case runs for them when group 125 is in their
                        // myGroups and flagged.
                        CustomEventHandler._Init__125(Variables.firstSprite);
                        break;
                    case 134:
                        // Groups 57, 80, 134, 140, 143, 155 and 162 all center the sprite with the
                        // same formula before their other steps.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // _main_layout__134 runs after centering, so it sees the centered
                        // position.
                        CustomEventHandler._main_layout__134(Variables.firstSprite);
                        break;
                    case 136:
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        break;
                    case 139:
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        break;
                    case 140:
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // The Volume page view is reported after the sprite is centered.
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                .append("Volume"));
                        break;
                    case 143:
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        break;
                    case 148:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 149:
                        // Group 149 only starts animation sequence 8, run once.
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    case 155:
                        {
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                            // _intro_layout__155 runs before the property5 resets, so it still
                            // sees the earlier property5 values on groups 87 and 92.
                            CustomEventHandler._intro_layout__155(Variables.firstSprite);
                            // property5 is zeroed on every unfrozen member of groups 87 and 92.
                            // Case 162 does the same for group 87 only, and case 166 also zeroes
                            // property0 on group 89.
                            IntVector groupMembers = GameManager.groupsArray[87];
                            GameManager.groupsLocked[87]++;
                            int j;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[87]--;
                            if (GameManager.groupsLocked[87] < 0) {
                                GameManager.groupsLocked[87] = 0;
                            }
                            groupMembers = GameManager.groupsArray[92];
                            GameManager.groupsLocked[92]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[92]--;
                            if (GameManager.groupsLocked[92] < 0) {
                                GameManager.groupsLocked[92] = 0;
                            }
                            break;
                        }
                    case 159:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 162:
                        {
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                            IntVector groupMembers = GameManager.groupsArray[87];
                            GameManager.groupsLocked[87]++;
                            for (int j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[87]--;
                            if (GameManager.groupsLocked[87] < 0) {
                                GameManager.groupsLocked[87] = 0;
                            }
                            // The MoreGames page view is sent after the group 87 reset.
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("MoreGames/Displayed"));
                            break;
                        }
                    case 166:
                        {
                            // Group 166 walks three groups in the order 92, 87, 89, and each pass
                            // locks only its own group.
                            IntVector groupMembers = GameManager.groupsArray[92];
                            GameManager.groupsLocked[92]++;
                            int j;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[92]--;
                            if (GameManager.groupsLocked[92] < 0) {
                                GameManager.groupsLocked[92] = 0;
                            }
                            groupMembers = GameManager.groupsArray[87];
                            GameManager.groupsLocked[87]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[87]--;
                            if (GameManager.groupsLocked[87] < 0) {
                                GameManager.groupsLocked[87] = 0;
                            }
                            groupMembers = GameManager.groupsArray[89];
                            GameManager.groupsLocked[89]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[89]--;
                            if (GameManager.groupsLocked[89] < 0) {
                                GameManager.groupsLocked[89] = 0;
                            }
                            break;
                        }
                    case 169:
                        // Groups 169 and 177 both apply setCrossPromotionSkin to this sprite.
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        break;
                    case 175:
                        // Depth -288000 is the same value that case 179 sets after scaling.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -288000, false);
                        break;
                    case 177:
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        // On animation 8 the sprite is hidden above the top edge at Y = -2 ×
                        // height (height 100 gives -200), and group 1 is reset. The break skips
                        // the analytics report, which is sent only for other animations.
                        if (Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 8) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setVisibility(Variables.tempBasicSprite, false);
                            Actions.setPositionY(Variables.tempBasicSprite,
                                    (int) (0L
                                    - Indicators.getSpriteHeight(myManager, Variables.firstSprite) * 5760L / 2880L));
                            // Unlike case 1, this pass also zeroes property1 on each unfrozen
                            // group 1 member, alongside the -576000 written to property2.
                            IntVector groupMembers = GameManager.groupsArray[1];
                            GameManager.groupsLocked[1]++;
                            for (int j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(-576000)));
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[1]--;
                            if (GameManager.groupsLocked[1] < 0) {
                                GameManager.groupsLocked[1] = 0;
                            }
                            break;
                        }
                        // The id from getPromotionId is appended after a trailing slash in the
                        // path.
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                .append("LoadingScreenPromotion/Displayed/")
                                .append(Indicators.getPromotionId(Variables.firstSprite)));
                        break;
                    case 179:
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The outer multiply and divide cancel exactly, so the X scale is 100 ×
                        // floor(2880 × (canvas width + 115200) / sprite width). Canvas 288000 with
                        // sprite 144000 gives 1161216000 / 144000 = 8064, so the scale is 806400.
                        // The Y scale is kept. A zero sprite width throws ArithmeticException.
                        Actions.setScale(Variables.tempBasicSprite,
                                (int) (2880L * (288000L * (int) (2880L
                                * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + 115200L)
                                / Indicators.getSpriteWidth(myManager, Variables.firstSprite) * 288000L / 2880L) / 2880L)
                                / 288000L), myManager.getSprite(Variables.firstSprite).myPhysicalSprite.YScale);
                        // The sprite is fetched again after setScale. X then goes to -43200 and
                        // depth to -288000, and Y is left unchanged.
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionX(Variables.tempBasicSprite, -43200);
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -288000, false);
                        break;
                    case 184:
                        {
                            // This makes three separate passes over group 184. First every
                            // unfrozen member's property4 collection is cleared, then the new
                            // sprite is added to each, then _GetID__184 runs on each. Keeping the
                            // passes separate means _GetID__184 sees every collection already
                            // cleared and refilled. Frozen members keep their old contents.
                            IntVector groupMembers = GameManager.groupsArray[184];
                            GameManager.groupsLocked[184]++;
                            int j;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    // Each unfrozen group 184 member must already hold a
                                    // SpriteCollection in property4, or the LockDepth read throws.
                                    SpriteCollection collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    // As in case 90, a collection under iteration is replaced by a
                                    // clone before it is changed.
                                    if (collection.LockDepth > 0) {
                                        Variables.property4.put(Variables.groupElementIndex, collection.clone());
                                        collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    }
                                    // clear empties the collection now stored for the member,
                                    // which is the clone when one was made.
                                    collection.clear();
                                }
                            }
                            GameManager.groupsLocked[184]--;
                            if (GameManager.groupsLocked[184] < 0) {
                                GameManager.groupsLocked[184] = 0;
                            }
                            groupMembers = GameManager.groupsArray[184];
                            GameManager.groupsLocked[184]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    SpriteCollection collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    if (collection.LockDepth > 0) {
                                        Variables.property4.put(Variables.groupElementIndex, collection.clone());
                                        collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    }
                                    // Nothing runs between the clearing pass and this one. When
                                    // this pass ends, each unfrozen member's collection therefore
                                    // holds only this sprite.
                                    collection.addSprite(Variables.firstSprite);
                                }
                            }
                            GameManager.groupsLocked[184]--;
                            if (GameManager.groupsLocked[184] < 0) {
                                GameManager.groupsLocked[184] = 0;
                            }
                            groupMembers = GameManager.groupsArray[184];
                            GameManager.groupsLocked[184]++;
                            for (j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    // _GetID__184 is called with each member's id in turn.
                                    CustomEventHandler._GetID__184(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[184]--;
                            if (GameManager.groupsLocked[184] < 0) {
                                GameManager.groupsLocked[184] = 0;
                            }
                            // property5 must already be set for this sprite. It is raised by 2880
                            // and copied to property14. property6 is then 0 when the raised value
                            // is 2880 (that is, it was 0), and 2880 otherwise. For example, 2880
                            // raised to 5760 gives property6 2880.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger()
                                    .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value
                                    + 2880)));
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger()
                                    .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value)));
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            // Depth 8640 here is set with true as the last argument, as in cases
                            // 186 to 190.
                            Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                            // _CreateParts__184 runs after property5 and property14 are updated
                            // and before the sprite is hidden.
                            CustomEventHandler._CreateParts__184(Variables.firstSprite);
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setVisibility(Variables.tempBasicSprite, false);
                            if (((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value == 2880L) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(0)));
                                break;
                            }
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(2880)));
                            break;
                        }
                    case 186:
                        // Groups 186, 188, 189 and 190 differ only in depth (8640, 11520, 17280
                        // and 2880, each set with true), and each then starts sequence 8 once.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    case 187:
                        // Parameter 1 is half the sprite width minus half of property1, each
                        // truncated. Width 400 with property1 at 100 gives 200 - 50 = 150.
                        // property1 must already hold a value.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setParam(0, 1,
                                (int) (2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L
                                - 2880L * ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value
                                / 5760L), false);
                        // Parameter 2 is set to 0 and parameter 3 to property1 itself, all on
                        // canvas element 0.
                        myManager.getSpriteCanvas(Variables.firstSprite).setParam(0, 2, 0, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setParam(0, 3,
                                ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value,
                                false);
                        break;
                    case 188:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 11520, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    case 189:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 17280, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    case 190:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2880, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    default:
                        break;
                }
            }
            // Register the sprite with the position handler once.
            if (!positionRegistered) {
                // Registration follows the init switch of the first group processed, which is the
                // last one in myGroups. The remaining groups' init actions run after the sprite is
                // registered. A sprite with an empty myGroups is never registered.
                PositionEventHandler.getInstance().onNewSprite(newSpriteId);
                positionRegistered = true;
            }
        }
        // fatherSprite and tempBasicSprite are not restored, so after this returns,
        // tempBasicSprite can still point at this sprite.
        Variables.firstSprite = firstSpriteBackupValue;
        Variables.groupElementIndex = savedElementIndex;
        Variables.groupElements = savedGroupElements;
    }
}
