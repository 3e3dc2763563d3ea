/*
 * Delays the configured notification until earlier sessions have closed. When the base reports
 * configuration, a listener on the previous-sessions future runs on the executor and passes the
 * event to a session callback built for this session. dispatchSessionEvent hands a configured
 * session to the stored state callback.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A capture session that tells its state callback it is configured only once the sessions closing
 * before it have closed.
 */
public class SyncCaptureSession extends SyncCaptureSessionBase {
    private final CameraCaptureSessionImpl.StateCallback stateCallback;
    private final ListenableFuture<?> previousSessionsClosed;
    private final Executor executor;

    public SyncCaptureSession(Executor executor, CameraCaptureSessionImpl.StateCallback stateCallback,
            ListenableFuture<?> previousSessionsClosed) {
        super(executor);
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.previousSessionsClosed = previousSessionsClosed;
    }

    @Override
    public void onConfigured(SyncCaptureSessionBase session) {
        CaptureListener.SessionCallback callback = new BottomSheetResultListener(this);
        // If the previous sessions have already closed, the listener still runs, dispatched
        // through the executor.
        previousSessionsClosed.addListener(() -> callback.onSessionEvent(session), executor);
    }

    /** Tells the owner's state callback that the session is configured. */
    public static void dispatchSessionEvent(SyncCaptureSession owner, SyncCaptureSessionBase session) {
        owner.stateCallback.onConfigured(session);
    }
}
