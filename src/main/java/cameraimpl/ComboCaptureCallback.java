/*
 * Passes each capture outcome to a fixed list of callbacks in list order, so several listeners can
 * sit behind one CameraCaptureCallback.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/** A capture callback made of several, each told every event. */
public final class ComboCaptureCallback extends CameraCaptureCallback {
    private final List<CameraCaptureCallback> callbacks;

    public ComboCaptureCallback(List<CameraCaptureCallback> callbacks) {
        // Copies the list, so later changes to the caller's list neither add nor remove listeners.
        this.callbacks = new ArrayList<>(callbacks);
    }

    public List<CameraCaptureCallback> getCallbacks() {
        // Returns the internal copy itself, so changing it changes which callbacks are told.
        return callbacks;
    }

    @Override
    public void onCaptureCancelled() {
        // Callbacks run in order on the calling thread; if one throws, the callbacks after it are
        // not told.
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureCancelled();
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureResult result) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureCompleted(result);
        }
    }

    @Override
    public void onCaptureFailed(CameraCaptureFailure failure) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureFailed(failure);
        }
    }
}
