/*
 * Drains the controller's pending options into requestOptions under the pendingOptions lock, then
 * completes the caller's future with null.
 */
package camera;

import futureadapter.FutureAdapter;

/** Applies a controller's pending request options, then completes the caller's future. */
public final class CaptureTask implements Runnable {
    private final CaptureController controller;
    private final FutureAdapter.Completer<Void> completer;

    public CaptureTask(CaptureController controller, FutureAdapter.Completer<Void> completer) {
        this.controller = controller;
        this.completer = completer;
    }

    @Override
    public void run() {
        synchronized (controller.pendingOptions) {
            controller.requestOptions.putAll(controller.pendingOptions);
            controller.pendingOptions.clear();
        }
        // The future is set after the block, so it completes only once the options have been moved
        // and the lock released.
        completer.set(null);
    }
}
