/*
 * Holds the camera control, an active flag and a request template starting at 1; it has no
 * behaviour of its own.
 */
package app.callbacks;

/** Runs the camera's focus and exposure pre-capture requests while the camera is active. */
public final class PreCaptureControl {
    public final CameraControlImpl cameraControl;
    public boolean active;
    public int template = 1;

    public PreCaptureControl(CameraControlImpl cameraControl) {
        this.cameraControl = cameraControl;
    }
}
