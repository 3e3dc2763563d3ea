package cameraimpl;

/** Told how one capture request ended: cancelled ({@code a}), completed ({@code b}) or failed ({@code c}). */
public abstract class CameraCaptureCallback {
    public void a() {
    }

    public void b(CameraCaptureResult result) {
    }

    public void c(CameraCaptureFailure failure) {
    }
}
