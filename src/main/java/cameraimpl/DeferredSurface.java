/*
 * Counts the users of a surface under the object's own lock and refuses new users once the surface
 * is closed. Each incrementUseCount must be paired with one decrementUseCount. close blocks later
 * increments but leaves existing users counted.
 */
package cameraimpl;

/**
 * A surface that sessions use, counted while they use it; closing it refuses new users.
 */
public abstract class DeferredSurface {
    private int useCount;
    private boolean closed;

    /** Counts one more user; a closed surface refuses. */
    public final synchronized void incrementUseCount() throws DeferrableSurface.SurfaceClosedException {
        if (closed) {
            // Every instance must be a DeferrableSurface, or this cast throws ClassCastException.
            throw new DeferrableSurface.SurfaceClosedException((DeferrableSurface) this, "Cannot begin use on a closed surface.");
        }
        useCount++;
    }

    public final synchronized void decrementUseCount() {
        // Keeps the count from going negative: a decrement without a matching increment throws.
        if (useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        useCount--;
    }

    public final synchronized int getUseCount() {
        return useCount;
    }

    public final synchronized void close() {
        // Leaves useCount untouched, so users counted before close still have to decrement.
        closed = true;
    }
}
