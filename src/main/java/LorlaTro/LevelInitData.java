/*
 * Gives each new sprite its starting per-sprite state, picked by its group number, and keeps the
 * canvas and game manager a level is built with. The constructor copies its two arguments into
 * static fields, gives the manager to SpriteFactory and AnimatableSpriteFactory, and then
 * publishes itself through Instance, so the most recently built instance is what all static users
 * see. initializeSpriteVariables writes into the shared Variables.propertyN maps under the new
 * sprite's id. Integer slots take an integer from the ResourceManager pool, and the integer they
 * displace goes back to it, while collection slots get a new SpriteCollection.
 * Variables.firstSprite points at the new sprite while the slots are written and is then set back
 * to its earlier value.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;

/**
 * All state here is static, so two instances never hold separate configurations: building a second
 * one overwrites the canvas, the manager, both factory managers and Instance left by the first.
 * The slot setup method is static and does not read any of these fields; it depends only on
 * Variables, ResourceManager and BasicCanvas.Canvas.
 */
public final class LevelInitData {

    /**
     * Written only by the constructor. Because the field is static it reflects the last instance
     * created, and it keeps Java's default of null until the first construction.
     */
    private static BasicCanvas myCanvas;
    /**
     * Same lifetime as myCanvas. The constructor also copies this manager into the two factories,
     * so a change to which manager is in use has to reach all three places together.
     */
    private static GameManager myManager;

    /**
     * Stays null until a constructor reaches its last step. The assignment comes after the factory
     * updates, so once it is non-null in the constructing thread, the factories already hold that
     * instance's manager.
     */
    public static LevelInitData Instance = null;

    /**
     * No argument is checked: null or not, both values are copied as they are into the static
     * fields and into the factories.
     */
    public LevelInitData(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
        // Both factories keep their own static reference to the manager, so they can reach it
        // without going through this class. They are updated before Instance is published.
        SpriteFactory.myManager = manager;
        AnimatableSpriteFactory.myManager = manager;
        // Kept last so that Instance only ever names an object whose static wiring has been done.
        Instance = this;
    }

