/*
 * Reads a camera's characteristics from the platform CameraManager. It turns the platform's
 * checked CameraAccessException into this package's CameraAccessFailure, so callers handle a
 * single failure type.
 */
package cameracompat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Looks up the cameras of the device. */
public final class CameraLookup {
    private final CameraManager cameraManager;

    public CameraLookup(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Throws CameraAccessFailure when the platform refuses access for this id. Only
     * CameraAccessException is caught, so runtime errors from the platform propagate unchanged.
     */
    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessFailure {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }
}
