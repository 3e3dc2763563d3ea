/*
 * An async step that takes a Boolean. On true, it registers a result listener on the pipeline's
 * camera control and returns that listener's future. Otherwise it returns a future already
 * completed with null. The listener uses the pipeline's current timeout and a CaptureResultMatcher
 * as its checker.
 */
package app.callbacks;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncStep;
import futures.Futures;

public final class CaptureResultGate implements AsyncStep {
    public final CapturePipeline.Pipeline state;

    public CaptureResultGate(CapturePipeline.Pipeline state) {
        this.state = state;
    }

    // When the input is true, waits for a matching capture result; otherwise completes with null.
    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        CapturePipeline.Pipeline pipeline = state;
        Boolean bool = (Boolean) obj;
        pipeline.getClass();
        // Boolean.TRUE.equals treats null like false, so a null input also yields the immediate
        // null future.
        if (Boolean.TRUE.equals(bool)) {
            long timeout = pipeline.timeout;
            CaptureResultMatcher matcher = new CaptureResultMatcher();
            CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(timeout, matcher);
            pipeline.cameraControl.addResultListener(listener);
            future = listener.future;
        } else {
            future = Futures.immediate(null);
        }
        return future;
    }
}
