package LorlaTro;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;

/**
 * Holds the canvas and game manager used during level setup, and fills in each sprite group's
 * starting per-sprite variables. All fields are static, so every instance shares one set of
 * values.
 */
public final class LevelInitData {

    /**
     * Overwritten by every construction, so these always hold whatever the most recently built
     * LevelInitData was given.
     */
    private static BasicCanvas myCanvas;
    private static GameManager myManager;

    /**
     * Stays null until the first construction, then refers to the most recently built instance.
     */
    public static LevelInitData Instance = null;

    /**
     * Constructing an object replaces the shared canvas, manager and Instance, so a second
     * construction redirects Instance to the new object.
     */
    public LevelInitData(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
        Instance = this;
    }

    // Sets up the per-sprite variable slots of the given group; integers replaced in a slot go back to the pool
    public static final void initializeSpriteVariables(short group, int newSpriteId, BasicSprite sprite) {

        // The caller's firstSprite is saved here and written back after the switch, so on normal
        // return the caller sees its own value again. An exception thrown inside the switch skips
        // that restore and leaves firstSprite equal to newSpriteId.
        int backup = Variables.firstSprite;
        // For the whole setup firstSprite names the new sprite, so anything run during it that
        // reads firstSprite sees this sprite.
        Variables.firstSprite = newSpriteId;
        // All groups share the same property tables, keyed by sprite id, so one index holds
        // different kinds of value in different groups. For example, property1 is an integer for
        // group 1 but a SpriteCollection for group 4. A case writes only the indices it names, and
        // every other index keeps whatever its table already held for this id. The sprite
        // parameter is never read.
        switch (group) {
            // Three integer slots, 0 to 2, all starting at 0. Groups 14, 167 and 168 use exactly
            // the same layout.
            case 1:
                // getMutableInteger runs before put, and put runs before recycle. The new integer
                // is therefore in the slot before the old one goes back to the pool, so the object
                // being retired cannot return to this slot in the same call. setValue's return
                // value is what gets stored. If this id's slot still holds a SpriteCollection from
                // another group, the cast throws ClassCastException, and the remaining slots of
                // the case are left unwritten.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 0 is not written. Slot 1 is a collection, and slots 2 and 3 are integers
            // starting at 0.
            case 4:
                // A collection slot gets a new SpriteCollection on every call, with no cast. The
                // value being replaced, whether a collection or an integer, is dropped without
                // going back to any pool. BasicCanvas.Canvas must be set before this runs,
                // otherwise reading its Manager field throws NullPointerException.
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // A single integer in slot 0 starting at 0. Groups 12, 41, 44, 48, 52, 56, 62, 66, 79,
            // 81, 114, 115, 119, 150, 158 and 164 share this layout.
            case 5:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slots 0 and 2 are not written. Slots 1 and 3 are collections, slot 4 starts at 0 and
            // slot 5 starts at 1296.
            case 7:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(1296)));
                break;
            // Slots 1 and 3 are not written. Collections sit at 2 and 4, between integer slots 0
            // and 5, which both start at 0. Group 178 has the same shape with a different start
            // for slot 5.
            case 9:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slots 0 and 4 are not written. Collections sit at 1 and 5, slot 2 starts at 2880 and
            // slot 3 at 0.
            case 11:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property5.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 12:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // This layout runs to slot 17 and leaves out slots 1, 5 and 13. Collections sit at 2,
            // 4, 6 and 14. Slot 0 starts at 2880 and slot 8 at 1152000, and every other integer
            // starts at 0.
            case 13:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property6.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(1152000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property14.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Same three-integer layout as groups 1, 167 and 168.
            case 14:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Six integer slots, 0 to 5, all starting at 0.
            case 15:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // The widest layout in the switch, reaching slot 30. Slots 1, 23 and 29 are not
            // written, and collections sit at 2, 24 and 30. Non-zero starts are slot 0 at 2880000,
            // slot 4 at 2880 and slot 16 at 102240.
            case 18:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880000)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(newSpriteId, ResourceManager.getMutableInteger().setValue(102240)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property19.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property20.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property21.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property22.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property24.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property25.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property26.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property28.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property30.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Like group 1's three integers, except that slot 2 starts at 2880.
            case 25:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Only slot 1 is set, to a collection. Groups 64, 93, 136, 139, 140, 141, 148, 159,
            // 162, 166 and 188 share this layout.
            case 31:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Only slots 31 to 36 are used, so slots 0 to 30 for this id are not touched here.
            // Slot 34 starts at 576000 and the rest at 0.
            case 37:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property31.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property32.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property33.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property34.put(newSpriteId, ResourceManager.getMutableInteger().setValue(576000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property35.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property36.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Four integer slots, with slots 1 and 3 starting at 2880 and slots 0 and 2 at 0.
            case 38:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Four integer slots: slot 0 starts at 5760, slot 3 at 51120, and slots 1 and 2 at 0.
            case 39:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(5760)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(51120)));
                break;
            case 41:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 44:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 2 is not written. Integers sit at 0 and 1, collections at 3 and 4. Group 63 has
            // the same shape without the slot 4 collection.
            case 45:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 48:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // This layout runs to slot 27 and leaves out slots 1, 13 and 22. Collections sit at 2,
            // 14, 23 and 25. Slots 0, 3 and 24 start at 2880, and every other integer starts at 0.
            case 50:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property14.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property19.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property20.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property21.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property23.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property24.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                Variables.property25.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property26.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 52:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 56:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 3 is not written. Integers 0 to 2 and 5 to 7 all start at 0, with a collection
            // at 4 between them.
            case 57:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 2 is not written. Slots 0 and 1 start at -2880, slot 3 is a collection, slot 12
            // starts at 28800000, and slots 4 to 11 and 13 to 15 start at 0.
            case 59:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(newSpriteId, ResourceManager.getMutableInteger().setValue(28800000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Only slot 0 is set, to a collection, the same as group 106.
            case 60:
                Variables.property0.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 62:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 63:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 64:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 66:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 79:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 1 is not written. Slot 0 starts at 8640, slot 2 is a collection, and slots 3 to
            // 5 start at 0.
            case 80:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(8640)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 81:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Only slots 4 and 5 are written, so slots 0 to 3 keep whatever this id already had.
            // Slot 5 starts at 2880.
            case 87:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Only slot 7 is set, to a collection, so slots 0 to 6 are not touched.
            case 88:
                Variables.property7.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Slots 2 and 4 are not written. Collections sit at 3 and 5. Slots 0, 1, 7 and 8 start
            // at 2880, and slot 6 starts at 0.
            case 89:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property5.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Slot 2 is not written. Slot 0 starts at 720000, slot 3 is a collection, and slots 1
            // and 4 to 6 start at 0.
            case 90:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(720000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Seven integer slots, 0 to 6, all starting at 0.
            case 91:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 1 is not written. Slot 2 is a collection, slot 5 starts at 2880, and slots 0, 3
            // and 4 start at 0.
            case 92:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            case 93:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 106:
                Variables.property0.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 114:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 115:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 117:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 119:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 125:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Slots 0 and 3 are not written. Collections sit at 1 and 4, around an integer at slot
            // 2 starting at 0.
            case 130:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // A single integer in slot 0 starting at 2880, the same as group 154.
            case 131:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Slot 2 is not written. Slots 0 and 1 start at 0, slot 3 is a collection and slot 4
            // starts at 158400.
            case 134:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(158400)));
                break;
            case 136:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 139:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 140:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 141:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Four integer slots, 0 to 3, all starting at 0, the same as group 117.
            case 142:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slot 1 is not written. Slot 2 is a collection, slot 3 starts at 8640, and slots 0, 4
            // and 5 start at 0.
            case 143:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(8640)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 146:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 148:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 150:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 154:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            case 155:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 158:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 159:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 162:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 164:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 166:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 167:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 168:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 169:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Same shape as group 9: integers at 0 and 5, collections at 2 and 4. Here slot 5
            // starts at 1354 instead of 0.
            case 178:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(1354)));
                break;
            // Only slot 14 is written, as an integer starting at 0.
            case 183:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Slots 3, 7 and 11 are not written, and collections sit at 4, 8 and 12. Slots 0, 2, 6
            // and 13 start at -2880, slot 1 at 2880, and slots 5, 9 and 10 at 0.
            case 184:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                Variables.property8.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property12.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(newSpriteId, ResourceManager.getMutableInteger().setValue(-2880)));
                break;
            case 187:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 188:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // A group number not listed above lands here. Nothing is written, and the call only
            // swaps firstSprite and puts it back.
            default:
                break;
        }
        // Reached only if every put and recycle above finished without throwing.
        Variables.firstSprite = backup;
    }


    
    // Releases the per-index sprite variables for a given group, returning pooled integers
    // and removing the entries from the shared variable tables.
    public static final void disposeOfSpriteVariables(short type, int index, BasicSprite sprite) {
        // The group number picks exactly which tables hold an entry for this index. A table not
        // listed for a group is left as it is. A group number with no case goes to default and
        // nothing is removed.
        switch(type) {
            case 1:
                {
                    // Each statement removes the entry before its integer goes back to the pool.
                    // The table therefore never still points at an object the pool may hand out
                    // again, where two owners would share one value.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    break;
                }
            case 4:
                {
                    // Here property1 is only removed, while case 1 recycles it. Whether a value
                    // goes back to the pool is decided per group, not per table. A value that is
                    // not a MutableInteger must stay a plain removal: the cast would throw
                    // ClassCastException at runtime and end the loop of removals part way.
                    Variables.property1.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    break;
                }
            case 5:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 7:
                {
                    // Plain removals and recycled removals can be mixed inside one group.
                    // Reordering lines is harmless, because each statement touches a different
                    // table with the same index.
                    Variables.property1.remove(index);
                    Variables.property3.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 9:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    Variables.property4.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 11:
                {
                    Variables.property1.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    Variables.property5.remove(index);
                    break;
                }
            case 12:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            // Tables 1, 5 and 13 are not touched for this group. Their entries for this index, if
            // any, stay in place after disposal.
            case 13:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    Variables.property4.remove(index);
                    Variables.property6.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property11.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property12.remove(index));
                    Variables.property14.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property16.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property17.remove(index));
                    break;
                }
            // Same three tables and the same choices as case 1. The cases are kept apart, so
            // editing one group leaves the others as they are.
            case 14:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    break;
                }
            case 15:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            // The longest list. Tables 1, 23 and 29 are skipped, and 2, 24 and 30 are only
            // removed. Every other table from 0 to 28 is recycled.
            case 18:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property11.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property12.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property13.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property16.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property17.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property18.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property19.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property20.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property21.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property22.remove(index));
                    Variables.property24.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property25.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property26.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property27.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property28.remove(index));
                    Variables.property30.remove(index);
                    break;
                }
            // Same three tables and the same choices as case 1.
            case 25:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    break;
                }
            // A single plain removal: nothing goes back to the pool for this group.
            case 31:
                {
                    Variables.property1.remove(index);
                    break;
                }
            // This group uses only tables 31 to 36 and touches none of the lower ones. The same
            // index can therefore still have entries in tables 0 to 30 left by something else.
            case 37:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property31.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property32.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property33.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property34.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property35.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property36.remove(index));
                    break;
                }
            // Cases 38, 39, 117 and 142 all recycle tables 0 to 3. Keep them identical only while
            // the groups really store the same set.
            case 38:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    break;
                }
            case 39:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    break;
                }
            case 41:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 44:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 45:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    Variables.property4.remove(index);
                    break;
                }
            case 48:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            // Close to case 13, but it runs on to table 27. Tables 23 and 25 are only removed,
            // while table 24 is recycled here and only removed in case 18.
            case 50:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property11.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property12.remove(index));
                    Variables.property14.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property16.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property17.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property18.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property19.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property20.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property21.remove(index));
                    Variables.property23.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property24.remove(index));
                    Variables.property25.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property26.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property27.remove(index));
                    break;
                }
            case 52:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 56:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 57:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    Variables.property4.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    break;
                }
            case 59:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property11.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property12.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property13.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.remove(index));
                    break;
                }
            // Unlike most groups, table 0 is only removed here, not recycled. A table can hold
            // pooled integers for one group and other values for another.
            case 60:
                {
                    Variables.property0.remove(index);
                    break;
                }
            case 62:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 63:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    break;
                }
            case 64:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 66:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 79:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 80:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 81:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            // Only tables 4 and 5, both recycled. Tables 0 to 3 are left untouched for this group.
            case 87:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            // A single plain removal from table 7. Other groups recycle table 7, so the kind of
            // value stored there differs by group.
            case 88:
                {
                    Variables.property7.remove(index);
                    break;
                }
            case 89:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    Variables.property5.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.remove(index));
                    break;
                }
            case 90:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    break;
                }
            case 91:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    break;
                }
            case 92:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 93:
                {
                    Variables.property1.remove(index);
                    break;
                }
            // Same as case 60: table 0 is removed without going back to the pool.
            case 106:
                {
                    Variables.property0.remove(index);
                    break;
                }
            case 114:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 115:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 117:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    break;
                }
            case 119:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 125:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    break;
                }
            // Tables 1 and 4 are only removed and table 2 is recycled. Table 0 and table 3 are not
            // touched.
            case 130:
                {
                    Variables.property1.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    Variables.property4.remove(index);
                    break;
                }
            case 131:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 134:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    Variables.property3.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    break;
                }
            case 136:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 139:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 140:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 141:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 142:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    break;
                }
            case 143:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 146:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    break;
                }
            case 148:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 150:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 154:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 155:
                {
                    Variables.property1.remove(index);
                    Variables.property3.remove(index);
                    break;
                }
            case 158:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 159:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 162:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 164:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            case 166:
                {
                    Variables.property1.remove(index);
                    break;
                }
            case 167:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    break;
                }
            case 168:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    break;
                }
            case 169:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property1.remove(index);
                    break;
                }
            case 178:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    Variables.property4.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            // Only table 14, recycled. In cases 13 and 50 the same table is only removed, so the
            // cast is valid for this group alone.
            case 183:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.remove(index));
                    break;
                }
            // From table 0 to 13, every fourth table (4, 8, 12) is only removed, table 3, 7 and 11
            // are skipped, and the rest are recycled.
            case 184:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    Variables.property4.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property6.remove(index));
                    Variables.property8.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    Variables.property12.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property13.remove(index));
                    break;
                }
            case 187:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    break;
                }
            case 188:
                {
                    Variables.property1.remove(index);
                    break;
                }
            // Groups with no per-index tables end here. A call with such a number, or with an
            // index that has no entries, changes nothing.
            default:
                {
                    break;
                }
        }
    }

    /**
     * Runs the init actions of a sprite that was just created. For every group in its myGroups
     * whose flag has bit 4 set, the matching case runs with Variables.firstSprite set to the new
     * id. Several cases create further sprites and call this method again, so it must stay
     * re-entrant. Each call restores firstSprite, groupElementIndex and groupElements on exit. It
     * does not restore fatherSprite or tempBasicSprite, so callers that need those must save them.
     */
    public static final void onNewSprite(int newSpriteId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        // The group loops and the nested onNewSprite calls below overwrite these globals. They are
        // put back at the end, so a caller that was itself walking a group sees its own values
        // again.
        int firstSpriteBackupValue = Variables.firstSprite;
        int tempElementGroup = Variables.groupElementIndex;
        IntVector tempElementGroupVector = Variables.groupElements;
        Variables.firstSprite = newSpriteId;
        // newSpriteId must already be known to the manager, and its myGroups must be non-null, or
        // the loop throws.
        BasicSprite sprite = myManager.getSprite(newSpriteId);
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
                            IntVector groupMembers = GameManager.groupsArray[1];
                            // Lock the group so it is not modified while iterating.
                            GameManager.groupsLocked[1]++;
                            // Slots holding -1 are empty, and frozen sprites are skipped.
                            // groupElementIndex tracks the current member and stays at the last
                            // one visited until the method restores it on exit.
                            for (int j = 0; j < groupMembers.Size; j++) {
                                if (groupMembers.Array[j] != -1
                                        && !myManager.getSprite(groupMembers.Array[j]).isFrozen()) {
                                    Variables.groupElementIndex = groupMembers.Array[j];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(-576000)));
                                }
                            }
                            GameManager.groupsLocked[1]--;
                            if (GameManager.groupsLocked[1] < 0) {
                                GameManager.groupsLocked[1] = 0;
                            }
                        } else {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(2880)));
                        }
                        // _init__1 runs before property0 gets the elapsed time, so it sees
                        // whatever property0 held before this call.
                        CustomEventHandler._init__1(Variables.firstSprite);
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))));
                        break;
                    case 3:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -2880000, false);
                        break;
                    case 4:
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        CustomEventHandler._init__4(Variables.firstSprite);
                        break;
                    case 5:
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        break;
                    case 6:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -28800, false);
                        Actions.setPositionX(Variables.tempBasicSprite, -14400);
                        break;
                    case 7:
                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                        break;
                    case 8:
                        // X is half the canvas width minus half the AABB width plus 23040, with
                        // each half truncated separately. For example, canvas 576000 and box
                        // 100000 give 288000 - 50000 + 23040 = 261040.
                        Actions.setPositionX(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L
                                * myManager.getSprite(Variables.firstSprite).myPhysicalSprite.getAABB().Size.Width
                                / 5760L + 23040L));
                        break;
                    case 9:
                        // The counter rises by 2880 before the popup test below. If [110] starts
                        // at 0, it reaches 14400 on the fifth entry, so the popup appears on every
                        // fifth entry while [111] stays under 11520.
                        Variables.global_intCloud[110] = Variables.global_intCloud[110] + 2880;
                        AbstractCanvas.myLives = 0;
                        CustomEventHandler._creat_main_menu_decorations__9(Variables.firstSprite);
                        // Level selection is shown only when both [83] and [57] equal 2880. Case
                        // 13 resets [83] to 0.
                        if (Variables.global_intCloud[83] == 2880L && Variables.global_intCloud[57] == 2880L) {
                            CustomEventHandler._set_lvl_selection_layout__9(Variables.firstSprite);
                        } else {
                            CustomEventHandler._set_main_menu_layout__9(Variables.firstSprite);
                        }
                        if (Variables.global_intCloud[111] < 11520L && Variables.global_intCloud[110] % 14400L == 0L) {
                            LevelInitData data = Instance;
                            int newSprite = createAnimatableSprite(162, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[162], true);
                            // onNewSprite does not restore fatherSprite, so it is saved here
                            // together with firstSprite. The nested call puts firstSprite back to
                            // newSprite on return, which is the id _Popup__162 needs.
                            int savedFirstSprite = Variables.firstSprite;
                            int savedFatherSprite = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = newSprite;
                            onNewSprite(newSprite);
                            CustomEventHandler._Popup__162(Variables.firstSprite);
                            Variables.firstSprite = savedFirstSprite;
                            Variables.fatherSprite = savedFatherSprite;
                        }
                        break;
                    case 11:
                        {
                            AbstractCanvas.myLives = 0;
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("Store/Entered"));
                            LevelInitData data = Instance;
                            // onNewSprite sets and restores firstSprite itself, so after the
                            // nested init, firstSprite is again this shop sprite for
                            // _build_shop__11 and _set_item__11.
                            int newSprite = createController(125, true);
                            onNewSprite(newSprite);
                            CustomEventHandler._build_shop__11(Variables.firstSprite);
                            CustomEventHandler._set_item__11(Variables.firstSprite, 34560L, 0L);
                            break;
                        }
                    case 12:
                        CustomEventHandler._initGame__12(Variables.firstSprite);
                        break;
                    case 13:
                        {
                            Variables.global_intCloud[83] = 0;
                            AbstractCanvas.myLives = 0;
                            SolonGame_2.Instance.showBanner(81);
                            CustomEventHandler._init_globals__13(Variables.firstSprite);
                            // This is written after _init_globals__13 returns, so it overrides any
                            // value that handler stored at index 37.
                            Variables.global_intVolatile[37] = 51120;
                            LevelInitData data = Instance;
                            int newSprite = createCanvasOnlySprite(66, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                            onNewSprite(newSprite);
                            LevelInitData data1 = Instance;
                            onNewSprite(createCanvasOnlySprite(59, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true));
                            LevelInitData data2 = Instance;
                            createController(44, true);
                            // The page path names the level from global_intPersistent[0] when [57]
                            // equals 2880, and uses "Classic" otherwise. The break inside the if
                            // keeps the two reports exclusive.
                            if (Variables.global_intCloud[57] == 2880L) {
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
                        Actions.addTimedTask(15, Variables.firstSprite, Variables.tempBasicSprite, 150, false);
                        break;
                    case 15:
                        // property0 becomes the count passed to _CreateMissHitsSigns__15. It is
                        // 5760 when [57] equals 2880 and 17280 when [0] is 0. Otherwise it is 0
                        // and no signs are created.
                        if (Variables.global_intCloud[57] == 2880L) {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(5760)));
                            CustomEventHandler._CreateMissHitsSigns__15(Variables.firstSprite,
                                    (int) (long) ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
                            break;
                        }
                        if (Variables.global_intCloud[0] == 0L) {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(17280)));
                            CustomEventHandler._CreateMissHitsSigns__15(Variables.firstSprite,
                                    (int) (long) ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value);
                            break;
                        }
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(0)));
                        break;
                    case 17:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1434240, false);
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property36.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    case 19:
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
                        CustomEventHandler._DisplaygameMode__24(Variables.firstSprite, Variables.global_intCloud[2]);
                        CustomEventHandler._DisplayScore__24(Variables.firstSprite, AbstractCanvas.myScore);
                        // In level mode ([57] equal to 2880) the sprite moves up by 144000 instead
                        // of 43200.
                        if (Variables.global_intCloud[57] == 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.move(Variables.tempBasicSprite, 0, -144000);
                            break;
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.move(Variables.tempBasicSprite, 0, -43200);
                        break;
                    case 25:
                        Actions.addTimedTask(16, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise((long) Indicators.genRandomPrecision(0, 2880000L, 8640000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        // property2 must already hold a value for this sprite, or reading .Value
                        // throws. Groups 19, 20, 22 and 26 write 2880 there. When the value comes
                        // from one of them, that group must come after 25 in myGroups.
                        if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880L) {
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
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            break;
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.addTimedTask(23, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        break;
                    case 37:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        CustomEventHandler._GetNextColor__37(Variables.firstSprite);
                        // property35 is read only after _GetNextColor__37 returns, and it must
                        // hold a value by then.
                        CustomEventHandler._ChangeColor__37(Variables.firstSprite,
                                (int) (long) ((MutableInteger) Variables.property35.get(Variables.firstSprite)).Value);
                        break;
                    case 38:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    case 41:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2304000, false);
                        break;
                    case 42:
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionY(Variables.tempBasicSprite, 1863360);
                        break;
                    case 43:
                        CustomEventHandler._create_pu_buttons__43(Variables.firstSprite);
                        break;
                    case 45:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(1, 6, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 5, Variables.__arraydataInt[8]);
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(1, 5, Variables.__arraydataInt[8]);
                        break;
                    case 48:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[28])));
                        Variables.global_intVolatile[28] = Variables.global_intVolatile[28] + 2880;
                        break;
                    case 49:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2016000, false);
                        break;
                    case 50:
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[2])));
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(1, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        Variables.global_intVolatile[2] = Variables.global_intVolatile[2] + 2880;
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[7]),
                                false);
                        break;
                    case 51:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        break;
                    case 52:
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
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 60:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 1440000, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 62:
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 3168000, false);
                        CustomEventHandler._setParameters__62(Variables.firstSprite);
                        break;
                    case 64:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 66:
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        CustomEventHandler._LoadSounds__66(Variables.firstSprite);
                        break;
                    case 73:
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
                        CustomEventHandler._DisplayDiffLevel__78(Variables.firstSprite, Variables.global_intCloud[0]);
                        CustomEventHandler._DisplayGameMode__78(Variables.firstSprite, Variables.global_intCloud[2]);
                        break;
                    case 79:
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
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    case 90:
                        {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(648000)));
                            LevelInitData data = Instance;
                            createController(91, true);
                            LevelInitData data1 = Instance;
                            onNewSprite(createController(125, true));
                            LevelInitData data2 = Instance;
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
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.fatherSprite,
                                    ResourceManager.getMutableInteger()
                                    .setValue((int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas)
                                    - (Indicators.getSpriteWidth(myManager, Variables.firstSprite) * 11520L / 2880L
                                    + 155520L)) / 5760L))));
                            Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                            Variables.firstSprite = savedFirstSprite;
                            Variables.fatherSprite = savedFatherSprite;
                            // _Init__90 runs after property1 is set, with firstSprite and
                            // fatherSprite back to their values on entry to this case.
                            CustomEventHandler._Init__90(Variables.firstSprite);
                            newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[157],
                                    94, ResourceManager.mySpriteToDefaultAnimationMapping[94], 812160, 443520, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            savedFirstSprite = Variables.firstSprite;
                            savedFatherSprite = Variables.fatherSprite;
                            // groupElementIndex is saved here as well, because the nested init
                            // runs with it set to the new sprite.
                            int savedGroupElementIndex = Variables.groupElementIndex;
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
                                collection = (SpriteCollection) Variables.property3.get(Variables.fatherSprite);
                            }
                            // The sprite is added only after onNewSprite has run, so its own init
                            // does not find it in this collection.
                            collection.addSprite(Variables.firstSprite);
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
                        Actions.setPosition(Variables.tempBasicSprite, 288000, 100800);
                        break;
                    case 95:
                        Actions.setPosition(Variables.tempBasicSprite, 146880, 164160);
                        break;
                    case 97:
                        Actions.setPosition(Variables.tempBasicSprite, 374400, 734400);
                        break;
                    case 99:
                        Actions.setPosition(Variables.tempBasicSprite, 374400, 734400);
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        Actions.addTimedTask(19, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise((long) Indicators.genRandomPrecision(0, 4320000L, 5760000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        break;
                    case 106:
                        Actions.preloadSoundAction(12, 0);
                        break;
                    case 110:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 112:
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 18, true);
                        Actions.playSoundAction(4, 112, 0, false);
                        break;
                    case 113:
                        myManager.getSpriteCanvas(Variables.firstSprite).setColor(0, 6, Variables.__arraydataInt[8]);
                        Actions.addTimedTask(20, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        break;
                    case 114:
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[8], Variables.__arraydataInt[8]);
                        break;
                    case 125:
                        CustomEventHandler._Init__125(Variables.firstSprite);
                        break;
                    case 134:
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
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
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 8, true);
                        break;
                    case 155:
                        {
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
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
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("MoreGames/Displayed"));
                            break;
                        }
                    case 166:
                        {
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
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        break;
                    case 175:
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
                                    SpriteCollection collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    // As in case 90, a collection under iteration is replaced by a
                                    // clone before it is changed.
                                    if (collection.LockDepth > 0) {
                                        Variables.property4.put(Variables.groupElementIndex, collection.clone());
                                        collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    }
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
                                    .setValue((int) (long) ((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value)));
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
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
                        myManager.getSpriteCanvas(Variables.firstSprite).setParam(0, 2, 0, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setParam(0, 3,
                                (int) (long) ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value,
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
                if ((GameManager.groupsFlags[group] & 0x40) == 0) {}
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
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }


    /**
     * This creates the controller for a controller type code, appends it to the manager, and
     * returns the index that append gave it. It returns -1 for -2 or an unlisted type. Canvas-only
     * type codes are not accepted here.
     */
    public static int createController(int type, boolean useNewVars) {
        // The shared Variables.groupElementIndex is saved here because the switch below overwrites
        // it with the index of the new element. Line 31 puts the caller's value back, so code that
        // was mid-way through its own group element sees the same index after this call.
        int backupIndx = Variables.groupElementIndex;
        // -1 is the result for anything that appends nothing. Each matching case replaces it with
        // the index returned by myManager.append.
        Variables.groupElementIndex = -1;
        switch (type) {
            // Type -2 appends nothing but still returns through the restore path. The caller gets
            // -1 and keeps its own index.
            case -2: break;
            case 1: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[115]  ) ); break;
            case 9: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[123]  ) ); break;
            case 11: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[126]  ) ); break;
            case 12: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[128]  ) ); break;
            case 13: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[129]  ) ); break;
            case 14: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[130]  ) ); break;
            case 15: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[131]  ) ); break;
            case 43: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[109]  ) ); break;
            case 44: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[160]  ) ); break;
            case 90: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[71]  ) ); break;
            case 91: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[110]  ) ); break;
            case 125: Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(  Variables.__arraydataShort[111]  ) ); break;
            // Unknown types append nothing and, like -2, return -1 through the restore below.
            default: break;
        }
        // This reads the index before restoring, because the restore on the next line overwrites
        // the shared slot.
        int id = Variables.groupElementIndex;
        Variables.groupElementIndex = backupIndx;
        return id;
    }

    /**
     * This creates a canvas-only sprite for a canvas type code at x, y and depth, appends it, and
     * returns its manager index. It returns -1 for -2 or an unlisted type. Each case passes its
     * own table row and two fixed size values. Some types share values, such as 110 and 113, which
     * differ only in their table rows.
     */
    public static int createCanvasOnlySprite(int _type, int x, int y, int depth, boolean status, boolean inside) {
        // The shared index is saved for the same reason as in createController. getSpriteCanvas
        // below reads the freshly written index, so the save, the overwrite and the restore must
        // stay in this order.
        int backupIndx = Variables.groupElementIndex;
        Variables.groupElementIndex = -1;
        switch (_type) {
            // Type -2 creates no sprite but still restores the caller's index and returns -1.
            case -2: break;
            case 2: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[116],
                  334080, 46080,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            // When inside is false, the sprite keeps whatever CreateOnlyCanvas gave it. When it is
            // true, that case's row from __arraydataInt2D is applied on top.
            if (inside) {
                // This must run after append and before the restore at line 427. Only then does
                // Variables.groupElementIndex hold the new sprite's index rather than the
                // caller's.
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[51]
                );
            }
            break;
            case 4: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[118],
                  28800, 31680,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[52]
                );
            }
            break;
            case 5: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[119],
                  80640, 80640,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[12], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[53]
                );
            }
            break;
            case 6: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[120],
                  1411200, 576000,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[54]
                );
            }
            break;
            case 24: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[138],
                  950400, 282240,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[3], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[55]
                );
            }
            break;
            case 35: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[149],
                  311040, 311040,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[41], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[56]
                );
            }
            break;
            case 36: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[150],
                  607680, 236160,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[44], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[57]
                );
            }
            break;
            case 45: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[99],
                  118080, 118080,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[7], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[47]
                );
            }
            break;
            case 47: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[94],
                  144000, 144000,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[4], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[42]
                );
            }
            break;
            case 48: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[93],
                  529920, 201600,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[41]
                );
            }
            break;
            case 59: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[159],
                  28800, 28800,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[61]
                );
            }
            break;
            case 63: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[97],
                  993600, 406080,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[4], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[45]
                );
            }
            break;
            case 64: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[86],
                  748800, 57600,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[38]
                );
            }
            break;
            case 65: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[96],
                  907200, 233280,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[44]
                );
            }
            break;
            case 66: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[158],
                  48960, 34560,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[60]
                );
            }
            break;
            case 78: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[92],
                  950400, 365760,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[4], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[40]
                );
            }
            break;
            case 79: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[95],
                  953280, 1080000,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[6], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[43]
                );
            }
            break;
            case 85: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[83],
                  967680, 711360,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[4], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[37]
                );
            }
            break;
            case 93: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[54],
                  100800, 100800,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[25]
                );
            }
            break;
            case 110: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[156],
                  115200, 115200,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[47], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[59]
                );
            }
            break;
            case 113: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[167],
                  115200, 115200,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[47], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[74]
                );
            }
            break;
            case 114: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[98],
                  28800, 28800,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[46]
                );
            }
            break;
            case 133: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[112],
                  322560, 149760,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[50]
                );
            }
            break;
            case 136: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[44],
                  576000, 72000,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[18]
                );
            }
            break;
            case 139: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[45],
                  115200, 115200,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[19]
                );
            }
            break;
            case 141: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[37],
                  864000, 14400,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[14]
                );
            }
            break;
            case 148: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[27],
                  51840, 51840,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[12]
                );
            }
            break;
            case 159: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[22],
                  92160, 97920,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[9]
                );
            }
            break;
            case 175: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[12],
                  1396800, 408960,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[3]
                );
            }
            break;
            case 179: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[9],
                  115200, 460800,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[2], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[2]
                );
            }
            break;
            case 185: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[4],
                  1123200, 259200,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[1]
                );
            }
            break;
            case 187: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[3],
                  1123200, 270720,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[0], status
            ));
            if (inside) {
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[0]
                );
            }
            break;
            // Unknown types append nothing and return -1 through the restore below. A controller
            // type such as 1 lands here, because the two factories accept disjoint sets of type
            // codes.
            default: { break; }
        }
        // The id is captured before the shared slot is restored. After line 427 it would read the
        // caller's value instead of the new sprite's index.
        int id = Variables.groupElementIndex;
        Variables.groupElementIndex = backupIndx;
        return id;
    }


    // Create a new animatable sprite of the given type and add it to the manager.
    // Returns the index of the new sprite, or -1 if the type is unknown.
    public static int createAnimatableSprite(int type, int spX, int spY, int spMaxLayer, boolean useShadow, int anchor, boolean setProperties) {
        // Variables.groupElementIndex is a shared static, and the setProperties blocks below use
        // it as the key for the new sprite. Its old value is kept here so that a caller already
        // working with that index gets it back once a sprite has been created. Each call appends a
        // new sprite, even when the type and position match an earlier call.
        final int PREVIOUS_GROUP_ELEMENT_INDEX = Variables.groupElementIndex;
        // Starting from -1 means a case that appends nothing still leaves a defined result. Line
        // 541 then returns -1 instead of whatever index the caller had.
        Variables.groupElementIndex = -1;
        switch (type) {
            // Type -2 creates nothing. The index is still -1 from the reset, so the method returns
            // -1 and restores the saved index on the way out.
            case -2:
                break;
            // In every case the second argument to CreateAnimatable equals the case label, so keep
            // the two in step when adding a type. The __arraydataShort index does not follow from
            // the type (type 3 uses 117, type 190 uses 0), so each entry has to be looked up.
            // Passing null for the __arraydataInt argument marks a type that gets no canvas setup
            // below.
            case 3:
                // The append result is written to Variables.groupElementIndex before any
                // setProperties block runs, because those blocks key their writes by that field.
                // Both sizes are whole multiples of 2880: 1382400 = 480 × 2880 and 2304000 = 800 ×
                // 2880. Type 16 uses the same pair.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[117], 3, anchor, 1382400, 2304000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 7:
                // Here the last of the four size arguments is nonzero, and 25920 is exactly half
                // of 51840. Type 178 passes the same four values.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[121], 7, anchor, 1166400, 51840, 0, 25920, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 8:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[122], 8, anchor, 610560, 322560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 10:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[124], 10, anchor, 1382400, 325440, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 16:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132], 16, anchor, 1382400, 2304000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 17:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[113], 17, anchor, 115200, 115200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 18:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[108], 18, anchor, 115200, 115200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 19:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[133], 19, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 20:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[134], 20, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 21:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[135], 21, anchor, 126720, 43200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 22:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136], 22, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 23:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137], 23, anchor, 138240, 138240, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 25:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[78], 25, anchor, 264960, 311040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                // When setProperties is false, the sprite is appended with no property entry, so
                // any lookup in property2 for this index finds nothing from this method.
                if (setProperties) {
                    // The MutableInteger comes from the shared pool and is chained through
                    // setValue into the map for this sprite's index. Whatever put returns is
                    // handed back through recycle. For a map-style put that is the entry
                    // previously stored under a reused index. Type 25 is the only case that stores
                    // 0.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(0)));
                }
                break;
            case 26:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[139], 26, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // property0 defaults seen here all step by 2880. Type 28 stores 2880, 152
                    // stores 8640 (3 × 2880), 30 and 153 store 11520, 26 and 29 store 14400, and
                    // 33 stores 17280.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 27:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[141], 27, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 28:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[142], 28, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                }
                break;
            case 29:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[143], 29, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 30:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[144], 30, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
                }
                break;
            case 31:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[145], 31, anchor, 92160, 95040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 32:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[146], 32, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                }
                break;
            case 33:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[147], 33, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
                }
                break;
            case 34:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[148], 34, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 41:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[114], 41, anchor, 63360, 63360, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 49:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[100], 49, anchor, 77760, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 50:
                // In every case, a non-null __arraydataInt entry is paired with an initParams call
                // under setProperties, and no case with null calls initParams. Index 11 is used
                // only by this type, and most other types pass index 1.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[107], 50, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[11], useShadow));
                if (setProperties) {
                    // getSpriteCanvas is asked for the sprite just appended, so this call must
                    // stay after the append in the same case.
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[49]);
                }
                break;
            case 51:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[161], 51, anchor, 77760, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 55:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[164], 55, anchor, 77760, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 56:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[162], 56, anchor, 77760, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 57:
                // Types 57, 80, 118, 155 and 166 share the sizes 1140480 × 1319040 (396 × 2880 and
                // 458 × 2880). They differ in the __arraydataInt entry (1, 1, 4, 3, 5) and in the
                // __arraydataInt2D row passed to initParams (15, 39, 26, 4, 16).
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[40], 57, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[15]);
                }
                break;
            case 62:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[106], 62, anchor, 97920, 97920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 67:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[84], 67, anchor, 322560, 305280, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 68:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[77], 68, anchor, 129600, 129600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 69:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[85], 69, anchor, 138240, 198720, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 70:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[79], 70, anchor, 264960, 311040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 72:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[82], 72, anchor, 138240, 132480, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 73:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[91], 73, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 74:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[88], 74, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 75:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[89], 75, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                }
                break;
            case 76:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[90], 76, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 80:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[87], 80, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]);
                }
                break;
            case 81:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[80], 81, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 82:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76], 82, anchor, 80640, 80640, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 84:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[81], 84, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 92:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[74], 92, anchor, 216000, 227520, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]);
                }
                break;
            case 94:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[157], 94, anchor, 812160, 443520, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 95:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[62], 95, anchor, 1163520, 633600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 96:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[65], 96, anchor, 328320, 334080, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    // Both writes key on the same sprite index. The property4 entry goes in first,
                    // then the canvas gets its parameters. Types 96, 98, 122 and 123 use the same
                    // sizes and step property4 by 2880: 2880, 5760, 8640 and 11520.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[30]);
                }
                break;
            case 97:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63], 97, anchor, 645120, 933120, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 98:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[66], 98, anchor, 328320, 334080, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[31]);
                }
                break;
            case 99:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[64], 99, anchor, 645120, 276480, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 100:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[70], 100, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 101:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[72], 101, anchor, 584640, 181440, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[34]);
                }
                break;
            case 102:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[61], 102, anchor, 460800, 169920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 103:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[58], 103, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                }
                break;
            case 104:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[52], 104, anchor, 86400, 86400, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 105:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[60], 105, anchor, 394560, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    // Types 105, 107, 126 and 127 set property4 and also call initParams. Their
                    // values are 28800 (10 × 2880), 31680 (11 × 2880), 43200 (15 × 2880) and 46080
                    // (16 × 2880).
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(28800)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[29]);
                }
                break;
            case 106:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[57], 106, anchor, 1382400, 146880, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[28]);
                }
                break;
            case 107:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[51], 107, anchor, 694080, 106560, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(31680)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[24]);
                }
                break;
            case 108:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[16], 108, anchor, 97920, 97920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 109:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[155], 109, anchor, 581760, 221760, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]);
                }
                break;
            case 111:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[75], 111, anchor, 97920, 69120, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[36]);
                }
                break;
            case 112:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[166], 112, anchor, 432000, 432000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 115:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[46], 115, anchor, 426240, 449280, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[5], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[20]);
                }
                break;
            case 116:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[49], 116, anchor, 247680, 273600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 117:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[50], 117, anchor, 305280, 120960, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[23]);
                }
                break;
            case 118:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[55], 118, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[4], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[26]);
                }
                break;
            case 119:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[56], 119, anchor, 904320, 541440, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[27]);
                }
                break;
            case 120:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[102], 120, anchor, 184320, 178560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 121:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[53], 121, anchor, 80640, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 122:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[67], 122, anchor, 328320, 334080, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[32]);
                }
                break;
            case 123:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[68], 123, anchor, 328320, 334080, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[33]);
                }
                break;
            case 124:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[59], 124, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(25920)));
                }
                break;
            case 126:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[47], 126, anchor, 521280, 144000, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(43200)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[21]);
                }
                break;
            case 127:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[48], 127, anchor, 339840, 144000, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(46080)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[22]);
                }
                break;
            case 128:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[103], 128, anchor, 184320, 178560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // property8 is written only by types 128 and 129, with 5760 and 8640. Both
                    // types otherwise share the sizes 184320 × 178560 with type 120, which sets
                    // nothing.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                }
                break;
            case 129:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[104], 129, anchor, 184320, 178560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                }
                break;
            case 134:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[43], 134, anchor, 912960, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[4], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[17]);
                }
                break;
            case 135:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[29], 135, anchor, 581760, 181440, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[13]);
                }
                break;
            case 137:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[38], 137, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // property2 is written only by types 25, 137 and 138. Types 137 and 138 share
                    // their sizes, and their values differ by one step of 2880 (20160 and 23040).
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(20160)));
                }
                break;
            case 138:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[39], 138, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                }
                break;
            case 140:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[42], 140, anchor, 1100160, 889920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 142:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[36], 142, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 143:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[105], 143, anchor, 1008000, 1310400, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[10], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[48]);
                }
                break;
            case 144:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[31], 144, anchor, 109440, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 145:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[32], 145, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 146:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[28], 146, anchor, 455040, 434880, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 147:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[33], 147, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                }
                break;
            case 149:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[26], 149, anchor, 426240, 426240, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 150:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[17], 150, anchor, 731520, 679680, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 151:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[30], 151, anchor, 132480, 126720, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 152:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[35], 152, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                }
                break;
            case 153:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[34], 153, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
                }
                break;
            case 155:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[13], 155, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[3], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[4]);
                }
                break;
            case 156:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[24], 156, anchor, 449280, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[10]);
                }
                break;
            case 157:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[25], 157, anchor, 449280, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[11]);
                }
                break;
            case 158:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[20], 158, anchor, 290880, 290880, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 160:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[19], 160, anchor, 521280, 599040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 161:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[23], 161, anchor, 218880, 86400, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 162:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[73], 162, anchor, 1120320, 1529280, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 163:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[21], 163, anchor, 267840, 276480, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[4], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[8]);
                }
                break;
            case 164:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[18], 164, anchor, 509760, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[7]);
                }
                break;
            case 165:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[69], 165, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // -2880 is the only negative property value in this method. Any code reading
                    // property4 must not assume these values are non-negative.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
                }
                break;
            case 166:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[41], 166, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[5], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[16]);
                }
                break;
            case 167:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[14], 167, anchor, 509760, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[5]);
                }
                break;
            case 168:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[15], 168, anchor, 449280, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 169:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[11], 169, anchor, 1241280, 408960, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 171:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[152], 171, anchor, 80640, 80640, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 172:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[153], 172, anchor, 109440, 109440, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 173:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[154], 173, anchor, 164160, 164160, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 174:
                // As with types 7 and 178, the last size argument is half of the second: 14400 =
                // 28800 / 2. Type 181 passes the same four values.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[10], 174, anchor, 86400, 28800, 0, 14400, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 177:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[7], 177, anchor, 1382400, 1843200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 178:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[6], 178, anchor, 1166400, 51840, 0, 25920, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 180:
                // This is the only type whose third size argument is nonzero. The pair 282240 and
                // 305280 equals 98 × 2880 and 106 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[8], 180, anchor, 610560, 316800, 282240, 305280, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 181:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[5], 181, anchor, 86400, 28800, 0, 14400, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 184:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[101], 184, anchor, 144000, 144000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 186:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 186, anchor, 797760, 181440, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 188:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 188, anchor, 417600, 417600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 189:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[163], 189, anchor, 149760, 149760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 190:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[0], 190, anchor, 1126080, 262080, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            // Any type without a case, including negative values other than -2 and numbers in the
            // gaps between labels, appends nothing. No property map is touched and -1 is returned
            // through the restore below.
            default:
                break;
        }
        // The index is read before the restore on the next line. After returning, callers must use
        // the return value, because Variables.groupElementIndex again holds the value it had on
        // entry.
        final int spriteIndex = Variables.groupElementIndex;
        // Restoring here lets a caller that is walking a group through Variables.groupElementIndex
        // create sprites in the middle of that walk without losing its place.
        Variables.groupElementIndex = PREVIOUS_GROUP_ELEMENT_INDEX;
        return spriteIndex;
    }



    // The first entry is the object count; each record then starts with its type:
    // 0 = controller, 2 = canvas-only sprite, 3 = animatable sprite.
    public static int[] createObjects(short[] _arrayLevelsShort)
    {
        int[] nSprites;
        int i = 0;
        int j = 0;
        // Arrays shorter than 3 entries give an empty result without the count being read.
        if (_arrayLevelsShort.length < 3)
            return new int[0];
        // The count sizes the result. More records than the count overflow the array with an
        // exception, and fewer records leave trailing zeros.
        nSprites = new int[_arrayLevelsShort[i++]];
        // i always lands on a record's type entry because each case advances it by exactly its
        // record's length: 3, 7 or 8.
        while (i < _arrayLevelsShort.length)
            switch (_arrayLevelsShort[i])
            {
                // Type 1 and any unknown type abort the whole level load.
                default:
                case 1:
                    throw new RuntimeException("Error: Invalid sprite collection definition");

                case 0:
                    // A flag is true only when stored as exactly 1; any other value reads as
                    // false.
                    nSprites[j++] = createController(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] == 1);
                    i += 3;
                    break;

                case 2:
                    // Layout: type, id, three values scaled by 2880, then two flags. A stored 10
                    // becomes 28800.
                    nSprites[j++] = createCanvasOnlySprite(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] * 2880, _arrayLevelsShort[i + 3] * 2880, _arrayLevelsShort[i + 4] * 2880, _arrayLevelsShort[i + 5] == 1, _arrayLevelsShort[i + 6] == 1);
                    i += 7;
                    break;

                case 3:
                    // Same as type 2 up to the first flag. The field after it is passed unscaled
                    // and a second flag follows, giving 8 entries.
                    nSprites[j++] = createAnimatableSprite(_arrayLevelsShort[i + 1], _arrayLevelsShort[i + 2] * 2880, _arrayLevelsShort[i + 3] * 2880, _arrayLevelsShort[i + 4] * 2880, _arrayLevelsShort[i + 5] == 1, _arrayLevelsShort[i + 6], _arrayLevelsShort[i + 7]==1);
                    i += 8;
                    break;
            }
        // Positions in this array follow record order, and the level methods' case numbers rely on
        // that.
        return nSprites;
    }


    /**
     * Room, background and world position are set before any object is created. Per-object setup
     * follows in two passes, then the pause is released.
     */
    public static final void levelChangedTo26()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        Actions.setRoomSizeAction(600, 1000);
        Actions.setBackgroundColor(0xff808080);

        Actions.setWorldPositionX(myManager, 0);
        Actions.setWorldPositionY(myManager, 0);

        int sprites[] = createObjects(Variables.__arraylevelsShort[26]);

        // First pass sets values and parameters only. Because onNewSprite runs in a separate later
        // loop, every object has its setup before any onNewSprite call.
        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            // Case numbers are positions in the level's record list, so reordering the level data
            // changes which object each case touches.
            switch (i)
            {

                case 0:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[57]);
                    break;

            }
        }

        // Only object 0 gets an onNewSprite call in this level.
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

        // Runs last, after every object has been created and set up.
        myCanvas.returnFromPause();
    }
    
    /**
     * Same sequence as level 26: room, camera, objects, value pass, onNewSprite pass, then the
     * pause is released.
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
                    // put returns the value previously held for this object, and that value goes
                    // back to the pool. Stored values are multiples of 2880, here 5 * 2880 =
                    // 14400.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5 * 2880)));
                    break;
                case 30:
                case 31:
                case 32:
                case 33:
                case 39:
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
                    // Rows 55 and 56 of the parameter table are shared. Row 55 is also used by
                    // levels 22 to 24.
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[55]);
                    break;
                case 44:
                    myManager.getSpriteCanvas(Variables.firstSprite).initParams(Variables.__arraydataInt2D[56]);
                    break;
            }
        }

        for (int i = 0; i < sprites.length; i++)
        {
            Variables.groupElementIndex = sprites[i];
            Variables.firstSprite = sprites[i];
            // Objects 7 to 44 each get one onNewSprite call here. The switch below covers only 0
            // to 6, so no index is called twice.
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
                case 5:
                    onNewSprite(Variables.firstSprite);
                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                    // Runs after this object's onNewSprite call. Objects 5 and 6 differ only in
                    // sequence, 13 versus 14.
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
     * Same sequence as level 25, with a larger object list.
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
            
            // The ranges run before the switch. An index listed in both would end with the switch
            // value, and the range value would go back to the pool. The current ranges and cases
            // do not overlap.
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
                // Index 72 sits between the 65-71 and 73-78 ranges and gets its value here.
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
                // Same value as the 5 * 2880 group above, listed as its own case.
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
            // Every index from 7 to 144 gets one onNewSprite call. The loop stops at the object
            // count, so indices past it are not reached.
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
                    // Set after this object's onNewSprite call, as in the other levels.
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
     * Same sequence as level 24.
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
            
            // This range runs before the switch. None of its indices, 41 to 46, appear among the
            // cases.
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
                // Same value as the 3 * 2880 group above, listed as its own case.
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
                // Same value as the 5 * 2880 group above.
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
            // Indices 7 to 55 get one call here, and 0 to 6 get theirs from the switch.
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
     * Same sequence as level 23.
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
            
            // This range runs before the switch. Indices 21 to 26 do not appear among the cases.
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
                // Same value as the 21-26 range above.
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
                // Same value as the 5 * 2880 group above.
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
            // Indices 7 to 57 get one call here, and 0 to 6 get theirs from the switch.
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

        // Runs last, after every object has been created and set up.
        myCanvas.returnFromPause();
    }

	/**
	 * Sets up scene 21 in a 480x800 room with the view at the world origin. Objects are built from
	 * the level table, then configured in two passes.
	 */
	public static final void levelChangedTo21()
	{
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(480, 800);
		Actions.setBackgroundColor(-1);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		// The position i of an object in this array selects its settings below, so reordering the
		// level data changes which object gets which value. Any case number at or past len is
		// never reached.
		int[] objectsArr = createObjects(Variables.__arraylevelsShort[21]);
		int len = objectsArr.length;
		int i = 0;
		// First pass: writes property0 and canvas parameters for every object before any
		// onNewSprite call in the second pass.
		while (i < len)
		{
			// These globals are set to the current object before anything is done with it, so both
			// passes act on the same object.
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			{
				switch (i)
				{
				
					// Only the object at position 11 gets the canvas parameters from data row 55.
					case 11: 
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					case 16: case 17: case 18: case 19: case 25: case 30: case 31: case 33: case 34: case 51: case 52: case 64: case 65: case 68: 
						// put hands back the value this object held before, and that value goes
						// back to the pool so the pooled integer is not lost. The values used are
						// multiples of 2880, e.g. 8640 = 3 × 2880 and 17280 = 6 × 2880.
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
		
		// Second pass: every object's property0 is already written here, whatever its position.
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 69 get onNewSprite here, and positions 0 to 6 get it in the switch.
			// Each object up to 69 gets exactly one call, and objects past 69 get none.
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
					
					// For positions 5 and 6, onNewSprite runs first. The animation sequence (13 or
					// 14) is then set, and the drawing is destroyed afterwards.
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
		
		// Called only after both passes, so play resumes with every object configured.
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up scene 20. The steps match scene 21, but with its own value table and an onNewSprite
	 * range ending at 52.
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
				switch (i)
				{
				
					case 11: 
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					case 14: case 16: case 17: case 18: case 32: case 33: case 34: case 35: case 48: 
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
						break;
					
					// The same object never appears in two case groups, so each object gets at
					// most one put in this pass.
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
		
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 52 here, plus 0 to 6 in the switch below, give one call per object up
			// to 52.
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
	 * Sets up scene 19. It has range checks as well as a switch, and its canvas object sits at
	 * position 14.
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
			// The ranges 39–44 and 49–57 share no position with the switch cases, so no object is
			// written twice.
			if (i >= 39 && i <= 44)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
			}
			
			if (i >= 49 && i <= 57)
			{
				ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
			}
			
			{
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
					
					// Here the canvas parameters go to position 14, not 11 as in the other scenes.
					case 14: 
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// The onNewSprite range reaches 118, far past the last position that gets a property0
			// value (57).
			if (i >= 7 && i <= 118)
			{
				onNewSprite(Variables.groupElementIndex);
			}
			
			{
				switch (i)
				{
				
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
		
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up scene 18. The steps match scene 21, and the last valued position is 75 (14400 = 5 ×
	 * 2880).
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
				switch (i)
				{
				
					case 11: 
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
		
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 75, plus 0 to 6 in the switch below, give one call per object up to
			// 75.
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
		
		BasicCanvas.Canvas.returnFromPause();
		
	}
	
	
	/**
	 * Sets up scene 17. Range checks cover the runs 25–33, 36–45 and 64–72, and the switch covers
	 * the remaining single positions.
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
			// None of these three ranges overlaps another or any switch case, so each object is
			// written at most once.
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
						myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
						break;
					
					default: 
						break;
				}
				
			}
			
			i++;
			
		}
		
		i = 0;
		while (i < len)
		{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Positions 7 to 73, plus 0 to 6 in the switch below, give one call per object up to
			// 73, the last valued position.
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
 * Sets up level 16: fixed room state, then property0 values for all objects, then onNewSprite and
 * per-object actions.
 */
public static final void levelChangedTo16() {
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
// Every level resets room size, background colour and world position to these same values before
// creating its objects.
Actions.setRoomSizeAction(480, 800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager, 0);
Actions.setWorldPositionY(myManager, 0);
// Setup below is chosen by an object's position in objectsArr, not by the index value it holds.
// Positions at or past objectsArr.length never occur, so cases beyond the object count simply
// never run.
int[] objectsArr = createObjects(Variables.__arraylevelsShort[16]);
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
// firstSprite mirrors groupElementIndex so the case 5 and 6 actions in the second pass address the
// current object.
Variables.firstSprite = Variables.groupElementIndex;
// The ranges below and the switch cases cover disjoint positions, so each object gets at most one
// property0 value in this pass. All values are multiples of 2880, e.g. 8640 = 3 × 2880 and 14400 =
// 5 × 2880.
if(_loop_index >= 29 && _loop_index <= 37) {
// Map.put returns the value it replaces. That old MutableInteger goes back to the pool, and the
// fresh one taken from the pool stays in property0.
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
switch(_loop_index)	{
case 11:
{
// Only the object at position 11 gets its sprite canvas initialised, from row 55 of
// __arraydataInt2D.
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
// This second pass starts only after the first has finished, so every object's property0 value is
// already set when onNewSprite runs for any of them.
for(int _loop_index = 0; _loop_index < objectsArr.length; _loop_index++) {
Variables.groupElementIndex = objectsArr[_loop_index];
Variables.firstSprite = Variables.groupElementIndex;
// The range 7..58 and cases 0..6 do not overlap, so each object up to position 58 gets onNewSprite
// exactly once and objects past 58 get none.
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
// onNewSprite runs before the animation sequence is set and the drawing removed, all on the same
// sprite through firstSprite.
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
// Called only after both passes, once every object of the level has been created and set up.
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Same steps as level 16. Here onNewSprite covers positions 7..91, and position 91 is also the
 * last one given a property0 value.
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
if(_loop_index >= 25 && _loop_index <= 36) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
if(_loop_index >= 50 && _loop_index <= 64) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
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
 * Same steps as level 16. The onNewSprite range reaches position 130, further than the last
 * property0 case at 76.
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
if(_loop_index >= 58 && _loop_index <= 65) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
if(_loop_index >= 17 && _loop_index <= 22) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(_loop_index >= 32 && _loop_index <= 41) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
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
 * Same steps as level 16. onNewSprite covers positions 7..46, ending at the last property0 case,
 * 46.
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
if(_loop_index >= 31 && _loop_index <= 36) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
if(_loop_index >= 15 && _loop_index <= 20) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(_loop_index >= 23 && _loop_index <= 30) {
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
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

/**
 * Builds level 12: room setup, object creation, then the two passes and the resume.
 */
public static final void levelChangedTo12()
{
BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager myManager = myCanvas.Manager;
// Room size and world position are set before any object is created, so every level starts at 0,0
// in a 480 by 800 room.
Actions.setRoomSizeAction(480,800);
Actions.setBackgroundColor(-1);
Actions.setWorldPositionX(myManager,0);
Actions.setWorldPositionY(myManager,0);
int[] objectsArr;
// The objects come from entry 12 of __arraylevelsShort. Each element of the result becomes
// groupElementIndex and firstSprite for its Entity.
objectsArr = createObjects(Variables.__arraylevelsShort[12]);
// Entity is the position in objectsArr, not a sprite index. Every range and case below depends on
// the order of objects in this level's data, so inserting an object there shifts all of them.
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
// The values stored in property0 in this file are multiples of 2880: 2880 × 6 = 17280, × 5 =
// 14400, × 4 = 11520, × 3 = 8640.
if(Entity >= 45 && Entity <= 54)
{
// put returns the value stored before for this object, and that MutableInteger goes back to
// MutableIntegerPool rather than being dropped.
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
}
// Range checks and the switch both run for the same Entity. An index matched twice gets two puts,
// and the second put recycles the first value.
if(Entity >= 17 && Entity <= 26)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
switch(Entity)
{
case 11: 
// Only Entity 11 gets initParams, from row 55 of __arraydataInt2D. Every level in this file uses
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
// The second pass starts only after the first loop has set property0 and initParams for every
// object, so every one of them is set before the first onNewSprite call. Merging the two loops
// would call onNewSprite on early objects while later objects still lack their values.
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
// Indices 0 to 6 are handled in the switch below and 7 to 55 here. Objects past 55 get no
// onNewSprite call.
if(Entity >= 7 && Entity <= 55)
{
onNewSprite(Variables.groupElementIndex);
}
switch(Entity)
{
// Objects 5 and 6 go through onNewSprite before getSprite, setAnimationSequence and
// destroySpriteDrawing act on them. They differ only in sequence 14 versus 13.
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
// The canvas resumes only after every object of the level has been set up.
BasicCanvas.Canvas.returnFromPause();
}

/**
 * Builds level 11 with the same steps as level 12. Only the ranges, cases and the onNewSprite
 * bound of 60 differ.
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 41 && Entity <= 47)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
switch(Entity)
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


case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;


case 40: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;

}
}
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 7 && Entity <= 60)
{
onNewSprite(Variables.groupElementIndex);
}
switch(Entity)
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
 * Builds level 10 with the same steps. Its values run from 8640 to 14400 and its onNewSprite bound
 * is 57.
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 33 && Entity <= 38)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
if(Entity >= 49 && Entity <= 56)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
}
switch(Entity)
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 7 && Entity <= 57)
{
onNewSprite(Variables.groupElementIndex);
}
switch(Entity)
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
 * Builds level 9 with the same steps. It has seven range checks, and its onNewSprite bound of 130
 * reaches past the last index given a value.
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 39 && Entity <= 46)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(Entity >= 72 && Entity <= 78)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(Entity >= 20 && Entity <= 26)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(Entity >= 47 && Entity <= 55)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(Entity >= 66 && Entity <= 71)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
// The values 2880 appear only in level 9, for ranges 27 to 38 and 56 to 65 and for case 19.
if(Entity >= 27 && Entity <= 38)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
if(Entity >= 56 && Entity <= 65)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
}
switch(Entity)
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
// The bound 130 is above any index named in the first loop, where 79 is the highest. Objects 80 to
// 130 still get onNewSprite but no property0 value from this method.
if(Entity >= 7 && Entity <= 130)
{
onNewSprite(Variables.groupElementIndex);
}
switch(Entity)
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
 * Builds level 8 with the same steps and an onNewSprite bound of 61.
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
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 56 && Entity <= 61)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
}
if(Entity >= 20 && Entity <= 27)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
if(Entity >= 35 && Entity <= 42)
{
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
}
switch(Entity)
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


case 51: 
ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
break;


case 11: 
myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
break;

}
}
for(int Entity=0;Entity < objectsArr.length;Entity++)
{
Variables.groupElementIndex = objectsArr[Entity];
Variables.firstSprite = Variables.groupElementIndex;
if(Entity >= 7 && Entity <= 61)
{
onNewSprite(Variables.groupElementIndex);
}
switch(Entity)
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


	public static final void levelChangedTo7(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(480, 800);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      // Settings below are keyed by each object's position in this array, not by its id.
	      // Reordering or inserting entries in the level data shifts which object gets which
	      // value.
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[7]);
	
	      // Every property and canvas parameter is assigned in this pass. So all of them are in
	      // place before the first onNewSprite call in the next loop.
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         // Both globals are set before any call for this object and stay pointing at the last
	         // object once the loop ends.
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // The ranges here never overlap, so each position gets at most one value and the
	         // order of the tests does not matter. Positions 13-18, 26-31, 41-46 and 48-56 get
	         // 2880. Positions 19-25, 32-40 and 47 get 14400, so 13 through 56 are all covered.
	         if (paramIndex >= 13 && paramIndex <= 18) {
	            // put hands back the value it replaced, and that value goes back to the pool while
	            // a fresh pooled integer takes its place.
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
	
	         if (paramIndex >= 19 && paramIndex <= 25) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	
	         if (paramIndex >= 32 && paramIndex <= 40) {
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	
	         switch(paramIndex) {
	         case 11:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         case 47:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // This range and the switch cases 0-6 below are disjoint, so each object from 0 to 56
	         // gets exactly one onNewSprite. Objects past 56 are created but not spawned here.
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
	         case 5:
	            onNewSprite(Variables.groupElementIndex);
	            // The animation change and destroySpriteDrawing run only after onNewSprite for the
	            // same object. firstSprite equals groupElementIndex at this point.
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
	
	      // Resumes only after every object has been set up and spawned.
	      BasicCanvas.Canvas.returnFromPause();
	}
	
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
	         // Positions 57-62 use this range. The switch lists the other 2880 positions one by
	         // one and gives 14400 to 56 alone.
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
	         case 56:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // Spawns positions 7-62. Together with cases 0-6, each object up to 62 gets exactly
	         // one onNewSprite.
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
	         // Positions 28-41 take 2880 here. None of the switch cases fall inside this range, so
	         // no object is written twice.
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
	         // Spawns positions 7-64. Objects past 64 are not spawned.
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
	         // The canvas parameters go to position 13 here, not 11 as in levels 5-7.
	         case 13:
	            myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
	            break;
	         case 15:
	            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
	         }
	      }
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // Only positions 0-15 are spawned in this level.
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
	
	public static final void levelChangedTo3(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      // The tiled background is installed before the room is resized.
	      myManager.setBackground(ConstantTiledBackground.CreateInstance(3));
	      // This room is 600 by 1000, not the 480 by 800 used by levels 4-7.
	      Actions.setRoomSizeAction(600, 1000);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[3]);
	      int paramIndex = 0;
	
	      // This pass only moves the two globals, leaving them on the last object.
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	      }
	
	      // The outer loop runs once. The inner loop walks every object, and the return follows
	      // right after.
	      while(true) {
	         while(paramIndex < objectsArr.length) {
	            Variables.groupElementIndex = objectsArr[paramIndex];
	            Variables.firstSprite = Variables.groupElementIndex;
	            switch(paramIndex) {
	            case 0:
	            case 1:
	               onNewSprite(Variables.groupElementIndex);
	            // Cases 0 and 1 fall through into this increment. Every position must reach it, or
	            // the inner loop never advances.
	            default:
	               ++paramIndex;
	            }
	         }
	
	         // Only objects 0 and 1 have been spawned when the level resumes.
	         BasicCanvas.Canvas.returnFromPause();
	         return;
	      }
	}
	
	public static final void levelChangedTo2(){
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      myManager.setBackground(ConstantTiledBackground.CreateInstance(2));
	      Actions.setRoomSizeAction(600, 1000);
	      Actions.setBackgroundColor(-1);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[2]);
	      int paramIndex = 0;
	
	      for(int spawnIndex = 0; spawnIndex < objectsArr.length; ++spawnIndex) {
	         Variables.groupElementIndex = objectsArr[spawnIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	      }
	
	      // The outer loop runs once. Only objects 0 and 1 get onNewSprite, through the
	      // fall-through below.
	      while(true) {
	         while(paramIndex < objectsArr.length) {
	            Variables.groupElementIndex = objectsArr[paramIndex];
	            Variables.firstSprite = Variables.groupElementIndex;
	            switch(paramIndex) {
	            case 0:
	            case 1:
	               onNewSprite(Variables.groupElementIndex);
	            // Cases 0 and 1 fall through into this increment. Every position must reach it, or
	            // the inner loop never ends.
	            default:
	               ++paramIndex;
	            }
	         }
	
	         BasicCanvas.Canvas.returnFromPause();
	         return;
	      }
	}
	
	public static final void levelChangedTo1(){
		int spawnIndex = 0;
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
	      Actions.setRoomSizeAction(500, 800);
	      // -16777216 is 0xFF000000: the top byte is set and the low 24 bits are zero. The -1 used
	      // by the other levels is 0xFFFFFFFF.
	      Actions.setBackgroundColor(-16777216);
	      Actions.setWorldPositionX(myManager, 0);
	      Actions.setWorldPositionY(myManager, 0);
	      int[] objectsArr = createObjects(Variables.__arraylevelsShort[1]);
	
	      for(int paramIndex = 0; paramIndex < objectsArr.length; ++paramIndex) {
	         Variables.groupElementIndex = objectsArr[paramIndex];
	         Variables.firstSprite = Variables.groupElementIndex;
	         // Objects 1, 2 and 3 get canvas parameter rows 52, 53 and 54 in that order.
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
	         // spawnIndex starts at 0, so only the upper bound limits this test. Objects 0-5 are
	         // spawned and any later ones are not.
	         if (spawnIndex >= 0 && spawnIndex <= 5) {
	            onNewSprite(Variables.groupElementIndex);
	         }
	
	         ++spawnIndex;
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
	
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
	         // Only object 1 gets canvas parameters, from row 51.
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
	         // Object 1 is spawned and then hidden straight away. setVisibility needs the sprite
	         // that onNewSprite has just set up.
	         case 1:
	            onNewSprite(Variables.groupElementIndex);
	            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	            Actions.setVisibility(Variables.tempBasicSprite, false);
	         }
	      }
	
	      BasicCanvas.Canvas.returnFromPause();
	}
}
