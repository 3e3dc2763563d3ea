package app.callbacks;

import androidx.annotation.NonNull;

import cameraapi.CameraInitException;
import cameracompat.CameraAccessFailure;

/** Wraps a camera access failure in an initialization exception. */
public final class ResultFactory {

    @NonNull
    public static CameraInitException create(@NonNull CameraAccessFailure frame) {
        int factoryId = frame.reason;
        return new CameraInitException(frame);
    }
}
