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
    public static void addCaptureCallback(a0.k_2 internalCallback,
                                          ArrayList callbacks) {
        // A composite callback adds each of its callbacks in turn.
        if (internalCallback instanceof a0.l_2) {
            final a0.l_2 captureCallbacks =
                    (a0.l_2) internalCallback;
            for (a0.k_2 callback : captureCallbacks.getCallbacks()) {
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
