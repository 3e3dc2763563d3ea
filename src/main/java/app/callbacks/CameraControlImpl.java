/*
 * Passes capture requests from the capture pipeline to the camera through an update callback, and
 * fans each completed capture result out to registered result listeners. Listener registration and
 * dispatch both run on the control's executor, so additions are ordered with result delivery. A
 * listener is removed as soon as it reports that it is done. The constructor builds the capture
 * pipeline and the pre-capture control, each with a reference back to this control.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import cameraimpl.CaptureSettings;

/** Controls one camera: sends its capture requests and hands its results to waiting listeners. */
public final class CameraControlImpl {

    /** The camera this control belongs to, which sends the requests to the device. */
    public interface ControlUpdateCallback {
        void onCameraControlCaptureRequests(List<CaptureSettings> captureSettings);
    }

    public final Executor executor;
    public final CapturePipeline capturePipeline;
    public final PreCaptureControl preCaptureControl;
    private final ControlUpdateCallback controlUpdateCallback;
    /**
     * Copy-on-write, so a finished listener can be removed while the set is being iterated.
     */
    private final Set<CapturePipeline.ResultListener> resultListeners = new CopyOnWriteArraySet<>();

    /** Told each result of the repeating request; each listener gets it until it is done. */
    public final CameraCaptureSession.CaptureCallback sessionCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            // Dispatch runs on the control's executor, the same executor that adds listeners.
            executor.execute(() -> {
                for (CapturePipeline.ResultListener listener : resultListeners) {
                    if (listener.onCaptureResult(result)) {
                        // Only listeners that return true are dropped; the others see the next
                        // result too.
                        resultListeners.remove(listener);
                    }
                }
            });
        }
    };

    public CameraControlImpl(Executor executor, ScheduledExecutorService scheduler, List<?> quirks,
            boolean torchAsFlash, ControlUpdateCallback controlUpdateCallback) {
        this.executor = executor;
        this.controlUpdateCallback = controlUpdateCallback;
        this.capturePipeline = new CapturePipeline(this, quirks, torchAsFlash, executor, scheduler);
        this.preCaptureControl = new PreCaptureControl(this);
    }

    public void addResultListener(CapturePipeline.ResultListener listener) {
        // Added on the executor rather than directly, so a listener joins between result
        // dispatches, never in the middle of one.
        executor.execute(() -> resultListeners.add(listener));
    }

    private long sessionUpdateId;

    /** Starts a new session update and returns its id, the sequence id of the camera's repeating request with it. */
    public long submitSessionConfig() {
        // Pre-increment, so the first id returned is 1, and each call returns one more than the
        // last.
        return ++sessionUpdateId;
    }

    public void submitRequests(List<CaptureSettings> captureSettings) {
        controlUpdateCallback.onCameraControlCaptureRequests(captureSettings);
    }
}
