/*
 * Holds a platform capture session and provides a state-callback wrapper that moves each session
 * event onto an executor. The configured and configure-failed events run lambdas that forward to
 * the wrapped callback. The ready and queue-empty events go to a ViewRunnable and a
 * CommandRunnable built with this wrapper and the session.
 */
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

import app.callbacks.CommandRunnable;
import app.callbacks.ViewRunnable;

/** Holds the platform capture session. */
public final class CameraCaptureSessionCompat {
    public final CameraCaptureSession session;

    public CameraCaptureSessionCompat(CameraCaptureSession session) {
        this.session = session;
    }

    /** Tells a session state callback its events on an executor. */
    public static final class StateCallbackExecutorWrapper extends SessionCompat.CallbackExecutorWrapper {
        public StateCallbackExecutorWrapper(Executor executor, CameraCaptureSession.StateCallback wrapped) {
            super(executor, wrapped);
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            // The call is queued on the executor, so the wrapped callback runs on the caller's
            // thread only if the executor runs its tasks inline.
            executor.execute(() -> wrapped.onConfigured(session));
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            executor.execute(() -> wrapped.onConfigureFailed(session));
        }

        @Override
        public void onReady(CameraCaptureSession session) {
            executor.execute(new ViewRunnable(1, this, session));
        }

        @Override
        public void onCaptureQueueEmpty(CameraCaptureSession session) {
            executor.execute(new CommandRunnable(1, this, session));
        }
    }
}
