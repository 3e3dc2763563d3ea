/*
 * Carries the integer failure reason of one capture, unchanged, for callbacks to inspect.
 */
package cameraimpl;

/** Why a capture failed (the platform's CaptureFailure reason). */
public final class CameraCaptureFailure {
    public final int reason;

    public CameraCaptureFailure(int reason) {
        this.reason = reason;
    }
}
