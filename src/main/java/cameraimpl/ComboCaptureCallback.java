package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/** A capture callback made of several, each told every event. */
public final class ComboCaptureCallback extends CameraCaptureCallback {
    private final List<CameraCaptureCallback> callbacks;

    public ComboCaptureCallback(List<CameraCaptureCallback> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    public List<CameraCaptureCallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public void a() {
        for (CameraCaptureCallback callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void b(CameraCaptureResult result) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.b(result);
        }
    }

    @Override
    public void c(CameraCaptureFailure failure) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.c(failure);
        }
    }
}
