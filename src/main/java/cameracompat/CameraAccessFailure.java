/*
 * Wraps a platform CameraAccessException, copying its message and reason code and keeping it as
 * the cause. The cause must be non-null, because it is dereferenced for both values.
 */
package cameracompat;

import android.hardware.camera2.CameraAccessException;

/**
 * The camera could not be reached; the reason is CameraAccessException's (1 disabled,
 * 2 disconnected, 3 error, 4 in use, 5 too many in use) or 10001 unavailable in do-not-disturb mode.
 */
public class CameraAccessFailure extends Exception {
    public final int reason;

    public CameraAccessFailure(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        this.reason = cause.getReason();
    }
}