    // Sets up the per-sprite variable slots of the given group; integers replaced in a slot go back to the pool
    public static final void initializeSpriteVariables(short group, int newSpriteId, BasicSprite sprite) {

        // Remembers the caller's firstSprite so the final line can put it back, and the method
        // then leaves that global as it found it on normal return. The sprite argument is not read
        // anywhere in the body; only group and newSpriteId decide what is written.
        int savedFirstSprite = Variables.firstSprite;
        // While the switch runs, firstSprite names the sprite being set up, so any code reached
        // from the slot writes below that reads Variables.firstSprite sees newSpriteId rather than
        // the caller's value.
        Variables.firstSprite = newSpriteId;
        // Each case writes only the slots its group uses, all keyed by newSpriteId. A slot number
        // means different things in different groups: property1, for example, holds a collection
        // for a group 4 sprite but an integer for a group 1 sprite. In each integer line,
        // getMutableInteger takes an integer from the pool, setValue gives it its starting value,
        // and put stores the result and returns what the map held for this id before. That earlier
        // value is then handed to recycle.
        switch (group) {
            // Example: group 1 and id 7, where property0 already holds an integer of value 5 under
            // key 7. put stores the new zero-valued integer and returns the one holding 5, and
            // recycle returns that to the pool. So the map keeps one integer per id, and setting
            // up the same id again gives the old objects back to the pool instead of leaving them
            // behind. Slots 1 and 2 follow the same pattern.
            case 1:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 4:
                // Collection slots work differently from integer slots: what put returns is
                // ignored, so an earlier collection under this id is dropped from the map, not
                // recycled. Each collection in this method is built from
                // BasicCanvas.Canvas.Manager, read from the static canvas at call time and not
                // from the manager kept by the constructor. BasicCanvas.Canvas must therefore be
                // set before any group with a collection slot is set up. Group 4 leaves slot 0
                // alone.
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 5 has one zeroed integer in slot 0, the same single-slot layout that groups
            // 12, 41, 44, 48, 52, 56, 62, 66, 79, 81, 114, 115, 119, 150, 158 and 164 use.
            case 5:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 7 writes slots 1, 3, 4 and 5 only. Slots 0 and 2 are skipped, so whatever the
            // maps already hold under this id stays there. Slot 5 starts at 1296 rather than zero.
            case 7:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(1296)));
                break;
            // Group 9 has integers in slots 0 and 5 and collections in slots 2 and 4. Slots 1 and
            // 3 are not touched. Group 178 uses the same layout but starts slot 5 at 1354.
            case 9:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 11 mixes two collections (slots 1 and 5) with two integers (slot 2 starting at
            // 2880, slot 3 at zero). Slots 0 and 4 are skipped.
            case 11:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property5.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 12:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 13 fills fifteen slots between 0 and 17: eleven integers and four collections,
            // at 2, 4, 6 and 14. Slots 1, 5 and 13 are left as they are. Two integers start above
            // zero: slot 0 at 2880 and slot 8 at 1152000. All the others start at 0.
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
            // Group 14 has the same three zeroed integer slots as group 1, written in the same
            // order. Groups 167 and 168 repeat that layout too.
            case 14:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 15 zeroes six integer slots, 0 through 5, with no gaps and no collections.
            // Group 91 does the same for seven slots, 0 through 6.
            case 15:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 18 has the largest layout here: twenty-eight slots up to 30, twenty-five of
            // them integers and three collections, at 2, 24 and 30. Slots 1, 23 and 29 are
            // skipped. Starting values that are not zero: slot 0 at 2880000, slot 4 at 2880 and
            // slot 16 at 102240.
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
            // Group 25 has three integer slots, with slot 2 starting at 2880 and slots 0 and 1 at
            // zero.
            case 25:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 31 only creates one collection, in slot 1. Groups 64, 93, 136, 139, 140, 141,
            // 148, 159, 162, 166 and 188 do exactly the same, so any of these sprites has a
            // collection under property1 and nothing else set here.
            case 31:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Group 37 is the only group that uses slots 31 to 36, and it writes nothing to slots
            // 0 through 30. All six slots are integers, and slot 34 starts at 576000.
            case 37:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property31.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property32.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property33.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property34.put(newSpriteId, ResourceManager.getMutableInteger().setValue(576000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property35.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property36.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 38 alternates its starting values: slots 0 and 2 start at zero, slots 1 and 3
            // at 2880.
            case 38:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 39 has four integer slots. Slot 0 starts at 5760 and slot 3 at 51120, and the
            // two between start at zero.
            case 39:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(5760)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(51120)));
                break;
            // Single zeroed integer in slot 0, the same layout as group 5.
            case 41:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 44:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 45 has zeroed integers in slots 0 and 1 and collections in slots 3 and 4. Slot
            // 2 is not written.
            case 45:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 48:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 50 fills twenty-five slots up to 27: twenty-one integers and four collections,
            // at 2, 14, 23 and 25. Slots 1, 13 and 22 are skipped. Slots 0, 3 and 24 start at
            // 2880, and all the other integers start at zero.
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
            // Group 57 has integers in slots 0 to 2 and 5 to 7, all zeroed, and one collection in
            // slot 4. Slot 3 is not written.
            case 57:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 59 starts slots 0 and 1 at -2880, so the pool integers it takes can hold
            // negative starting values as well. Slot 3 is a collection and slot 2 is skipped.
            // Slots 4 to 15 are integers starting at zero, except slot 12, which starts at
            // 28800000.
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
            // Group 60 puts a collection in slot 0, where most groups keep an integer. Group 106
            // does the same. Code reading property0 therefore has to know the sprite's group
            // before treating the value as an integer.
            case 60:
                Variables.property0.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 62:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 63 has zeroed integers in slots 0 and 1 and a collection in slot 3. Slot 2 is
            // skipped.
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
            // Group 80 starts slot 0 at 8640, puts a collection in slot 2 and zeroes slots 3 to 5.
            // Group 143 has the same slot types but moves the 8640 start to slot 3.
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
            // Group 87 writes only slots 4 and 5, with slot 5 at 2880. Slots 0 to 3 are not
            // touched for this id.
            case 87:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 88 writes a single collection in slot 7 and leaves slots 0 to 6 unset.
            case 88:
                Variables.property7.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Group 89 starts four of its five integers at 2880 (slots 0, 1, 7 and 8) and slot 6
            // at zero, with collections in slots 3 and 5. Slots 2 and 4 are skipped.
            case 89:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property5.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 90 starts slot 0 at 720000, zeroes slots 1 and 4 to 6, and puts a collection
            // in slot 3. Slot 2 is skipped.
            case 90:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(720000)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property3.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 91:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 92 zeroes slots 0, 3 and 4, starts slot 5 at 2880 and puts a collection in
            // slot 2. Slot 1 is skipped.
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
            // Group 117 zeroes four integer slots, 0 to 3. Group 142 has the same layout.
            case 117:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 119:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 125 has two integer slots, with slot 1 starting at 2880.
            case 125:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 130 puts collections in slots 1 and 4 and a zeroed integer in slot 2. Slots 0
            // and 3 are skipped.
            case 130:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Group 131 has a single integer in slot 0 starting at 2880, the same layout as group
            // 154.
            case 131:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(2880)));
                break;
            // Group 134 zeroes slots 0 and 1, puts a collection in slot 3 and starts slot 4 at
            // 158400. Slot 2 is skipped.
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
            case 142:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Same slot types as group 80, with the 8640 start in slot 3 rather than slot 0.
            case 143:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(newSpriteId, ResourceManager.getMutableInteger().setValue(8640)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 146 has a zeroed integer in slot 0 and a collection in slot 2. Slot 1 is
            // skipped.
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
            // Group 155 creates two collections, in slots 1 and 3, and writes no integers.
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
            // Group 169 pairs a zeroed integer in slot 0 with a collection in slot 1.
            case 169:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Same layout as group 9, except that slot 5 starts at 1354 instead of zero.
            case 178:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                Variables.property2.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.property4.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(newSpriteId, ResourceManager.getMutableInteger().setValue(1354)));
                break;
            // Group 183 writes only slot 14, leaving all lower slots as they are for this id.
            case 183:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            // Group 184 writes eleven slots: eight integers and three collections, at 4, 8 and 12.
            // Slots 3, 7 and 11 are skipped. Slots 0, 2, 6 and 13 start at -2880, slot 1 at 2880,
            // and slots 5, 9 and 10 at zero.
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
            // Group 187 zeroes two integer slots, 0 and 1.
            case 187:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(newSpriteId, ResourceManager.getMutableInteger().setValue(0)));
                break;
            case 188:
                Variables.property1.put(newSpriteId, new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // A group with no case writes no slots at all. firstSprite is still set to newSpriteId
            // above and put back below, so such a call changes nothing that stays.
            default:
                break;
        }
        // Reached after every case and after default. It is not in a finally block, so if a step
        // above throws, this line is skipped and firstSprite keeps newSpriteId.
        Variables.firstSprite = savedFirstSprite;
    }
}
