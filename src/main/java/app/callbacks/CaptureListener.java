/*
 * Abstract platform capture callback for burst requests, plus a one-method callback type for
 * session events.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

/** Told how the requests of a burst end. */
public abstract class CaptureListener extends CameraCaptureSession.CaptureCallback {

    /** Told one event of a capture session. */
    public interface SessionCallback {
        void onSessionEvent(SyncCaptureSessionBase session);
    }
}
