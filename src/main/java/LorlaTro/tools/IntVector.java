package LorlaTro.tools;

/**
 * Growable int array with open fields, walked as Array[0..Size). removeElement leaves a hole of -1
 * in place so a loop that is walking the vector keeps its positions; compactArray squeezes the
 * holes out later. ItemCount counts the entries that are not holes.
 */
public class IntVector implements Cloneable {
    public int[] Array;
    public int Size;
    public int ItemCount;

    /**
     * shrinkCapacity never goes below this.
     */
    private final int myInitialCapacity;

    public IntVector() {
        this(16);
    }

    public IntVector(int capacity) {
        myInitialCapacity = Math.max(1, capacity);
        Array = new int[myInitialCapacity];
    }

    public void addElement(int value) {
        if (Size == Array.length) {
            int[] grown = new int[Array.length * 2];
            System.arraycopy(Array, 0, grown, 0, Size);
            Array = grown;
        }
        Array[Size++] = value;
        if (value != -1)
            ItemCount++;
    }

    /**
     * Marks the first entry equal to value as a hole (-1). Size and the other positions do not
     * change. Does nothing when value is absent.
     */
    public void removeElement(int value) {
        if (value == -1)
            return;
        for (int i = 0; i < Size; i++) {
            if (Array[i] == value) {
                Array[i] = -1;
                ItemCount--;
                return;
            }
        }
    }

    /**
     * Removes the entry at index and moves the later ones down by one.
     */
    public void removeElementAt(int index) {
        if (index < 0 || index >= Size)
            throw new ArrayIndexOutOfBoundsException(index);
        if (Array[index] != -1)
            ItemCount--;
        System.arraycopy(Array, index + 1, Array, index, Size - index - 1);
        Size--;
    }

    public void removeAllElements() {
        Size = 0;
        ItemCount = 0;
    }

    public boolean contains(int value) {
        for (int i = 0; i < Size; i++) {
            if (Array[i] == value)
                return true;
        }
        return false;
    }

    /**
     * Squeezes out the -1 holes, keeping the order of the rest, so Size becomes ItemCount.
     */
    public void compactArray() {
        if (ItemCount == Size)
            return;
        int to = 0;
        for (int from = 0; from < Size; from++) {
            if (Array[from] != -1)
                Array[to++] = Array[from];
        }
        Size = to;
        ItemCount = to;
    }

    /**
     * Gives back memory once at most a quarter of the array is used, halving it but never below
     * the initial capacity. The margin keeps a vector whose size hovers near a power of two from
     * being reallocated every frame.
     */
    public void shrinkCapacity() {
        int length = Array.length;
        while (length / 2 >= myInitialCapacity && Size <= length / 4)
            length /= 2;
        if (length != Array.length) {
            int[] shrunk = new int[length];
            System.arraycopy(Array, 0, shrunk, 0, Size);
            Array = shrunk;
        }
    }

    /**
     * Copy with its own array, holes included, so changes to either leave the other alone.
     */
    public IntVector clone() {
        try {
            IntVector copy = (IntVector) super.clone();
            copy.Array = Array.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
