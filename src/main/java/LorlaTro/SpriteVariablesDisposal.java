/*
 * Clears one index's entries from the numbered property tables in Variables, and the group number
 * decides which tables are touched and how. For each listed table the entry is removed. On a
 * recycled statement, the value that remove returned is cast to MutableInteger and passed to
 * ResourceManager.MutableIntegerPool.recycle. On a plain statement it is simply dropped. The
 * choice between recycling and dropping is fixed per group and per table, so the same table can be
 * recycled for one group and only removed for another. Within a case the statements run top to
 * bottom, and the method returns nothing.
 */
package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;

/**
 * Static-only helper with no state of its own; every call changes the shared tables in Variables,
 * so the effect is seen by every other reader of those tables.
 */
public final class SpriteVariablesDisposal {
    // Releases the per-index sprite variables for a given group, returning pooled integers
    // and removing the entries from the shared variable tables.
    public static final void disposeOfSpriteVariables(short group, int index, BasicSprite sprite) {
        // The group number picks exactly which tables hold an entry for this index. A table not
        // listed for a group is left as it is. A group number with no case goes to default and
        // nothing is removed.
        switch(group) {
            // Groups 1, 14, 25, 167 and 168 all recycle exactly tables 0, 1 and 2 and touch
            // nothing else. For example, with index 7, property0, property1 and property2 each
            // lose their entry for 7, and the three removed values are handed to the pool one
            // after another.
            case 1:
                {
                    // Each statement removes the entry before its integer goes back to the pool.
                    // The table therefore never still points at an object the pool may hand out
                    // again, where two owners would share one value.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    // Java evaluates the argument before calling recycle, so remove has already
                    // cleared table 1 by the time the pool is called. The entry is gone even if
                    // recycle itself throws.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.remove(index));
                    // Leaving the switch here keeps group 1 from falling into the next case.
                    // Without the break, group 4's removals and recycles would also run for the
                    // same index.
                    break;
                }
            // For index 7: property1 loses its entry at 7 and that value is discarded, then the
            // entries at 7 in property2 and property3 are removed and both go to the pool. Table 0
            // is not touched for this group.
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
            // Groups 5, 12, 41, 44, 48, 52, 56, 62, 66, 79, 81, 114, 115, 119, 131, 150, 154, 158
            // and 164 share this single step: only table 0 is cleared, and its value goes back to
            // the pool.
            case 5:
                {
                    // A missing entry does not break the cast itself, since casting null to
                    // MutableInteger succeeds. What happens next depends on how recycle treats a
                    // null argument.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    break;
                }
            // Group 7 drops tables 1 and 3 and recycles tables 4 and 5. Tables 0 and 2 keep
            // whatever entries they hold for this index.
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
            // Groups 9 and 178 run the same four steps. Tables 0 and 5 are recycled, tables 2 and
            // 4 are only removed, and tables 1 and 3 are not touched.
            case 9:
                {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    Variables.property4.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            // Group 11 drops tables 1 and 5 and recycles tables 2 and 3. Compared with group 4, it
            // adds only the plain removal of table 5.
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
                    // Tables 4 and 6 are plain removals in this group. Group 50 recycles both of
                    // them and also recycles table 5, which this group skips.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    Variables.property4.remove(index);
                    // Table 6 is a plain removal only in this group. Groups 18, 50, 57, 59, 89,
                    // 90, 91 and 184 all recycle it.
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
                    // Group 15 recycles the unbroken run of tables 0 to 5. Group 91 is the same
                    // run extended to table 6.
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
                    // Table 2 is a plain removal here, as in groups 13 and 50, while tables 0 and
                    // 3 are recycled in all three groups.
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
                    // Table 14 is recycled in this group, as it is in group 183. Groups 13 and 50
                    // only remove it.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property16.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property17.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property18.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property19.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property20.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property21.remove(index));
                    // Table 22 is reached only by this group. Group 50 stops its recycling at
                    // table 21.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property22.remove(index));
                    Variables.property24.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property25.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property26.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property27.remove(index));
                    // Table 28 is recycled here and in no other group.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property28.remove(index));
                    // No other group touches table 30, and here it is dropped without recycling.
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
                    // The same lone removal of table 1 also makes up all of groups 64, 93, 136,
                    // 139, 140, 141, 148, 159, 162, 166 and 188.
                    Variables.property1.remove(index);
                    break;
                }
            // This group uses only tables 31 to 36 and touches none of the lower ones. The same
            // index can therefore still have entries in tables 0 to 30 left by something else.
            case 37:
                {
                    // No other group touches tables 31 to 36. A change to how one of these tables
                    // is filled concerns group 37 alone among the groups handled here.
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
                    // Table 3 is recycled for these four-table groups. Groups 45, 59, 63, 89, 90
                    // and 134 only remove it, and groups 7 and 155 also drop it.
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
                    // Group 45 recycles tables 0 and 1 and drops tables 3 and 4. Group 63 is the
                    // same without table 4. Group 134 keeps the same first three steps but
                    // recycles table 4 instead of dropping it.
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
                    // Unlike group 13, this group recycles tables 4, 5 and 6, and it recycles
                    // every table from 15 to 21 instead of stopping at 17.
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
                    // Table 23 is touched by no group except this one, and here only as a plain
                    // removal. Group 18 skips it entirely.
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
                    // Group 57 skips table 3 and drops only table 4. Every other table from 0 to 7
                    // is recycled.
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
                    // Group 59 drops only table 3 and recycles every other table from 0 to 15.
                    // Table 2 is not touched.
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
                    // A MutableInteger left in table 0 for this group would be removed here but
                    // not passed to recycle.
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
                    // Table 1 is a plain removal for this group, yet groups such as 1, 15, 38 and
                    // 187 recycle it. What table 1 holds therefore depends on the group.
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
                    // Groups 80, 92 and 143 run the same five steps. Tables 0, 3, 4 and 5 are
                    // recycled, table 2 is only removed, and table 1 is left in place.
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
                    // Group 89 drops tables 3 and 5 and recycles tables 0, 1, 6, 7 and 8. Tables 2
                    // and 4 keep their entries.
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
                    // Group 90 handles tables 0, 1 and 3 as group 89 does. It then recycles tables
                    // 4, 5 and 6 and stops there.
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
                    // Tables 0 to 6 are all recycled, one table more than group 15.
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
                    // The same five steps as group 80.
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
                    // Groups 125 and 187 both recycle tables 0 and 1 and nothing else. Group 169
                    // clears the same two tables but drops table 1 instead of recycling it.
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
                    // Table 4 is recycled here, while group 45 only removes it. Tables 0, 1 and 3
                    // are handled the same way in both groups.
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
                    // The same five steps as groups 80 and 92.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.remove(index));
                    Variables.property2.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property4.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property5.remove(index));
                    break;
                }
            case 146:
                {
                    // Group 146 recycles table 0 and drops table 2. These are the first two steps
                    // of group 143 without the rest.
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
                    // Group 155 only drops tables 1 and 3, so this method hands none of this
                    // group's values to recycle.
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
                    // Groups 167 and 168 clear tables 0 to 2 exactly as group 1 does.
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
                    // The same four steps as group 9.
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
                    // Table 8 is dropped here but recycled in groups 13, 18, 50, 59 and 89.
                    Variables.property8.remove(index);
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property9.remove(index));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property10.remove(index));
                    // Table 12 is also a plain removal here, while groups 13, 18, 50 and 59
                    // recycle it.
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
                    // The last of the groups whose only step is the plain removal of table 1.
                    Variables.property1.remove(index);
                    break;
                }
            // Groups with no per-index tables end here. A call with such a number, or with an
            // index that has no entries, changes nothing.
            default:
                {
                    // Nothing is removed on this path. A new group that stores per-index values
                    // needs its own case above, or its entries stay in the tables after this call.
                    break;
                }
        }
    }
}
