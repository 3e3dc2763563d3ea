/*
 * Collects request options in two stages. addCaptureRequestOptions merges them into pendingOptions
 * under that map's lock. CaptureTask later moves them into requestOptions and clears the pending
 * map under the same lock. The returned future comes from FutureAdapter with a CallbackForwarder
 * of this controller.
 */
package camera;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.callbacks.CallbackForwarder;
import futures.FutureChain;

/** Adds capture request options to the camera's repeating request (camera2 interop). */
public final class CaptureController {
    public final Executor executor;
    /** The options the repeating request carries. */
    public final Map<CaptureRequest.Key<?>, Object> requestOptions = new HashMap<>();
    /** Pending options, applied with the next session update. */
    final Map<CaptureRequest.Key<?>, Object> pendingOptions = new HashMap<>();

    public CaptureController(Executor executor) {
        this.executor = executor;
    }

    /** Adds the options; the future completes once they are applied. */
    public FutureChain<Void> addCaptureRequestOptions(Map<CaptureRequest.Key<?>, Object> options) {
        // This is the same monitor CaptureTask drains under, so a merge never interleaves with a
        // drain. For a repeated key, the newer value overwrites the older one.
        synchronized (pendingOptions) {
            pendingOptions.putAll(options);
        }
        return futureadapter.FutureAdapter.getFuture(new CallbackForwarder(this));
    }
}
