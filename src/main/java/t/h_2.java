package t;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the platform capture session. */
public final class h_2 {
    public final CameraCaptureSession session;

    public h_2(CameraCaptureSession session) {
        this.session = session;
    }
}
