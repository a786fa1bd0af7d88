package platforms.base;

public class Pool<T> {
    public void recycle(T a0) {
        // pending: data
    }
    public T get() {
        // pending: data
        return null;
    }
}
