/*
 * Gives capture listeners empty default handlers, so a subclass overrides only the outcomes it
 * needs.
 */
package cameraimpl;

/** Told how one capture request ended: cancelled, completed or failed. */
public abstract class CameraCaptureCallback {
    public void onCaptureCancelled() {
    }

    public void onCaptureCompleted(CameraCaptureResult result) {
    }

    public void onCaptureFailed(CameraCaptureFailure failure) {
    }
}
