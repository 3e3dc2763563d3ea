package t;

import android.hardware.camera2.CameraDevice;

/** Holds the platform camera device. */
public final class x_2 {
    public final CameraDevice a;

    public x_2(CameraDevice device) {
        this.a = device;
    }
}
