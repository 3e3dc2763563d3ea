/*
 * Receives either the processed image or the capture exception for one capture.
 */
package processing;

/** Told, on the main thread, the processed image of a capture or why processing failed. */
public interface ProcessingCallback {
    void onImageCaptured(cameraimpl.CapturedImage image);

    void onCaptureFailure(cameraapi.CaptureException exception);
}
