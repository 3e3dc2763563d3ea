package app.callbacks;

import androidx.annotation.NonNull;

import cameraapi.CameraStatus;
import cameraapi.CameraStatusValue;
import cameraimpl.CameraInternals;

public final class CameraStateHolder {
    @NonNull
    public final CameraInternals cameraControl;
    @NonNull
    public final androidx.lifecycle.n0<CameraStatus> cameraState;

    public CameraStateHolder(@NonNull CameraInternals cameraControl) {
        this.cameraControl = cameraControl;
        this.cameraState = new androidx.lifecycle.n0<>();
        // Every new holder starts with status 5 and no error attached.
        cameraState.postValue(new CameraStatusValue(5, null));
    }
}
