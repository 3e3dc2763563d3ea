package t;

import android.hardware.camera2.CameraDevice;

/** A camera device, through {@link x_2}. */
public final class t_2 {
    public final x_2 a;

    public t_2(CameraDevice device) {
        this.a = new x_2(device);
    }
}
