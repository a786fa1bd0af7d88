/*
 * Builds sprites from integer type codes and registers them with a shared GameManager, returning
 * the index the manager hands back. createController builds a controller sprite from one entry of
 * Variables.__arraydataShort. createCanvasOnlySprite builds a canvas sprite from a per-type short
 * entry, a fixed size pair, an entry of Variables.__arraydataInt and the caller's position, depth
 * and status, then optionally calls initParams with a row of Variables.__arraydataInt2D. Both
 * methods borrow the static Variables.groupElementIndex as scratch: they save it, set it to -1,
 * let the matching case store the append result there, read it back and restore the saved value. A
 * caller gets -1 when its type code creates nothing.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Only static members, so callers use it without an instance. The shared state is myManager here
 * plus the static tables and index slot in Variables.
 */
public final class SpriteFactory {
    /**
     * Package-private and static, and this class never assigns it. It must refer to a manager
     * before either factory gets a type code that appends, or the append call throws a
     * NullPointerException. The -2 code and unknown codes never touch it, so they still work while
     * it is null.
     */
    static GameManager myManager;

    /**
     * Returns the manager's index for the new controller, or -1 for -2 and for any code without a
     * case. The index is the value append returns, passed through groupElementIndex and read back
     * before the restore.
     */
    public static int createController(int type, boolean useNewVars) {
        // The shared Variables.groupElementIndex is saved here because the switch below overwrites
        // it with the index of the new element. The restore after the switch puts the caller's value
        // back, so code that was mid-way through its own group element sees the same index after
        // this call.
        int savedElementIndex = Variables.groupElementIndex;
        // Starting from -1 is what makes the no-op cases report failure. Without this reset, -2
        // and unknown codes would return whatever index the caller had left in the slot.
        Variables.groupElementIndex = -1;
        // Every case has the same form and differs only in which short entry it hands to
        // BasicSprite.CreateController. The table positions do not follow the type order: 43 reads
        // entry 109, 90 reads entry 71 and 44 reads entry 160. Adding a type means adding a case
        // here with its table position.
        switch (type) {
            // An explicit no-op code. It returns -1 without calling the manager.
            case -2: break;
            // Worked example: createController(1, ...) builds from __arraydataShort[115] and
            // appends it. If append returns 7, the slot holds 7, id becomes 7, the caller's
            // earlier value is put back and 7 is returned.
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
        // Read the result before the restore on the next line. Once the saved value is back, the
        // slot no longer holds the new index.
        int id = Variables.groupElementIndex;
        // After this line the slot holds the same value it had on entry, whether or not a sprite
        // was appended.
        Variables.groupElementIndex = savedElementIndex;
        return id;
    }

    /**
     * Returns the manager's index for the new canvas sprite, or -1 when the code has no case. x,
     * y, depth and status go straight into BasicSprite.CreateOnlyCanvas for every type. inside
     * only decides whether the new sprite's canvas also receives its per-type initParams row.
     */
    public static int createCanvasOnlySprite(int _type, int x, int y, int depth, boolean status, boolean inside) {
        // The same save, reset and restore pattern as createController, so a nested call from code
        // that is using the slot leaves that code's index unchanged.
        int savedElementIndex = Variables.groupElementIndex;
        // This reset is why -2 and unknown codes return -1 instead of a stale index.
        Variables.groupElementIndex = -1;
        // The argument list is the same for every case. It is the type's short entry, two fixed
        // per-type integers, two zeros, then x, y and depth, one entry of __arraydataInt, and
        // status. Only the short entry, the integer pair, the int entry and the initParams row
        // change from case to case.
        switch (_type) {
            // A no-op code like the one in createController. Nothing is appended and initParams is
            // not called.
            case -2: break;
            // Worked example: type 2 with inside true appends a canvas built from
            // __arraydataShort[116], the pair 334080 and 46080, and __arraydataInt[1]. It then
            // runs initParams on that sprite with __arraydataInt2D[51]. With inside false only the
            // append happens.
            case 2: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
                  Variables.__arraydataShort[116],
                  334080, 46080,
                  0, 0, x, y, depth,
                  Variables.__arraydataInt[1], status
            ));
            // When inside is false the sprite is appended without initParams, and its returned
            // index is the same either way. The lookup through getSpriteCanvas works only because
            // the append above has already stored the index.
            if (inside) {
                // This must run after append and before the restore at the end. Only then does
                // Variables.groupElementIndex hold the new sprite's index rather than the
                // caller's.
                myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(
                        Variables.__arraydataInt2D[51]
                );
            }
            // Each case needs its break. Falling through into the next case would append a second
            // sprite of the wrong type and overwrite the slot, so the first index would be lost.
            break;
            // Several types use the same __arraydataInt entry. Types 4, 6, 59, 64, 66, 93, 114,
            // 136, 139, 141, 148, 159, 175 and 179 all pass __arraydataInt[2]. Changing one entry
            // therefore changes every type that reads it.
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
            // Row numbers in __arraydataInt2D follow no type order. Type 45 uses row 47 while the
            // lower code 2 uses row 51, so each case's row has to be checked on its own.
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
            // Types 110 and 113 pass identical size pairs and the same __arraydataInt[47]. They
            // differ only in the short entry and the initParams row, which are 156 and 59 here
            // against 167 and 74 for 113.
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
            // Type 114 shares the pair 28800 and 28800 with type 59, and both use
            // __arraydataInt[2]. The short entry and the initParams row are what tell them apart.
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
            // Type 187 is the only case that reads position 0 of both __arraydataInt and
            // __arraydataInt2D. Neither table is indexed by type code, so the low positions here
            // do not mean a low code.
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
        // The id is captured before the shared slot is restored. After the restore it would read the
        // caller's value instead of the new sprite's index.
        int id = Variables.groupElementIndex;
        // Restoring after the id is read keeps the caller's slot value intact even when inside was
        // true and initParams ran against the new index.
        Variables.groupElementIndex = savedElementIndex;
        // The caller gets -1 for -2 and unmatched codes, and the manager's append result
        // otherwise. It should check for -1 before using the value as an index into the manager.
        return id;
    }
}
