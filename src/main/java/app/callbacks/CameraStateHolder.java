/*
 * Pairs a camera control with a live status value that starts at status 5 with no error.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cameraapi.CameraStatus;
import cameraapi.CameraStatusValue;
import cameraimpl.CameraInternals;

public final class CameraStateHolder {
    @NonNull
    public final CameraInternals cameraControl;
    @NonNull
    public final MutableLiveData<CameraStatus> cameraState;

    public CameraStateHolder(@NonNull CameraInternals cameraControl) {
        this.cameraControl = cameraControl;
        this.cameraState = new MutableLiveData<>();
        // postValue delivers on the main thread later, so a read right after construction can
        // still return null.
        cameraState.postValue(new CameraStatusValue(5, null));
    }
}
