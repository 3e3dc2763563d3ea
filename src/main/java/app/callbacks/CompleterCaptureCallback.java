/*
 * Bridges one capture request's outcome to a future completer. Success completes it with null, a
 * failure carries the platform reason inside a capture exception, and cancellation becomes a
 * canceled error.
 */
package app.callbacks;

import cameraapi.CameraControlErrors;
import cameraapi.CaptureException;
import futureadapter.FutureAdapter;

/** Completes a future when its capture request completes; fails it when the request fails or is cancelled. */
public final class CompleterCaptureCallback extends cameraimpl.CameraCaptureCallback {
    private final FutureAdapter.Completer completer;

    public CompleterCaptureCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCancelled() {
        completer.setException(new CameraControlErrors.CanceledException(
                "Capture request is cancelled because camera is closed"));
    }

    @Override
    public void onCaptureCompleted(cameraimpl.CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(cameraimpl.CameraCaptureFailure failure) {
        // The 2 is passed as the exception's first argument with no cause; only the reason number
        // reaches the message.
        completer.setException(new CaptureException(2, "Capture request failed with reason " + failure.reason, null));
    }
}
