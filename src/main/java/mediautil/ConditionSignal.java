/*
 * Works on the object's monitor: open wakes all waiters, close resets the signal, and block waits
 * up to a timeout.
 */
package mediautil;

/** A condition variable: threads block until it is opened. */
public final class ConditionSignal {
    private boolean isOpen;

    /**
     * Returns false, and notifies no one, when the signal is already open.
     */
    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    /** Waits until opened, at most timeoutMs; returns whether it is open. */
    public synchronized boolean block(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        // The loop rechecks after each wakeup, so a spurious wakeup keeps waiting; a zero or
        // negative timeout returns the current state without waiting.
        while (!isOpen && System.currentTimeMillis() < end) {
            // Waits at least 1 ms, because wait(0) would wait with no time limit.
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return isOpen;
    }
}
