/*
 * Wraps a platform camera2 CaptureCallback in the internal callback type so it can be stored where
 * internal callbacks are expected. A null callback is rejected in the constructor.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends cameraimpl.CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
