/*
 * Defines a base for session state callbacks that carry an executor and a wrapped callback, for
 * subclasses to build on. SessionCompat itself only groups this type and cannot be instantiated.
 */
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/** Capture session compatibility helpers. */
public final class SessionCompat {
    private SessionCompat() {
    }

    /** A session state callback that passes its events to a wrapped one on an executor. */
    public abstract static class CallbackExecutorWrapper extends CameraCaptureSession.StateCallback {
        public final Executor executor;
        public final CameraCaptureSession.StateCallback wrapped;

        /**
         * Both references are stored as given, with no null check. They are public final, so
         * subclasses and callers can read them but never reassign them.
         */
        protected CallbackExecutorWrapper(Executor executor, CameraCaptureSession.StateCallback wrapped) {
            this.executor = executor;
            this.wrapped = wrapped;
        }
    }
}
