package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

/** The capture callback of a use case that sets none: does nothing. */
public final class DefaultCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
