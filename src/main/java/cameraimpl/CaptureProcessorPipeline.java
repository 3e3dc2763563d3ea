/*
 * Tracks a pipeline's closing through futures. getCloseFuture creates one shared close future
 * lazily and gives each caller a new future built over it, while close completes the stored
 * completer. Both methods run under lock, so creating the future and completing it never
 * interleave.
 */
package cameraimpl;

import com.google.common.util.concurrent.ListenableFuture;
import futureadapter.FutureAdapter;

import app.network.MultiplexCallback;

/** A capture processing pipeline; its close future completes once it is closed. */
public final class CaptureProcessorPipeline {
    public final Object lock = new Object();
    public FutureAdapter.Completer<Object> closeCompleter;
    private ListenableFuture<Object> closeFuture;

    /** Completes on close; cancelling it leaves the pipeline's own close future running. */
    public ListenableFuture<Object> getCloseFuture() {
        synchronized (lock) {
            // The future is created on the first request only; later calls reuse the same
            // underlying future.
            if (closeFuture == null) {
                closeFuture = FutureAdapter.getFuture(new MultiplexCallback(1, this));
            }
            return FutureAdapter.getFuture(new MultiplexCallback(2, closeFuture));
        }
    }

    public void close() {
        synchronized (lock) {
            // If closeCompleter has not been assigned yet, close does nothing.
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }
}
