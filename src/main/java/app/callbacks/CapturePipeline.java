/*
 * Drives a still capture in stages. A pipeline holds a list of tasks, and its combined task first
 * reports whether any task needs a current capture result. It then runs every task's pre-capture
 * step and ORs their answers to decide whether to wait for 3A to converge. After the requests are
 * submitted, every task's post-capture step undoes what that task triggered. Tasks send one-off
 * requests through the camera control using the repeating request's template, and waiting for a
 * particular result is done by result listeners bounded by sensor-timestamp timeouts.
 */
package app.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import camera2options.Camera2Options;
import cameraimpl.CaptureSettings;
import cameraimpl.FrozenOptions;
import cameraimpl.MutableOptions;
import com.google.common.util.concurrent.ListenableFuture;
import executors.CameraExecutors;
import futureadapter.FutureAdapter;
import futures.FutureChain;
import futures.Futures;
import quirks.QuirkCheck;

/**
 * Takes still pictures: runs the pre-capture tasks (focus, flash), waits for 3A to converge when
 * they ask for it, submits the requests and runs the post-capture tasks. Flash modes: 0 auto, 1 on, 2 off.
 */
public final class CapturePipeline {
    /** The auto-exposure states that count as converged. */
    public static final Set<cameraimpl.AeState> TRACKED_STATES =
            Collections.unmodifiableSet(EnumSet.of(cameraimpl.AeState.CONVERGED, cameraimpl.AeState.FLASH_REQUIRED, cameraimpl.AeState.UNKNOWN));

    public final CameraControlImpl cameraControl;
    public final List<?> quirks;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final FlashFlags flashFlags;
    /** The template of the repeating request; 3 is recording. */
    public int template = 1;

