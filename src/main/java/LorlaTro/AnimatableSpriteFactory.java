/*
 * Turns a numeric type code into one animatable sprite. The matching case builds the sprite with
 * BasicSprite.CreateAnimatable from a Variables.__arraydataShort entry, fixed size arguments and
 * the caller's position, layer, anchor and shadow flag, then appends it to the GameManager held in
 * myManager. When setProperties is set, some cases then seed a default value in one of the
 * Variables property maps, keyed by the new index, or call initParams on that sprite's canvas, or
 * both. Variables.groupElementIndex carries the new index from the append to those writes, and it
 * is put back to its entry value before the index is returned. myManager is read by every case
 * that creates a sprite but is never assigned here, so it has to be set before the first such
 * call.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;

// Creates animatable sprites by type code and adds them to the game manager
public final class AnimatableSpriteFactory {
    // Reference to the game manager
    static GameManager myManager;

    // Create a new animatable sprite of the given type and add it to the manager.
    // Returns the index of the new sprite, or -1 if the type is unknown.
    public static int createAnimatableSprite(int type, int spX, int spY, int spMaxLayer, boolean useShadow, int anchor, boolean setProperties) {
        // Variables.groupElementIndex is a shared static, and the setProperties blocks below use
        // it as the key for the new sprite. Its old value is kept here so that a caller already
        // working with that index gets it back once a sprite has been created. Each call appends a
        // new sprite, even when the type and position match an earlier call.
        final int savedElementIndex = Variables.groupElementIndex;
        // Starting from -1 means a case that appends nothing still leaves a defined result. The
        // return then gives -1 instead of whatever index the caller had.
        Variables.groupElementIndex = -1;
        // Every case ends in break, so none falls through to the next, and one call appends at
        // most one sprite and writes only its own case's entries. Each case reads a different
        // __arraydataShort entry, so changing one entry affects a single type.
        switch (type) {
            // Type -2 creates nothing. The index is still -1 from the reset, so the method returns
            // -1 and restores the saved index on the way out.
            case -2:
                // Neither this case nor default touches myManager, so these are the only codes
                // that return without needing myManager to be assigned first.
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
                // The two sizes above equal the ScreenBox extent that AbstractCanvas sets
                // (InternalWidth × 2880 by InternalHeight × 2880). They are literals, though, so
                // they do not follow a change to InternalWidth or InternalHeight.
                break;
            case 7:
                // Here the last of the four size arguments is nonzero, and 25920 is exactly half
                // of 51840. Type 178 passes the same four values.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[121], 7, anchor, 1166400, 51840, 0, 25920, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 8:
                // 610560 × 322560 is 212 × 2880 by 112 × 2880. Type 180 reuses the 610560 width
                // with a different height, and 322560 also turns up as type 67's width.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[122], 8, anchor, 610560, 322560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 10:
                // Type 10 has the full ScreenBox width (480 × 2880) but is only 113 × 2880 high.
                // Types 106 and 177 pair the same width with heights of 51 × 2880 and 640 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[124], 10, anchor, 1382400, 325440, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 16:
                // Type 16 has the same sizes as type 3 and, like it, gets no property or canvas
                // setup. The two differ only in the __arraydataShort entry, 132 against 117.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132], 16, anchor, 1382400, 2304000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 17:
                // Types 17 and 18 are both 115200 square (40 × 2880) and set nothing. Only their
                // __arraydataShort entries, 113 and 108, tell them apart.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[113], 17, anchor, 115200, 115200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 18:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[108], 18, anchor, 115200, 115200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 19:
                // 172800 × 167040, that is 60 × 2880 by 58 × 2880, is the most shared size pair
                // here. Types 19, 20, 22, 26, 34, 100, 103, 124, 142, 145, 147, 152, 153 and 165
                // all pass it, and they differ only in their table entry and in which property
                // map, if any, they seed.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[133], 19, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 20:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[134], 20, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 21:
                // 126720 × 43200 is 44 × 2880 by 15 × 2880. No other type passes this pair,
                // although 126720 reappears as type 151's height.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[135], 21, anchor, 126720, 43200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 22:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136], 22, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 23:
                // Type 23 is 138240 square (48 × 2880). Types 69 and 72 keep the 138240 width but
                // pass heights of 69 × 2880 and 46 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137], 23, anchor, 138240, 138240, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 25:
                // 264960 × 311040 is 92 × 2880 by 108 × 2880, a pair shared with type 70. Of the
                // two, only type 25 writes a property entry.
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
                // Type 26 seeds property0 but passes a null __arraydataInt, so its canvas gets no
                // setup. Type 157 is the only case that both seeds property0 and calls initParams.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[139], 26, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                // The append above runs whatever setProperties says; the flag gates only the
                // default written below. A false flag therefore gives the same sprite at the same
                // index, with no entry seeded for it.
                if (setProperties) {
                    // property0 defaults seen here all step by 2880. Type 28 stores 2880, 152
                    // stores 8640 (3 × 2880), 30 and 153 store 11520, 26 and 29 store 14400, and
                    // 33 stores 17280.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 27:
                // Types 27, 28, 29, 30, 32 and 33 are all 106560 square (37 × 2880), and 27 is the
                // one of them that seeds nothing. Type 31, between them, has its own 32 × 2880 by
                // 33 × 2880 size.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[141], 27, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 28:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[142], 28, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // 2880 is the smallest positive property0 value in this method. The key is the
                    // index that append returned on the line above, not the type code, so two
                    // sprites of type 28 get separate entries.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                }
                break;
            case 29:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[143], 29, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // Types 26 and 29 store the same 14400 (5 × 2880) in property0 but differ in
                    // size: 60 by 58 against 37 by 37, in units of 2880.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 30:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[144], 30, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // 11520 is 4 × 2880, the value type 153 also stores in property0 and type 123
                    // stores in property4. The maps are separate, so equal values under the same
                    // index do not overwrite one another.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(11520)));
                }
                break;
            case 31:
                // Type 31 is 92160 × 95040, that is 32 × 2880 by 33 × 2880, with no property or
                // canvas setup.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[145], 31, anchor, 92160, 95040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 32:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[146], 32, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // Type 32 stores 8640 (3 × 2880) in property0, the same value as type 152,
                    // even though the two types pass different sizes.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                }
                break;
            case 33:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[147], 33, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // 17280 is 6 × 2880. The largest property0 value in this method is type 75's
                    // 23040.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
                }
                break;
            case 34:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[148], 34, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 41:
                // 63360 square is 22 × 2880, the smallest square size any type passes here.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[114], 41, anchor, 63360, 63360, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 49:
                // Types 49, 51, 55 and 56 are all 77760 square (27 × 2880) and set nothing. They
                // differ only in their __arraydataShort entries: 100, 161, 164 and 162.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[100], 49, anchor, 77760, 77760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 50:
                // In every case, a non-null __arraydataInt entry is paired with an initParams call
                // under setProperties, and no case with null calls initParams. Index 11 is used
                // only by this type, and most other types pass index 1.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[107], 50, anchor, 106560, 106560, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[11], useShadow));
                // Type 50 shares the 37 × 2880 square of types 27 to 33, but unlike those types it
                // gets a canvas setup and no property0 value.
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
                    // When setProperties is false, the sprite still receives its __arraydataInt
                    // entry through CreateAnimatable; only this initParams call is skipped.
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[15]);
                }
                break;
            case 62:
                // 97920 square is 34 × 2880, a size shared with type 108. Neither type sets
                // anything.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[106], 62, anchor, 97920, 97920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 67:
                // 322560 × 305280 is 112 × 2880 by 106 × 2880. 305280 is also type 117's width and
                // the last size argument of type 180.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[84], 67, anchor, 322560, 305280, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 68:
                // Type 68 is 129600 square, that is 45 × 2880, with no setup.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[77], 68, anchor, 129600, 129600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 69:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[85], 69, anchor, 138240, 198720, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 70:
                // Type 70 uses the same size as type 25, but no property entry is written for it
                // even when setProperties is true.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[79], 70, anchor, 264960, 311040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 72:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[82], 72, anchor, 138240, 132480, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 73:
                // Types 73, 74, 75, 76, 81, 84, 137 and 138 share 204480 × 195840, that is 71 ×
                // 2880 by 68 × 2880. Of these, only 75 seeds property0, and only 137 and 138 seed
                // property2.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[91], 73, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 74:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[88], 74, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 75:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[89], 75, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // 23040 is 8 × 2880, the largest property0 value in this method. Types 103 and
                    // 138 store the same number, but in property4 and property2.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                }
                break;
            case 76:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[90], 76, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 80:
                // Type 80 matches type 57 in sizes, __arraydataInt entry and setup shape. Only the
                // __arraydataShort entry (87 against 40) and the initParams row (39 against 15)
                // differ.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[87], 80, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]);
                }
                break;
            case 81:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[80], 81, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 82:
                // 80640 square is 28 × 2880, a size shared with type 171. Type 121 is also 80640
                // wide but 77760 high.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76], 82, anchor, 80640, 80640, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 84:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[81], 84, anchor, 204480, 195840, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 92:
                // 216000 × 227520 is 75 × 2880 by 79 × 2880. No other type passes either value.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[74], 92, anchor, 216000, 227520, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]);
                }
                break;
            case 94:
                // 812160 × 443520 is 282 × 2880 by 154 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[157], 94, anchor, 812160, 443520, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 95:
                // 1163520 × 633600 is 404 × 2880 by 220 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[62], 95, anchor, 1163520, 633600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 96:
                // Across types 96, 98, 122 and 123, the __arraydataShort entries run 65, 66, 67,
                // 68 and the initParams rows run 30, 31, 32, 33. Each step of 2880 in property4
                // therefore lines up with the next entry and the next row.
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
                // 645120 × 933120 is 224 × 2880 by 324 × 2880. Type 99 keeps the same width with a
                // height of 96 × 2880.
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
                // Type 100 seeds property4 with 14400 (5 × 2880) but passes a null __arraydataInt
                // and gets no canvas setup. Types 103, 124 and 165 do the same.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[70], 100, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                }
                break;
            case 101:
                // 584640 × 181440 is 203 × 2880 by 63 × 2880. The 181440 height recurs in types
                // 135 and 186.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[72], 101, anchor, 584640, 181440, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[34]);
                }
                break;
            case 102:
                // 460800 × 169920 is 160 × 2880 by 59 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[61], 102, anchor, 460800, 169920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 103:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[58], 103, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // This stores 23040 (8 × 2880) in property4, the same number type 75 writes to
                    // property0.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                }
                break;
            case 104:
                // Type 104 is 86400 square (30 × 2880). 86400 is also type 161's height and the
                // first size argument of types 174 and 181.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[52], 104, anchor, 86400, 86400, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 105:
                // 394560 × 167040 pairs a width of 137 × 2880 with the 58 × 2880 height of the
                // common 172800 × 167040 pair.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[60], 105, anchor, 394560, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    // Types 105, 107, 126 and 127 set property4 and also call initParams. Their
                    // values are 28800 (10 × 2880), 31680 (11 × 2880), 43200 (15 × 2880) and 46080
                    // (16 × 2880).
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(28800)));
                    // Types 105, 107, 126 and 127 pass initParams rows 29, 24, 21 and 22. Unlike
                    // the 96 group, these rows do not rise with the property4 value.
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[29]);
                }
                break;
            case 106:
                // Type 106 has the full ScreenBox width and is 51 × 2880 high. It gets a canvas
                // setup but no property value.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[57], 106, anchor, 1382400, 146880, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[28]);
                }
                break;
            case 107:
                // 694080 × 106560 is 241 × 2880 by 37 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[51], 107, anchor, 694080, 106560, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(31680)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[24]);
                }
                break;
            case 108:
                // Type 108 shares the 34 × 2880 square with type 62 and sets nothing.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[16], 108, anchor, 97920, 97920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 109:
                // 581760 × 221760 is 202 × 2880 by 77 × 2880. Type 135 has the same width.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[155], 109, anchor, 581760, 221760, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    // Row 58 is the highest __arraydataInt2D index used in this method, so the
                    // table needs at least 59 rows. With fewer, Java throws
                    // ArrayIndexOutOfBoundsException here, after the sprite has already been
                    // appended.
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]);
                }
                break;
            case 111:
                // 97920 × 69120 is 34 × 2880 by 24 × 2880. The width matches the squares of types
                // 62 and 108.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[75], 111, anchor, 97920, 69120, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[36]);
                }
                break;
            case 112:
                // Type 112 is 432000 square (150 × 2880) with no setup.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[166], 112, anchor, 432000, 432000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 115:
                // Type 115 is one of two types, with 166, that pass __arraydataInt entry 5. It is
                // 148 × 2880 by 156 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[46], 115, anchor, 426240, 449280, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[5], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[20]);
                }
                break;
            case 116:
                // 247680 × 273600 is 86 × 2880 by 95 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[49], 116, anchor, 247680, 273600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 117:
                // 305280 × 120960 is 106 × 2880 by 42 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[50], 117, anchor, 305280, 120960, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[23]);
                }
                break;
            case 118:
                // Types 118, 134 and 163 share __arraydataInt entry 4. Of the five types with the
                // 57 group's size, only 118 uses it.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[55], 118, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[4], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[26]);
                }
                break;
            case 119:
                // 904320 × 541440 is 314 × 2880 by 188 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[56], 119, anchor, 904320, 541440, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[27]);
                }
                break;
            case 120:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[102], 120, anchor, 184320, 178560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 121:
                // 80640 × 77760 is 28 × 2880 by 27 × 2880. These are the side lengths of types 82
                // and 49, one from each.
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
                    // 25920 is 9 × 2880, the largest value type 124's group (100, 103, 124, 165)
                    // stores without a canvas setup.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(25920)));
                }
                break;
            case 126:
                // Types 126 and 127 share the 144000 height (50 × 2880) and consecutive initParams
                // rows, 21 and 22. Their property4 values, 43200 and 46080, differ by one step of
                // 2880.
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
                // 912960 × 1319040 is 317 × 2880 wide, with the same 458 × 2880 height as the 57
                // group.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[43], 134, anchor, 912960, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[4], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[17]);
                }
                break;
            case 135:
                // Type 135 has the 202 × 2880 width of type 109 and the 63 × 2880 height of type
                // 101.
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
                // 1100160 × 889920 is 382 × 2880 by 309 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[42], 140, anchor, 1100160, 889920, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 142:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[36], 142, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 143:
                // Type 143 is the only type that passes __arraydataInt entry 10. Its size, 1008000
                // × 1310400, is 350 × 2880 by 455 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[105], 143, anchor, 1008000, 1310400, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[10], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[48]);
                }
                break;
            case 144:
                // 109440 × 106560 is 38 × 2880 by 37 × 2880. Type 172 is 109440 square.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[31], 144, anchor, 109440, 106560, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 145:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[32], 145, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 146:
                // 455040 × 434880 is 158 × 2880 by 151 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[28], 146, anchor, 455040, 434880, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 147:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[33], 147, anchor, 172800, 167040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                if (setProperties) {
                    // Type 147 stores 5760 (2 × 2880) in property0, as type 157 does, but without
                    // a canvas setup.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                }
                break;
            case 149:
                // Type 149 is 426240 square (148 × 2880), the same width type 115 passes.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[26], 149, anchor, 426240, 426240, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 150:
                // 731520 × 679680 is 254 × 2880 by 236 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[17], 150, anchor, 731520, 679680, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 151:
                // 132480 × 126720 is 46 × 2880 by 44 × 2880.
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
                // Type 155 is the only type that passes __arraydataInt entry 3. Its initParams
                // row, 4, is the lowest row index used in this method.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[13], 155, anchor, 1140480, 1319040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[3], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[4]);
                }
                break;
            case 156:
                // Types 156, 157 and 168 are 449280 × 167040 (156 × 2880 by 58 × 2880) and pass
                // __arraydataInt entry 1. Types 164 and 167 keep that height with a 177 × 2880
                // width.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[24], 156, anchor, 449280, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[10]);
                }
                break;
            case 157:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[25], 157, anchor, 449280, 167040, 0, 0, spX, spY, spMaxLayer, Variables.__arraydataInt[1], useShadow));
                if (setProperties) {
                    // As in the property4 cases, the put runs before initParams, so the property0
                    // entry for this index is already stored when the canvas gets its parameters.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[11]);
                }
                break;
            case 158:
                // Type 158 is 290880 square (101 × 2880).
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[20], 158, anchor, 290880, 290880, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 160:
                // 521280 × 599040 is 181 × 2880 by 208 × 2880. 521280 is also type 126's width.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[19], 160, anchor, 521280, 599040, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 161:
                // 218880 × 86400 is 76 × 2880 by 30 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[23], 161, anchor, 218880, 86400, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 162:
                // 1120320 × 1529280 is 389 × 2880 by 531 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[73], 162, anchor, 1120320, 1529280, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 163:
                // 267840 × 276480 is 93 × 2880 by 96 × 2880.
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
                // Type 166 has the size of type 57 but passes __arraydataInt entry 5, which only
                // type 115 shares.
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
                // 1241280 × 408960 is 431 × 2880 by 142 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[11], 169, anchor, 1241280, 408960, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 171:
                // Types 171, 172 and 173 read consecutive __arraydataShort entries (152, 153 and
                // 154) and grow from 28 to 38 to 57 × 2880 square.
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
                // Type 177 has the full ScreenBox width and is 640 × 2880 high, four fifths of the
                // 800 × 2880 screen height.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[7], 177, anchor, 1382400, 1843200, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 178:
                // Type 178 passes the same four size values as type 7, read from __arraydataShort
                // entry 6 instead of 121.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[6], 178, anchor, 1166400, 51840, 0, 25920, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 180:
                // This is the only type whose third size argument is nonzero. The pair 282240 and
                // 305280 equals 98 × 2880 and 106 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[8], 180, anchor, 610560, 316800, 282240, 305280, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 181:
                // Type 181 matches type 174 in all four sizes. Only the __arraydataShort entry, 5
                // against 10, differs.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[5], 181, anchor, 86400, 28800, 0, 14400, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 184:
                // Type 184 is 144000 square (50 × 2880).
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[101], 184, anchor, 144000, 144000, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 186:
                // 797760 × 181440 is 277 × 2880 by 63 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 186, anchor, 797760, 181440, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 188:
                // Type 188 is 417600 square (145 × 2880).
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 188, anchor, 417600, 417600, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 189:
                // Type 189 is 149760 square (52 × 2880).
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[163], 189, anchor, 149760, 149760, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            case 190:
                // Type 190 reads __arraydataShort entry 0. Its size, 1126080 × 262080, is 391 ×
                // 2880 by 91 × 2880.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[0], 190, anchor, 1126080, 262080, 0, 0, spX, spY, spMaxLayer, null, useShadow));
                break;
            // Any type without a case, including negative values other than -2 and numbers in the
            // gaps between labels, appends nothing. No property map is touched and -1 is returned
            // through the restore below.
            default:
                // An unknown code raises no error and logs nothing. The caller sees only the -1
                // result, the same one type -2 gives, so the two cannot be told apart by the
                // result.
                break;
        }
        // The index is read before the restore on the next line. After returning, callers must use
        // the return value, because Variables.groupElementIndex again holds the value it had on
        // entry.
        final int spriteIndex = Variables.groupElementIndex;
        // Restoring here lets a caller that is walking a group through Variables.groupElementIndex
        // create sprites in the middle of that walk without losing its place.
        Variables.groupElementIndex = savedElementIndex;
        // Example: entering with groupElementIndex 5, type 28 and setProperties true, append
        // yields some index n and property0 gets 2880 under n. The field then goes back to 5 and n
        // is returned. With type 999 the result is -1, and the field is again 5.
        return spriteIndex;
    }
}
