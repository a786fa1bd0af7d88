package LorlaTro.tools;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Hashtable with int keys and Object values, kept in plain arrays so a put allocates nothing and no
 * key is boxed. Slots are probed linearly; a removed entry leaves a marker behind instead of moving
 * the others, so removing keys while their enumeration runs is safe: the enumeration goes on with
 * the remaining keys. Values may not be null, as with java.util.Hashtable.
 */
public class IntHashtable {
    /**
     * Value of a slot whose entry was removed. An empty slot holds null.
     */
    private static final Object REMOVED = new Object();

    private int[] myKeys;
    private Object[] myValues;
    /**
     * Entries present.
     */
    private int myCount;
    /**
     * Slots that are not empty: entries plus removal markers.
     */
    private int myUsedSlots;
    private int myThreshold;
    private final int myLoadFactorPercent;
    private final int myCapacityIncrement;

    public IntHashtable() {
        this(16, 75, 0);
    }

    /**
     * @param initialCapacity   number of slots at first
     * @param loadFactorPercent how full (in percent of the slots) the table may get before it grows
     * @param capacityIncrement slots added at each growth; 0 or less doubles the capacity instead
     */
    public IntHashtable(int initialCapacity, int loadFactorPercent, int capacityIncrement) {
        myLoadFactorPercent = Math.max(1, Math.min(100, loadFactorPercent));
        myCapacityIncrement = capacityIncrement;
        allocate(Math.max(2, initialCapacity));
    }

    private void allocate(int capacity) {
        myKeys = new int[capacity];
        myValues = new Object[capacity];
        myCount = 0;
        myUsedSlots = 0;
        // One slot always stays empty, so a probe for a missing key ends.
        myThreshold = Math.max(1, Math.min(capacity - 1, (int) ((long) capacity * myLoadFactorPercent / 100)));
    }

    private static int hash(int key) {
        int h = key * 0x9E3779B9;
        return (h ^ (h >>> 16)) & 0x7FFFFFFF;
    }

    /**
     * Slot holding key, or -1.
     */
    private int find(int key) {
        final int[] keys = myKeys;
        final Object[] values = myValues;
        int i = hash(key) % keys.length;
        while (values[i] != null) {
            if (values[i] != REMOVED && keys[i] == key)
                return i;
            if (++i == keys.length)
                i = 0;
        }
        return -1;
    }

    public Object get(int key) {
        int i = find(key);
        return i < 0 ? null : myValues[i];
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    /**
     * Returns the value that key had before, or null.
     */
    public Object put(int key, Object value) {
        if (value == null)
            throw new NullPointerException();
        final int[] keys = myKeys;
        final Object[] values = myValues;
        int i = hash(key) % keys.length;
        int freeSlot = -1;
        while (values[i] != null) {
            if (values[i] == REMOVED) {
                if (freeSlot < 0)
                    freeSlot = i;
            } else if (keys[i] == key) {
                Object previous = values[i];
                values[i] = value;
                return previous;
            }
            if (++i == keys.length)
                i = 0;
        }
        if (freeSlot < 0) {
            freeSlot = i;
            myUsedSlots++;
        }
        keys[freeSlot] = key;
        values[freeSlot] = value;
        myCount++;
        if (myUsedSlots > myThreshold)
            rehash();
        return null;
    }

    /**
     * Returns the removed value, or null when key was absent.
     */
    public Object remove(int key) {
        int i = find(key);
        if (i < 0)
            return null;
        Object previous = myValues[i];
        myValues[i] = REMOVED;
        myCount--;
        return previous;
    }

    public void clear() {
        java.util.Arrays.fill(myValues, null);
        myCount = 0;
        myUsedSlots = 0;
    }

    /**
     * Moves the entries into new arrays: larger ones when the entries alone pass the threshold,
     * otherwise same-sized ones that drop the removal markers. An enumeration started before keeps
     * walking the old arrays.
     */
    private void rehash() {
        final int[] oldKeys = myKeys;
        final Object[] oldValues = myValues;
        int capacity = oldKeys.length;
        if (myCount >= myThreshold) {
            capacity = myCapacityIncrement > 0 ? capacity + myCapacityIncrement : capacity * 2 + 1;
        }
        allocate(capacity);
        for (int i = 0; i < oldKeys.length; i++) {
            Object value = oldValues[i];
            if (value != null && value != REMOVED)
                put(oldKeys[i], value);
        }
    }

    public IntHashtableEnumerator keys() {
        return new IntHashtableEnumerator(this, true);
    }

    public Enumeration<Object> elements() {
        return new IntHashtableEnumerator(this, false);
    }

    /**
     * Walks the slots of the table as they were when it started. Entries removed before they are
     * reached are skipped; after the table grows, the enumeration sees no further change.
     */
    public static class IntHashtableEnumerator implements Enumeration<Object> {
        private final int[] myKeys;
        private final Object[] myValues;
        private final boolean myEnumeratesKeys;
        private int myIndex;

        IntHashtableEnumerator(IntHashtable table, boolean keys) {
            myKeys = table.myKeys;
            myValues = table.myValues;
            myEnumeratesKeys = keys;
        }

        public boolean hasMoreElements() {
            while (myIndex < myValues.length && (myValues[myIndex] == null || myValues[myIndex] == REMOVED))
                myIndex++;
            return myIndex < myValues.length;
        }

        /**
         * The next key without boxing. Only for an enumeration from keys().
         */
        public int nextElementInt() {
            if (!hasMoreElements())
                throw new NoSuchElementException();
            return myKeys[myIndex++];
        }

        /**
         * The next key as an Integer for keys(), the next value for elements().
         */
        public Object nextElement() {
            if (!hasMoreElements())
                throw new NoSuchElementException();
            int i = myIndex++;
            return myEnumeratesKeys ? (Object) Integer.valueOf(myKeys[i]) : myValues[i];
        }
    }
}
