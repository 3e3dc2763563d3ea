/*
 * Wraps the platform CaptureResult of a completed capture, so listeners receive it through the
 * camera layer's own type.
 */
package cameraimpl;

import android.hardware.camera2.CaptureResult;

/** The result of one completed capture. */
public final class CameraCaptureResult {
    public final CaptureResult captureResult;

    public CameraCaptureResult(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
