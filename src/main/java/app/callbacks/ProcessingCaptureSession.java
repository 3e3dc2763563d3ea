package app.callbacks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import futures.Futures;

/** A capture session whose frames a processor handles; it closes when it fails to open. */
public final class ProcessingCaptureSession {
    public boolean closed;

    /** Watches the opening of the session on the executor. */
    public void open(ListenableFuture<?> opening, Executor executor) {
        Futures.addCallback(opening, new ProcessingSessionCallback(this), executor);
    }

    public void close() {
        closed = true;
    }
}
