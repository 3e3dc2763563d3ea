/*
 * Translates platform capture-session callbacks into the internal camera capture callback. A
 * completed result is wrapped, a failure is reduced to its reason code, and an aborted sequence
 * becomes a cancellation.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/** A platform capture callback that tells an internal callback how each request ended. */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final cameraimpl.CameraCaptureCallback callback;

    public CaptureCallbackAdapter(cameraimpl.CameraCaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        callback.onCaptureCompleted(new cameraimpl.CameraCaptureResult(result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // Only the failure's reason code is kept; the rest of the failure object is dropped.
        callback.onCaptureFailed(new cameraimpl.CameraCaptureFailure(failure.getReason()));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        // The sequence id is dropped; the internal callback only learns that its request was
        // cancelled.
        callback.onCaptureCancelled();
    }
}
