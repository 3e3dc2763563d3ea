package tagmanager;

public final class LockedPair {
    public final Object first;
    public final Object lock;
    public final Object second;

    public LockedPair(Object obj, Object obj2) {
        this.lock = new Object();
        this.first = obj;
        this.second = obj2;
    }

    public static LockedPair createPair(Object obj, Object obj2) {
        return new LockedPair(obj, obj2);
    }

    /**
     * Taking and releasing the lock orders this read after writes made under the same lock by
     * other threads.
     */
    public final Object getFirst() {
        synchronized (this.lock) {
        }
        return this.first;
    }
}
