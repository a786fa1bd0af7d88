package LorlaTro.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class IntVectorTest {

    private static int[] used(IntVector vector) {
        return Arrays.copyOf(vector.Array, vector.Size);
    }

    /** Rule: removeElement leaves a -1 hole in place (Size kept, ItemCount down); compactArray squeezes holes out in order. */
    @Test
    public void removeLeavesHolesThatCompactionSqueezesOut() {
        IntVector vector = new IntVector(2);
        for (int i = 1; i <= 6; i++)
            vector.addElement(i * 10);
        vector.removeElement(20);
        vector.removeElement(50);
        vector.removeElement(99);

        assertArrayEquals(new int[] { 10, -1, 30, 40, -1, 60 }, used(vector));
        assertEquals(4, vector.ItemCount);
        assertFalse(vector.contains(20));

        vector.compactArray();
        assertArrayEquals(new int[] { 10, 30, 40, 60 }, used(vector));
        assertEquals(4, vector.ItemCount);

        vector.removeElementAt(vector.Size - 1);
        assertArrayEquals(new int[] { 10, 30, 40 }, used(vector));
        assertEquals(3, vector.ItemCount);
    }

    /** Rule: shrinkCapacity keeps the entries and never goes below the initial capacity. */
    @Test
    public void shrinkKeepsEntries() {
        IntVector vector = new IntVector(4);
        for (int i = 0; i < 100; i++)
            vector.addElement(i);
        for (int i = 2; i < 100; i++)
            vector.removeElement(i);
        vector.compactArray();
        vector.shrinkCapacity();

        assertArrayEquals(new int[] { 0, 1 }, used(vector));
        assertEquals(4, vector.Array.length);
        vector.removeAllElements();
        assertEquals(0, vector.Size);
        assertEquals(0, vector.ItemCount);
    }

    /** Rule: a clone is independent, so a loop keeps walking the group it holds while the group changes (GameManager). */
    @Test
    public void cloneIsIndependent() {
        IntVector group = new IntVector(32);
        group.addElement(3);
        group.addElement(4);
        IntVector walked = group;

        group = group.clone();
        group.removeElement(3);
        group.addElement(5);

        assertArrayEquals(new int[] { 3, 4 }, used(walked));
        assertEquals(2, walked.ItemCount);
        assertArrayEquals(new int[] { -1, 4, 5 }, used(group));
        assertEquals(2, group.ItemCount);
        assertTrue(group.contains(5));
    }
}
