/*
 * Runs after a prior step that yields nothing, taking its settings from the camera control's
 * capture pipeline. A fresh quirk check is shared by the new chain and, when chosen, by the AE
 * pre-capture task, which sets its flag. Control then passes through an optional wait for a
 * capture result, a result transform and a gate, then the submit step, and finally the combined
 * task's listener.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncStep;
import futures.FutureChain;
import futures.Futures;
import quirks.QuirkCheck;

/** Builds the capture pipeline tasks for one request and chains them before submitting it. */
public final class CaptureChainStep implements AsyncStep {
    public final CameraControlImpl cameraControl;
    public final List steps;
    public final int mode;
    public final int flashMode;
    public final int flashType;

    public CaptureChainStep(CameraControlImpl cameraControl, List steps, int mode,
                int flashMode, int flashType) {
        this.cameraControl = cameraControl;
        this.steps = steps;
        this.mode = mode;
        this.flashMode = flashMode;
        this.flashType = flashType;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        Void nothing = (Void) input;
        CapturePipeline pipeline;
        // Each call makes a new quirk check, so flags set for one request do not carry into the
        // next.
        QuirkCheck quirkCheck = new QuirkCheck((pipeline = cameraControl.capturePipeline).quirks);
        CapturePipeline.Pipeline chain = new CapturePipeline.Pipeline(pipeline.template, pipeline.executor,
                pipeline.cameraControl, pipeline.scheduler, quirkCheck);
        ArrayList tasks = chain.tasks;
        int currentMode = mode;
        CameraControlImpl cameraControl = pipeline.cameraControl;
        // Mode 0 adds the default-mode task ahead of the pre-capture task.
        if (currentMode == 0) {
            tasks.add(new CapturePipeline.DefaultModeTask(cameraControl));
        }
        // The quirk task replaces the AE pre-capture task when the flag is set, for template 3 or flash type 1.
        int useQuirkTask = !pipeline.flashFlags.enabled && pipeline.template != 3 && flashType != 1 ? 0 : 1;
        int id = flashMode;
        if (useQuirkTask != 0) {
            tasks.add(new CapturePipeline.QuirkTask(cameraControl, id, pipeline.executor));
        } else {
            tasks.add(new CapturePipeline.AePreCaptureTask(cameraControl, id, quirkCheck));
        }
        ListenableFuture future = Futures.immediate(null);
        boolean empty = tasks.isEmpty();
        CapturePipeline.CombinedTask combinedTask = chain.combinedTask;
        Executor executor = chain.executor;
        if (!empty) {
            ListenableFuture preCapture;
            // When the combined task needs a capture result, a listener is registered and the
            // chain waits on its future. Otherwise the chain starts at once.
            if (combinedTask.needsResult()) {
                CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(0L, null);
                chain.cameraControl.addResultListener(listener);
                preCapture = listener.future;
            } else {
                preCapture = Futures.immediate(null);
            }
            // The transform and then the gate run in order on the chain's executor, each starting
            // only after the previous future completes.
            future = FutureChain.from(preCapture)
                    .thenAsync(new CaptureResultTransform(chain, id), executor)
                    .thenAsync(new CaptureResultGate(chain), executor);
        }
        // Submission waits on the pre-capture future and receives the caller's steps and the flash
        // mode.
        FutureChain submitChain = FutureChain.from(future).thenAsync(new SubmitStep(chain, steps, id), executor);
        Objects.requireNonNull(combinedTask);
        // The combined task's runnable runs once submission completes, whether it succeeded or
        // failed.
        submitChain.addListener(new PipelineRunnable(0, combinedTask), executor);
        return Futures.nonCancellable(submitChain);
    }
}
