package platforms.base;

/**
 * A stack of spare instances: get takes one (or makes one with create when the stack is empty),
 * recycle puts one back. Not thread safe; the game runs on one thread.
 */
public class Pool<T> {
    private Object[] mySpares = new Object[16];
    private int myCount;

    /**
     * A new instance for an empty pool; null unless a subclass makes one.
     */
    protected T create() {
        return null;
    }

    /**
     * Gives back an instance; null (a put into an empty slot returns null) is ignored.
     */
    public void recycle(T item) {
        if (item == null)
            return;

        if (myCount == mySpares.length) {
            Object[] bigger = new Object[mySpares.length * 2];
            System.arraycopy(mySpares, 0, bigger, 0, myCount);
            mySpares = bigger;
        }
        mySpares[myCount++] = item;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (myCount == 0)
            return create();

        T item = (T) mySpares[--myCount];
        mySpares[myCount] = null;
        return item;
    }

    /**
     * Drops every spare instance.
     */
    public void clear() {
        while (myCount > 0)
            mySpares[--myCount] = null;
    }
}
