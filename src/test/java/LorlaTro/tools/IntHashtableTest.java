/*
 * Checks IntHashtable, a table keyed by int, on the rules its callers rely on. put and remove hand
 * back the value they replace or drop. The table keeps every key, negative ones too, after
 * growing. keys() walks each key once, even when the key just returned is removed mid-walk.
 */
package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class IntHashtableTest {

    /** Rule: put returns the previous value and remove the removed one, as the pools recycle them. */
    @Test
    public void putGetRemoveReturnPreviousValues() {
        IntHashtable table = new IntHashtable();
        Object first = new Object();
        Object second = new Object();

        // A fresh key has no previous value, so put returns null; the second put on 7 returns the
        // first object.
        assertNull(table.put(7, first));
        assertSame(first, table.put(7, second));
        assertSame(second, table.get(7));
        assertTrue(table.containsKey(7));
        assertNull(table.get(8));

        assertSame(second, table.remove(7));
        assertFalse(table.containsKey(7));
        assertNull(table.remove(7));
    }

    /** Rule: the table grows past its initial capacity and keeps every key, negative ones too. */
    @Test
    public void growsAndKeepsAllKeys() {
        IntHashtable table = new IntHashtable(100, 75, 1000);
        // Keys run from -155000 to 154969 in steps of 31, so 10,000 keys spread over both signs.
        for (int key = -5000; key < 5000; key++)
            table.put(key * 31, Integer.valueOf(key));
        // Starting at even -5000, this drops every even key and leaves 5000.
        for (int key = -5000; key < 5000; key += 2)
            table.remove(key * 31);
        for (int key = -5000; key < 5000; key++) {
            Object value = table.get(key * 31);
            // Java's remainder is 0 for negative even keys too, so this split matches the removal
            // loop.
            if (key % 2 == 0)
                assertNull(value);
            else
                assertEquals(Integer.valueOf(key), value);
        }
        table.clear();
        // Key 31 comes from key 1, which is odd and survived the removals, so its absence shows
        // clear() emptied the table.
        assertFalse(table.containsKey(31));
    }

    /** Rule: keys() gives each key once, and the current key may be removed during the walk (CollisionEventHandler). */
    @Test
    public void keyEnumerationSurvivesRemovingTheCurrentKey() {
        IntHashtable table = new IntHashtable(100, 75, 1000);
        Set<Integer> expected = new HashSet<Integer>();
        for (int key = 0; key < 300; key++) {
            table.put(key * 1000, "v");
            expected.add(key * 1000);
        }

        Set<Integer> seen = new HashSet<Integer>();
        IntHashtable.IntHashtableEnumerator e = table.keys();
        while (e.hasMoreElements()) {
            int key = e.nextElementInt();
            // HashSet.add returns false for a key already seen, so a key given twice fails here.
            assertTrue(seen.add(key));
            table.remove(key);
        }
        assertEquals(expected, seen);
        assertFalse(table.containsKey(0));

        table.put(5, "a");
        Enumeration boxed = table.keys();
        // The plain Enumeration view returns keys boxed as Integer.
        assertEquals(Integer.valueOf(5), boxed.nextElement());
        assertFalse(boxed.hasMoreElements());
        assertEquals("a", table.elements().nextElement());
    }
}
