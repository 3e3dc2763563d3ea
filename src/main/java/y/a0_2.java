package y;

import com.google.common.util.concurrent.ListenableFuture;
import futureadapter.FutureAdapter;

import app.network.MultiplexCallback;

/** A capture processing pipeline; its close future completes once it is closed. */
public final class a0_2 {
    public final Object h = new Object();
    public FutureAdapter.Completer<Object> k;
    private ListenableFuture<Object> closeFuture;

    /** Completes on close; cancelling it leaves the pipeline's own close future running. */
    public ListenableFuture<Object> getCloseFuture() {
        synchronized (h) {
            if (closeFuture == null) {
                closeFuture = FutureAdapter.getFuture(new MultiplexCallback(1, this));
            }
            return FutureAdapter.getFuture(new MultiplexCallback(2, closeFuture));
        }
    }

    public void close() {
        synchronized (h) {
            if (k != null) {
                k.set(null);
            }
        }
    }
}
