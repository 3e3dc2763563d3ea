package app.callbacks;

import java.util.Set;

public final class CaptureResultGate implements d0.a_2 {
    public final CapturePipeline.Pipeline state;

    public CaptureResultGate(CapturePipeline.Pipeline state) {
        this.state = state;
    }

    // When the input is true, waits for a matching capture result; otherwise completes with null.
    @Override
    public final qf.a_2 apply(Object obj) {
        qf.a_2 future;
        CapturePipeline.Pipeline pipeline = state;
        Boolean bool = (Boolean) obj;
        pipeline.getClass();
        // Only Boolean.TRUE waits; false or null completes at once with null.
        if (Boolean.TRUE.equals(bool)) {
            long timeout = pipeline.timeout;
            CaptureResultMatcher matcher = new CaptureResultMatcher();
            Set<cameraimpl.AeState> states = CapturePipeline.TRACKED_STATES;
            // The listener takes the timeout value current at this call, so a later extension does
            // not change it.
            CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(timeout, matcher);
            // The listener is registered before its future is returned.
            pipeline.cameraControl.addResultListener(listener);
            future = listener.future;
        } else {
            future = d0.f.e(null);
        }
        return future;
    }
}