    public CapturePipeline(CameraControlImpl cameraControl, List<?> quirks, boolean torchAsFlash,
            Executor executor, ScheduledExecutorService scheduler) {
        this.cameraControl = cameraControl;
        this.quirks = quirks;
        // The torch-as-flash choice is kept only in this flags object; isConverged takes it as an
        // argument.
        this.flashFlags = new FlashFlags(torchAsFlash);
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** Whether the device's quirks make the torch stand in for the flash. */
    public static final class FlashFlags {
        public final boolean enabled;

        FlashFlags(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** Whether focus, exposure and white balance have settled in this result. */
    public static boolean isConverged(TotalCaptureResult result, boolean torchAsFlash) {
        // A missing result counts as not converged.
        if (result == null) {
            return false;
        }
        Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // Focus is ready when autofocus is unreported or off, or when it has settled (passive or
        // locked), whether or not in focus. Scanning states and a missing state are not ready. For
        // example, mode AUTO with state ACTIVE_SCAN gives false.
        boolean afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF
                || afState != null && (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
        cameraimpl.AeState aeState = cameraimpl.AeState.from(result.get(CaptureResult.CONTROL_AE_STATE));
        // With the torch standing in for the flash, only CONVERGED counts. Otherwise
        // FLASH_REQUIRED and UNKNOWN also pass, so a scene asking for flash does not hold up the
        // wait.
        boolean aeReady = torchAsFlash ? aeState == cameraimpl.AeState.CONVERGED : TRACKED_STATES.contains(aeState);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        // An unreported white-balance state counts as ready, just as an unreported focus mode
        // does.
        boolean awbReady = awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED;
        return afReady && aeReady && awbReady;
    }

    /** Whether the flash will fire: always with mode on, with auto when exposure asks for it. */
    public static boolean shouldExtendTimeout(int flashMode, TotalCaptureResult result) {
        // Mode 1 fires whatever the result says, even when the result is null.
        if (flashMode == 1) {
            return true;
        }
        // Auto fires only when a result exists and its exposure state is FLASH_REQUIRED. Mode 2
        // and any other value give false. For example, mode 0 with a CONVERGED result gives false.
        return flashMode == 0 && result != null
                && cameraimpl.AeState.from(result.get(CaptureResult.CONTROL_AE_STATE)) == cameraimpl.AeState.FLASH_REQUIRED;
    }

    /** Sends one request with the key set, on the repeating request's surfaces. */
    static void submitSingle(CameraControlImpl cameraControl, CaptureRequest.Key<Integer> key, int value) {
        // The request reuses the repeating request's template and sets only this one key, flagged
        // as a single request.
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        builder.templateType = cameraControl.capturePipeline.template;
        builder.singleRequest = true;
        // Options are collected in a mutable set, then frozen before being wrapped as camera2
        // options.
        MutableOptions options = MutableOptions.create();
        options.insert(Camera2Options.requestOption(key), value);
        builder.addOptions(new Camera2Options(FrozenOptions.from(options)));
        cameraControl.submitRequests(Collections.singletonList(builder.build()));
    }

    /** One task before and after a still capture. */
    interface Task {
        /** Whether the pipeline needs a capture result before it starts. */
        boolean needsResult();

        /** Prepares the capture; the future says whether 3A must converge before it. */
        ListenableFuture<Boolean> preCapture(TotalCaptureResult result);

        /**
         * Undoes what preCapture started; a task that did nothing there does nothing here.
         */
        void postCapture();
    }

    /** The state of one still capture. */
    public static final class Pipeline {
        /** How long 3A may take to converge when the flash fires, in sensor time (ns). */
        public static final long LONG_TIMEOUT = TimeUnit.SECONDS.toNanos(5);

        public final int template;
        public final Executor executor;
        public final CameraControlImpl cameraControl;
        public final ScheduledExecutorService scheduler;
        public final QuirkCheck quirkCheck;
        /**
         * Holds Task objects; CombinedTask casts every element to Task when it walks the list.
         */
        public final ArrayList tasks = new ArrayList<>();
        /**
         * Built with this pipeline, so it reads the pipeline's current task list each time rather
         * than a snapshot.
         */
        public final CombinedTask combinedTask = new CombinedTask(this);
        /** How long 3A may take to converge, in sensor time (ns). */
        public long timeout = TimeUnit.SECONDS.toNanos(1);

        public Pipeline(int template, Executor executor, CameraControlImpl cameraControl,
                ScheduledExecutorService scheduler, QuirkCheck quirkCheck) {
            this.template = template;
            this.executor = executor;
            this.cameraControl = cameraControl;
            this.scheduler = scheduler;
            this.quirkCheck = quirkCheck;
        }
    }

    /** All the tasks of a pipeline as one. */
    public static final class CombinedTask {
        private final Pipeline pipeline;

        CombinedTask(Pipeline pipeline) {
            this.pipeline = pipeline;
        }

        public boolean needsResult() {
            // Stops at the first task that needs a result; an empty list gives false.
            for (Object task : pipeline.tasks) {
                if (((Task) task).needsResult()) {
                    return true;
                }
            }
            return false;
        }

        /** Runs every task's pre-capture step; 3A must converge if any task asks for it. */
        public ListenableFuture<Boolean> handle(TotalCaptureResult result) {
            // Starts from false, so an empty task list resolves to false, meaning no 3A wait.
            FutureChain<Boolean> any = FutureChain.from(Futures.immediate(false));
            for (Object task : pipeline.tasks) {
                // Every task's preCapture is called right here in list order, before any of their
                // futures is awaited; only the combining is chained.
                ListenableFuture<Boolean> next = ((Task) task).preCapture(result);
                // Each link ORs the running answer with the next task's answer on the immediate
                // executor. For example, tasks answering false, true, false give true.
                any = any.thenAsync(a -> FutureChain.from(next).thenAsync(
                        b -> Futures.immediate(a || b), CameraExecutors.immediate()), CameraExecutors.immediate());
            }
            return any;
        }

        public void postCapture() {
            // Every task gets the call, in list order, and each decides from its own flags whether
            // there is anything to undo.
            for (Object task : pipeline.tasks) {
                ((Task) task).postCapture();
            }
        }
    }

    /** Capture mode 0: starts auto-focus when the lens is in auto or macro mode and waits for it. */
    public static final class DefaultModeTask implements Task {
        private final CameraControlImpl cameraControl;
        private boolean executed;

        public DefaultModeTask(CameraControlImpl cameraControl) {
            this.cameraControl = cameraControl;
        }

        @Override
        public boolean needsResult() {
            return true;
        }

        @Override
        public ListenableFuture<Boolean> preCapture(TotalCaptureResult result) {
            // A null result, or a focus mode other than auto or macro, sends no trigger.
            Integer afMode = result == null ? null : result.get(CaptureResult.CONTROL_AF_MODE);
            if (afMode != null && (afMode == CaptureResult.CONTROL_AF_MODE_AUTO
                    || afMode == CaptureResult.CONTROL_AF_MODE_MACRO)) {
                // Recorded so that postCapture cancels the trigger started here.
                executed = true;
                submitSingle(cameraControl, CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            }
            // True asks the pipeline to wait for 3A after the focus trigger.
            return Futures.immediate(executed);
        }

        @Override
        public void postCapture() {
            if (executed) {
                submitSingle(cameraControl, CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            }
        }
    }

    /** Lights the torch instead of firing the flash, then turns it off. */
    public static final class QuirkTask implements Task {
        private final CameraControlImpl cameraControl;
        private final int flashMode;
        private final Executor executor;
        private boolean torchOn;

        public QuirkTask(CameraControlImpl cameraControl, int flashMode, Executor executor) {
            this.cameraControl = cameraControl;
            this.flashMode = flashMode;
            this.executor = executor;
        }

        @Override
        public boolean needsResult() {
            // Only auto mode needs a result, because only in auto does the exposure state decide
            // whether the flash fires.
            return flashMode == 0;
        }

        @Override
        public ListenableFuture<Boolean> preCapture(TotalCaptureResult result) {
            // When the flash will not fire, the torch is left alone and no 3A wait is asked for.
            if (!shouldExtendTimeout(flashMode, result)) {
                return Futures.immediate(false);
            }
            // Set now, before the torch request runs on the executor, so postCapture will send the
            // off request once this point is reached.
            torchOn = true;
            // The torch request is sent from the task's executor, and the future then answers true
            // so 3A converges with the torch lit.
            return FutureChain.from(Futures.immediate(null)).thenAsync(v -> {
                submitSingle(cameraControl, CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                return Futures.immediate(true);
            }, executor);
        }

        @Override
        public void postCapture() {
            if (torchOn) {
                submitSingle(cameraControl, CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                // Cleared after the off request, so a second postCapture sends nothing.
                torchOn = false;
            }
        }
    }

    /** Fires the auto-exposure pre-capture when the flash will fire, and cancels it afterwards. */
    public static final class AePreCaptureTask implements Task {
        public final CameraControlImpl cameraControl;
        public final QuirkCheck quirkCheck;
        private final int flashMode;
        private boolean executed;

        public AePreCaptureTask(CameraControlImpl cameraControl, int flashMode, QuirkCheck quirkCheck) {
            this.cameraControl = cameraControl;
            this.flashMode = flashMode;
            this.quirkCheck = quirkCheck;
        }

        @Override
        public boolean needsResult() {
            // As in QuirkTask, only auto mode needs a result to decide whether the flash fires.
            return flashMode == 0;
        }

        @Override
        public ListenableFuture<Boolean> preCapture(TotalCaptureResult result) {
            if (!shouldExtendTimeout(flashMode, result)) {
                return Futures.immediate(false);
            }
            // Recorded before the trigger future completes, so postCapture cancels the pre-capture
            // sequence.
            executed = true;
            // The AE pre-capture trigger request is BillingResultListener's resolver role.
            return FutureChain.from(FutureAdapter.getFuture(new BillingResultListener(0, this)))
                    .thenAsync(v -> Futures.immediate(true), CameraExecutors.immediate());
        }

        @Override
        public void postCapture() {
            if (executed) {
                // The quirk check's flag is reset before the cancel trigger is sent.
                quirkCheck.preCaptureTriggered = false;
                submitSingle(cameraControl, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
            }
        }
    }

    /** Result listener of a pipeline: completes with the first result the checker accepts. */
    public static final class ResultListener {
        /** Accepts the result a listener waits for. */
        public interface Checker {
            boolean check(TotalCaptureResult totalCaptureResult);
        }

        /**
         * Completes with the accepted result, or with null when the timeout runs out.
         */
        public final ListenableFuture<TotalCaptureResult> future;
        private FutureAdapter.Completer<TotalCaptureResult> completer;
        private final long timeout;
        private final Checker checker;
        /**
         * Sensor timestamp of the first result that carried one; the timeout is measured from it,
         * not from when the listener was created.
         */
        private Long firstTimestamp;

        /**
         * A timeout of 0 never runs out; else the future completes with null once a result is that
         * much sensor time (ns) later than the first one. A null checker takes the first result.
         */
        public ResultListener(long timeout, Checker checker) {
            this.timeout = timeout;
            this.checker = checker;
            this.future = FutureAdapter.getFuture(c -> {
                // The completer is kept so that onCaptureResult can complete the future.
                completer = c;
                return "waitFor3AResult";
            });
        }

        /** Returns true when done with results. */
        public boolean onCaptureResult(TotalCaptureResult result) {
            Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
            // A result without a timestamp neither starts nor advances the timeout clock.
            if (timestamp != null && firstTimestamp == null) {
                firstTimestamp = timestamp;
            }
            // The timeout is checked before the checker, so a late result that would be accepted
            // still completes with null. For example, with a 1 s timeout and a first timestamp of
            // 10,000,000,000 ns, a result at 11,000,000,001 ns gives null.
            if (timeout != 0L && timestamp != null && timestamp - firstTimestamp > timeout) {
                completer.set(null);
                return true;
            }
            // Returning false keeps the listener registered for the next result.
            if (checker != null && !checker.check(result)) {
                return false;
            }
            completer.set(result);
            return true;
        }
    }
}
