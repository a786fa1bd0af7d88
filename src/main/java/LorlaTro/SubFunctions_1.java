/*
 * Touch handlers and a display helper for a game's buttons and cross-promotion screens, all
 * working through shared static state in Variables, GameManager and the sprite manager from
 * BasicCanvas.Canvas. Most handlers act on the sprite whose id is held in Variables.firstSprite,
 * so the caller must set it before calling them; the group handlers instead walk a sprite group
 * and overwrite firstSprite as they go. Button handling is split over three calls per button: one
 * stores 2880 in a per-sprite property, one fires the button callback only if that mark is
 * present, and one clears the mark across the whole group. __partialMethod1 chooses a value from
 * global_intCloud and passes it to _show__48.
 */
package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

public class SubFunctions_1 {

    /**
     * Opens a promotion link for firstSprite when __fingerId is 2880, then logs an analytics page
     * view. The touch coordinates are not read.
     */
    public static final void __partialMethod19(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            // The link is the sprite's promotion URL plus a referrer parameter built from the game
            // id and the sprite's promotion id. %3D and %26 are the percent-encoded '=' and '&',
            // so the inner key/value pairs stay inside the single referrer value rather than
            // becoming separate query parameters.
            Actions.openUrlAction(ResourceManager.getMutableString().append(Indicators.getPromotionUrl(Variables.firstSprite)).append("&referrer=utm_source%3D").append(Indicators.getGameId()).append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DLoadingScreen%26utm_campaign%3D").append(Indicators.getPromotionId(Variables.firstSprite)));
            // The page-view path is "/custom/" plus a fixed segment plus the promotion id, so
            // every promotion is logged under its own path.
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("LoadingScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)));
        }
    }

    /**
     * Same as __partialMethod19, except that the utm_content value in the link and the analytics
     * path segment both name a different screen.
     */
    public static final void __partialMethod18(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            Actions.openUrlAction(ResourceManager.getMutableString().append(Indicators.getPromotionUrl(Variables.firstSprite)).append("&referrer=utm_source%3D").append(Indicators.getGameId()).append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DSplashScreen%26utm_campaign%3D").append(Indicators.getPromotionId(Variables.firstSprite)));
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("SpalshScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)));
        }
    }

    /**
     * Clears the 2880 mark in property2 on every eligible sprite of group 168 and puts each of
     * those sprites back on animation sequence 2, without firing _onButton__168. Only
     * __partialMethod16 fires that callback, so a mark cleared here cannot trigger it later.
     */
    public static final void __partialMethod17(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        IntVector group;
        int i;
        // The lock counter for group 168 is raised before the loop and lowered after it, so the
        // group is counted as in use for the whole walk.
        group = GameManager.groupsArray[168];
        GameManager.groupsLocked[168]++;
        for (i = 0; i < group.Size; i++)
            if (group.Array[i] != -1) {
                // Sprites listed in myNewlyAddedInstance are skipped, and this check runs before
                // getSprite is called on the id.
                if (!GameManager.myNewlyAddedInstance.containsKey(group.Array[i])) {
                    if (!myManager.getSprite(group.Array[i]).isFrozen()) {
                        // firstSprite is a shared global, so after the loop it still holds the
                        // last eligible member of the group, not the caller's value.
                        Variables.firstSprite = group.Array[i];
                        if (__fingerId == 2880)
                            if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880) {
                                // A pooled MutableInteger holding 0 replaces the mark, and the
                                // object that put returns is handed back to MutableIntegerPool for
                                // reuse.
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            }
                    }
                }
            }
        // The counter is lowered again and clamped at 0, so an extra decrement elsewhere cannot
        // leave group 168 with a negative lock count.
        GameManager.groupsLocked[168]--;
        if (GameManager.groupsLocked[168] < 0)
            GameManager.groupsLocked[168] = 0;
    }

    /**
     * Fires the group-168 button callback for firstSprite, but only if __partialMethod15 has
     * marked it with 2880 in property2. The mark is cleared and the sprite is put back on
     * animation sequence 2 before the callback runs.
     */
    public static final void __partialMethod16(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            // With no mark, nothing happens. A second call right after a successful one therefore
            // does nothing, because the first call has already reset the value to 0.
            if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880) {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                // The callback runs last, so any handler it reaches already sees property2 as 0
                // and the sprite on sequence 2.
                CustomEventHandler._onButton__168(Variables.firstSprite);
            }
        }
    }

    /**
     * Marks firstSprite by storing 2880 in property2 and switches it to animation sequence 32.
     * __partialMethod16 and __partialMethod17 test and clear this mark, so this call must come
     * first for the button callback to fire.
     */
    public static final void __partialMethod15(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            // Any object returned by put is recycled into the pool and not dropped, so the pooled
            // integers keep circulating.
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
        }
    }

    /**
     * Same as __partialMethod17 but for group 167. It clears the property2 mark and restores
     * sequence 2 on each eligible member and fires no callback.
     */
    public static final void __partialMethod14(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        IntVector group;
        int i;
        group = GameManager.groupsArray[167];
        GameManager.groupsLocked[167]++;
        for (i = 0; i < group.Size; i++)
            if (group.Array[i] != -1) {
                if (!GameManager.myNewlyAddedInstance.containsKey(group.Array[i])) {
                    if (!myManager.getSprite(group.Array[i]).isFrozen()) {
                        Variables.firstSprite = group.Array[i];
                        if (__fingerId == 2880)
                            if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            }
                    }
                }
            }
        GameManager.groupsLocked[167]--;
        if (GameManager.groupsLocked[167] < 0)
            GameManager.groupsLocked[167] = 0;
    }

    /**
     * Same as __partialMethod16 but fires _onButton__167. It needs the property2 mark set by
     * __partialMethod12 and clears it before the callback.
     */
    public static final void __partialMethod13(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880) {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                CustomEventHandler._onButton__167(Variables.firstSprite);
            }
        }
    }

    /**
     * Marks firstSprite with 2880 in property2 and sets animation sequence 32. This sets up
     * __partialMethod13 and __partialMethod14.
     */
    public static final void __partialMethod12(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
        }
    }

    /**
     * Walks group 164 like the other group handlers, but reads and clears the mark in property0,
     * not property2. A mark set in the wrong property is never seen here.
     */
    public static final void __partialMethod11(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        IntVector group;
        int i;
        group = GameManager.groupsArray[164];
        GameManager.groupsLocked[164]++;
        for (i = 0; i < group.Size; i++)
            if (group.Array[i] != -1) {
                if (!GameManager.myNewlyAddedInstance.containsKey(group.Array[i])) {
                    if (!myManager.getSprite(group.Array[i]).isFrozen()) {
                        Variables.firstSprite = group.Array[i];
                        if (__fingerId == 2880)
                            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            }
                    }
                }
            }
        GameManager.groupsLocked[164]--;
        if (GameManager.groupsLocked[164] < 0)
            GameManager.groupsLocked[164] = 0;
    }

    /**
     * Fires _onButton__164 for firstSprite only when its property0 holds the 2880 mark that
     * __partialMethod9 sets. The mark is cleared and sequence 2 is set first.
     */
    public static final void __partialMethod10(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
                Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                CustomEventHandler._onButton__164(Variables.firstSprite);
            }
        }
    }

    /**
     * Stores the 2880 mark in property0 of firstSprite and switches it to sequence 32. This
     * property0 value is also one of the five values __partialMethod1 checks.
     */
    public static final void __partialMethod9(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
        }
    }

    /**
     * Puts every eligible member of group 163 on animation sequence 17, with no property check.
     * The same skipping of empty slots, newly added and frozen sprites, and the same lock
     * counting, apply as in the other group walks.
     */
    public static final void __partialMethod8(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        IntVector group;
        int i;
        group = GameManager.groupsArray[163];
        GameManager.groupsLocked[163]++;
        for (i = 0; i < group.Size; i++)
            if (group.Array[i] != -1) {
                if (!GameManager.myNewlyAddedInstance.containsKey(group.Array[i])) {
                    if (!myManager.getSprite(group.Array[i]).isFrozen()) {
                        Variables.firstSprite = group.Array[i];
                        if (__fingerId == 2880) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 17);
                        }
                    }
                }
            }
        GameManager.groupsLocked[163]--;
        if (GameManager.groupsLocked[163] < 0)
            GameManager.groupsLocked[163] = 0;
    }

    /**
     * Opens a fixed store search link and logs a "MoreGames/More" page view, but only if
     * firstSprite is currently on animation 32. __partialMethod6 sets that animation, so it must
     * run first.
     */
    public static final void __partialMethod7(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            if (Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32) {
                // The referrer part of this fixed link uses the same percent-encoded layout as the
                // promotion links above.
                Actions.openUrlAction(ResourceManager.getMutableString().append("market://search?q=ExampleStudio&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion”"));
                Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/More"));
            }
        }
    }

    /**
     * Switches firstSprite to animation sequence 32. __partialMethod7 and __partialMethod2 check
     * for this animation before they act.
     */
    public static final void __partialMethod6(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 32);
        }
    }

    /**
     * Opens a fixed store details link and logs a page view for it, on every call with finger id
     * 2880 and with no animation or property check.
     */
    public static final void __partialMethod5(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=examplestudio.Generic_Android.Bouncy_Bill&referrer=utm_source%3DBubble_Monkey%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion”"));
            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/Bouncy_Bill"));
        }
    }

    /**
     * Runs _Act__158 on each valid sprite in the SpriteCollection that property1 holds for
     * firstSprite. For example, a collection of length 3 whose slot 1 is invalid runs the action
     * for slots 0 and 2 only.
     */
    public static final void __partialMethod4(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        int i = 0;
        int savedElementIndex;
        if (__fingerId == 2880) {
            // groupElementIndex is a shared global that the loop overwrites, so its value is saved
            // here and put back after the loop. Without this, the caller would see the last
            // visited sprite afterwards.
            savedElementIndex = Variables.groupElementIndex;
            SpriteCollection collection;
            collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
            // Compacting is locked while the loop indexes the collection by position, and unlocked
            // only after the last index is done.
            collection.lockCompacting();
            for (; i < collection.getLength(); i++) {
                if (collection.isValid(i)) {
                    // The current element is published through groupElementIndex as well as passed
                    // to _Act__158.
                    Variables.groupElementIndex = collection.getSprite(i);
                    CustomEventHandler._Act__158(Variables.groupElementIndex);
                }
            }
            // This unlock pairs with the lock above and must run before groupElementIndex is
            // restored.
            collection.unlockCompacting();
            Variables.groupElementIndex = savedElementIndex;
        }
    }

    /**
     * Puts every eligible member of group 154 on animation sequence 9, using the same skipping and
     * lock counting as the other group walks.
     */
    public static final void __partialMethod3(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        IntVector group;
        int i;
        group = GameManager.groupsArray[154];
        GameManager.groupsLocked[154]++;
        for (i = 0; i < group.Size; i++)
            if (group.Array[i] != -1) {
                if (!GameManager.myNewlyAddedInstance.containsKey(group.Array[i])) {
                    if (!myManager.getSprite(group.Array[i]).isFrozen()) {
                        Variables.firstSprite = group.Array[i];
                        if (__fingerId == 2880) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 9);
                        }
                    }
                }
            }
        GameManager.groupsLocked[154]--;
        if (GameManager.groupsLocked[154] < 0)
            GameManager.groupsLocked[154] = 0;
    }

    /**
     * Calls _Act__154 for firstSprite only when that sprite is on animation 32, which
     * __partialMethod6 sets.
     */
    public static final void __partialMethod2(int __screenTouchX, int __screenTouchY, int __worldTouchX, int __worldTouchY, int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        if (__fingerId == 2880) {
            if (Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 32)
                CustomEventHandler._Act__154(Variables.firstSprite);
        }
    }

    /**
     * Chooses one of forty slots of global_intCloud (9 to 48) and passes it, with firstSprite's
     * property0 value, to _show__48. The slot is 9 + 5k + m if global_intCloud[2] is 2880,
     * otherwise 29 + 5k + m. Here k is global_intCloud[0] / 2880 (0 to 3) and m is property0 /
     * 2880 (0 to 4). For example, [2] = 2880, [0] = 5760 and property0 = 8640 give 9 + 10 + 3 =
     * 22.
     */
    public static final void __partialMethod1() {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;
        // When [2] is 2880, the outer else branch is not tried even if [0] matches none of the
        // four values. In that case no call is made.
        if (Variables.global_intCloud[2] == 2880) {
            // Each value of global_intCloud[0] selects a block of five consecutive slots. 0, 2880,
            // 5760 and 8640 select slots starting at 9, 14, 19 and 24 respectively.
            if (Variables.global_intCloud[0] == 0) {
                // property0 is looked up again for each comparison. Any value other than 0, 2880,
                // 5760, 8640 or 11520 makes no call.
                if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                    CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[9]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                    CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[10]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                    CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[11]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                    CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[12]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                    CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[13]);
            } else if (Variables.global_intCloud[0] == 2880) {
                // Block for [0] = 2880: slots 14 to 18. For example, property0 = 11520 passes slot
                // 18.
                if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                    CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[14]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                    CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[15]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                    CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[16]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                    CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[17]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                    CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[18]);
            } else if (Variables.global_intCloud[0] == 5760) {
                // Block for [0] = 5760: slots 19 to 23.
                if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                    CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[19]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                    CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[20]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                    CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[21]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                    CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[22]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                    CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[23]);
            } else if (Variables.global_intCloud[0] == 8640) {
                // Block for [0] = 8640: slots 24 to 28. This is the last block when [2] is 2880.
                if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                    CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[24]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                    CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[25]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                    CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[26]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                    CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[27]);
                else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                    CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[28]);
            }
        } else if (Variables.global_intCloud[0] == 0) {
            // Reached only when [2] is not 2880 and [0] is 0. This second table uses slots 29 to
            // 33. For example, property0 = 2880 passes slot 30.
            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[29]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[30]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[31]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[32]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[33]);
        } else if (Variables.global_intCloud[0] == 2880) {
            // Second table, [0] = 2880: slots 34 to 38.
            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[34]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[35]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[36]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[37]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[38]);
        } else if (Variables.global_intCloud[0] == 5760) {
            // Second table, [0] = 5760: slots 39 to 43.
            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[39]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[40]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[41]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[42]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[43]);
        } else if (Variables.global_intCloud[0] == 8640) {
            // Second table, [0] = 8640: slots 44 to 48. Any other value of [0] makes no call.
            if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 0)
                CustomEventHandler._show__48(Variables.firstSprite, 0, Variables.global_intCloud[44]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880)
                CustomEventHandler._show__48(Variables.firstSprite, 2880, Variables.global_intCloud[45]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760)
                CustomEventHandler._show__48(Variables.firstSprite, 5760, Variables.global_intCloud[46]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640)
                CustomEventHandler._show__48(Variables.firstSprite, 8640, Variables.global_intCloud[47]);
            else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520)
                CustomEventHandler._show__48(Variables.firstSprite, 11520, Variables.global_intCloud[48]);
        }
    }
}
