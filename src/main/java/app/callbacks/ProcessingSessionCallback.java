/*
 * Watches a future for a processing capture session: success does nothing, while failure logs an
 * error and closes the session.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import cameraapi.Logger;
import futures.ResultCallback;

public final class ProcessingSessionCallback implements ResultCallback {

    public final ProcessingCaptureSession captureSession;

    public ProcessingSessionCallback(ProcessingCaptureSession captureSession) {
        this.captureSession = captureSession;
    }

    @Override
    public final void onSuccess(Object result) {
        Void unused = (Void) result;
    }

    @Override
    public final void onFailure(@NonNull Throwable t) {
        Logger.log(Log.ERROR, "ProcessingCaptureSession");
        // Closing happens on every failure, whatever the cause.
        this.captureSession.close();
    }
}
