package app.callbacks;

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

    /**
     * Any failure only logs and then closes the whole capture session; success does nothing.
     */
    @Override
    public final void onFailure(@NonNull Throwable t) {
        Logger.log(6, "ProcessingCaptureSession");
        this.captureSession.close();
    }
}
