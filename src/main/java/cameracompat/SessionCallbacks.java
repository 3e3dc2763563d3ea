/*
 * Holds one static call that forwards a capture-queue-empty event to a session state callback. The
 * private constructor means the class is never instantiated.
 */
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

/** Session callback calls of newer platform versions. */
public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    /** Tells the callback that the session's capture queue is empty (API 26). */
    public static void dispatch(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }
}
