/*
 * Pipeline step that copies each capture setting, adds a completion callback, and submits the
 * whole batch in one call to the camera control. It returns a future that resolves once every
 * request's completion callback has fired.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import cameraimpl.CaptureSettings;
import com.google.common.util.concurrent.ListenableFuture;
import executors.CameraExecutors;
import futureadapter.FutureAdapter;
import futures.AsyncStep;
import futures.FutureChain;
import futures.Futures;

/** Submits the still-capture requests; the future completes when every request has completed. */
public final class SubmitStep implements AsyncStep {
    public final CapturePipeline.Pipeline pipeline;
    public final List captureSettings;
    public final int flashMode;

    public SubmitStep(CapturePipeline.Pipeline pipeline, List captureSettings, int flashMode) {
        this.pipeline = pipeline;
        this.captureSettings = captureSettings;
        this.flashMode = flashMode;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Each setting is copied field by field into a new builder, so the completion callback is
        // added to the copy, not to the caller's settings object.
        List<CaptureSettings> toSubmit = new ArrayList<>();
        // Starts completed, so an empty list yields a finished future after an empty batch is
        // submitted.
        ListenableFuture all = Futures.immediate(null);
        for (Object item : captureSettings) {
            CaptureSettings settings = (CaptureSettings) item;
            CaptureSettings.Builder builder = new CaptureSettings.Builder();
            builder.templateType = settings.templateType;
            builder.singleRequest = settings.singleRequest;
            builder.addSurfaces(settings.surfaces);
            builder.addOptions(settings.options);
            for (cameraimpl.CameraCaptureCallback callback : settings.captureCallbacks) {
                builder.addCaptureCallback(callback);
            }
            ListenableFuture done = FutureAdapter.getFuture(completer -> {
                builder.addCaptureCallback(new CompleterCaptureCallback(completer));
                return "submitStillCapture";
            });
            toSubmit.add(builder.build());
            // Each request's future is chained after the earlier ones, so the result completes
            // only when all have. For example, three requests wait on all three callbacks.
            all = FutureChain.from(all).thenAsync(previous -> done, CameraExecutors.immediate());
        }
        // All requests are submitted together, in one call, after every copy has its callback.
        pipeline.cameraControl.submitRequests(toSubmit);
        return all;
    }
}
