/*
 * Holds a fixed pair of objects plus a private monitor object that getFirst uses.
 */
package tagmanager;

public final class LockedPair {
    public final Object first;
    public final Object lock;
    public final Object second;

    public LockedPair(Object first, Object second) {
        this.lock = new Object();
        this.first = first;
        this.second = second;
    }

    public static LockedPair createPair(Object first, Object second) {
        return new LockedPair(first, second);
    }

    public final Object getFirst() {
        // getFirst enters and leaves the monitor before reading first; second has no accessor
        // here.
        synchronized (this.lock) {
        }
        return this.first;
    }
}
