package app.callbacks;

import java.util.ArrayList;

/**
 * Utility class for CaptureCallback related operations.
 */
public final class CaptureCallbackUtil {

    /**
     * Adds the platform capture callback for an internal callback to a list of callbacks.
     *
     * <p>A {@link CaptureCallbackHolder} contributes the callback it holds; any other callback
     * is wrapped in a {@link CaptureCallbackAdapter}.
     *
     * @param internalCallback internal callback
     * @param callbacks the list of callbacks to add to
     */
    public static void addCaptureCallback(cameraimpl.CameraCaptureCallback internalCallback,
                                          ArrayList callbacks) {
        // A composite callback adds each of its callbacks in turn.
        if (internalCallback instanceof cameraimpl.ComboCaptureCallback) {
            final cameraimpl.ComboCaptureCallback captureCallbacks =
                    (cameraimpl.ComboCaptureCallback) internalCallback;
            for (cameraimpl.CameraCaptureCallback callback : captureCallbacks.getCallbacks()) {
                addCaptureCallback(callback, callbacks);
            }
        } else if (internalCallback instanceof CaptureCallbackHolder) {
            callbacks.add(((CaptureCallbackHolder) internalCallback).captureCallback);
        } else {
            // Each call makes a new adapter, so adding the same callback twice adds two adapters.
            callbacks.add(new CaptureCallbackAdapter(internalCallback));
        }
    }
}
