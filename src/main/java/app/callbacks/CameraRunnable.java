/*
 * Runnable that, when run, passes its stored capture exception to the processing callback's
 * failure method, so the failure report can be posted to an executor.
 */
package app.callbacks;

import cameraapi.CaptureException;
import processing.ProcessingCallback;

/** Tells a processing callback why processing failed. */
public final class CameraRunnable implements Runnable {
    private final int kind;
    private final ProcessingCallback callback;
    private final CaptureException exception;

    public CameraRunnable(int kind, ProcessingCallback callback, CaptureException exception) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.onCaptureFailure(exception);
    }
}
