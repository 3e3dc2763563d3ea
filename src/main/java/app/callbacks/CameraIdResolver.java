package app.callbacks;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import cameracompat.CameraAccessFailure;
import cameracompat.CameraLookup;

/** Finds which of the ids "0" and "1" need not be opened for a requested lens facing. */
public final class CameraIdResolver {

    /**
     * Returns "1" when lens facing 1 is requested and camera "0" already reports it, "0" when lens
     * facing 0 is requested and camera "1" already reports it, and null otherwise.
     */
    public static String resolveCameraId(CameraLookup cameraInfos,
                                         Integer lensFacing, List<String> allowedCameraIds) throws CameraAccessFailure {
        // Stays null unless one of the two branches below matches.
        String cameraId = null;
        // A null lens facing never selects an id.
        if (lensFacing == null) {
            return null;
        }

        // Both ids must be present to compare their lens facing.
        if (allowedCameraIds.contains("0") && allowedCameraIds.contains("1")) {
            // Each branch returns the id other than the one whose lens facing already matches the
            // request.
            if (lensFacing.intValue() == 1) {
                if (cameraInfos.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing.intValue() == 0
                    && cameraInfos.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                cameraId = "0";
            }
        }

        return cameraId;
    }
}
