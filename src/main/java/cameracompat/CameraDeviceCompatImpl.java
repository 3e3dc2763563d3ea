/*
 * Carries the platform CameraDevice it is given, unchanged, for callers that reach it through
 * CameraDeviceCompat's impl field.
 */
package cameracompat;

import android.hardware.camera2.CameraDevice;

/** Holds the platform camera device. */
public final class CameraDeviceCompatImpl {
    public final CameraDevice device;

    public CameraDeviceCompatImpl(CameraDevice device) {
        this.device = device;
    }
}
