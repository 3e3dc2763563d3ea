package t;

import android.hardware.camera2.CameraAccessException;

/** Short name of {@link cameracompat.CameraAccessFailure}. */
public final class f extends cameracompat.CameraAccessFailure {
    public f(CameraAccessException cause) {
        super(cause);
    }
}
