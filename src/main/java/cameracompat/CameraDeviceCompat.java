/*
 * Wraps a platform CameraDevice in a holder object. The holder is created once in the constructor
 * and exposed through the final impl field.
 */
package cameracompat;

import android.hardware.camera2.CameraDevice;

/** A camera device, through {@link CameraDeviceCompatImpl}. */
public final class CameraDeviceCompat {
    public final CameraDeviceCompatImpl impl;

    public CameraDeviceCompat(CameraDevice device) {
        this.impl = new CameraDeviceCompatImpl(device);
    }
}
