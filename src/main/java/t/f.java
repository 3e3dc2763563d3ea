package t;

import android.hardware.camera2.CameraAccessException;

/** A {@link cameracompat.CameraAccessFailure}. */
public final class f extends cameracompat.CameraAccessFailure {
    public f(CameraAccessException cause) {
        super(cause);
    }
}
