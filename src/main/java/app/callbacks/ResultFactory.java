/*
 * Maps a camera access failure's reason to an init error code.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import cameraapi.CameraInitException;
import cameracompat.CameraAccessFailure;

/** Wraps a camera access failure in an initialization exception. */
public final class ResultFactory {

    @NonNull
    public static CameraInitException create(@NonNull CameraAccessFailure frame) {
        int factoryId = frame.reason;
        // Reasons 1 to 5 keep their value, 10001 becomes 6, and anything else becomes 0. For
        // example, reason 7 gives 0.
        int errorCode = switch (factoryId) {
            case 1, 2, 3, 4, 5 -> factoryId;
            case 10001 -> 6;
            default -> 0;
        };
        return new CameraInitException(errorCode, frame);
    }
}
