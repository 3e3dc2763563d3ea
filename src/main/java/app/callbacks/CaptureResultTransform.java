/*
 * An async step that receives a TotalCaptureResult. It switches the shared pipeline to
 * LONG_TIMEOUT when shouldExtendTimeout says so for the stored mode. It then hands the result to
 * the pipeline's combined task and returns that task's future.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncStep;

public final class CaptureResultTransform implements AsyncStep {
    public final CapturePipeline.Pipeline state;

    public final int mode;

    public CaptureResultTransform(CapturePipeline.Pipeline state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final ListenableFuture apply(Object totalCaptureResult) {
        CapturePipeline.Pipeline pipeline = state;
        if (CapturePipeline.shouldExtendTimeout(mode, (TotalCaptureResult) totalCaptureResult)) {
            // The timeout is written before the task is handled, so any later read of
            // pipeline.timeout sees the longer value.
            pipeline.timeout = CapturePipeline.Pipeline.LONG_TIMEOUT;
        }
        return pipeline.combinedTask.handle((TotalCaptureResult) totalCaptureResult);
    }
}
