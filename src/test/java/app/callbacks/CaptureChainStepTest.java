package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import camera2options.Camera2Options;
import camerastandin.StandInCamera;
import cameraimpl.CaptureSettings;
import com.google.common.util.concurrent.ListenableFuture;
import executors.CameraExecutors;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/** Still capture through the camera control's pipeline. */
@RunWith(RobolectricTestRunner.class)
public class CaptureChainStepTest {
    private final StandInCamera camera = new StandInCamera();
    private final CameraControlImpl control =
            new CameraControlImpl(CameraExecutors.immediate(), null, Collections.emptyList(), false, camera);
    private final CaptureSettings still = new CaptureSettings.Builder().build();

    private ListenableFuture capture(int flashMode) {
        // Marking pre-capture control active keeps the pipeline from failing before any request,
        // as it does when the camera is inactive.
        control.preCaptureControl.active = true;
        // Flash mode: 0 auto, 1 on, 2 off.
        return new CaptureChainStep(control, List.of(still), 1, flashMode, 0).apply(null);
    }

    /**
     * Sensor timestamps are in nanoseconds, so whole seconds are scaled by 1e9.
     */
    private void result(int aeState, long seconds) {
        control.sessionCallback.onCaptureCompleted(null, null, TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.CONTROL_AE_STATE, aeState)
                .set(CaptureResult.SENSOR_TIMESTAMP, seconds * 1_000_000_000L).build());
    }

    private List<Integer> aeTriggers() {
        List<Integer> triggers = new ArrayList<>();
        for (CaptureSettings request : camera.requests) {
            // A request without the trigger option contributes null.
            triggers.add(request.options.retrieveOption(
                    Camera2Options.requestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), null));
        }
        return triggers;
    }

    @Test
    public void flashWaitsFor3AWithLongTimeoutThenSubmits() {
        ListenableFuture done = capture(1);
        result(CaptureResult.CONTROL_AE_STATE_SEARCHING, 0);
        result(CaptureResult.CONTROL_AE_STATE_SEARCHING, 3);
        assertFalse(done.isDone());
        // Three seconds after the first result only the trigger has been sent.
        assertEquals(List.of(1), aeTriggers());
        result(CaptureResult.CONTROL_AE_STATE_CONVERGED, 4);
        assertTrue(done.isDone());
        // The AE pre-capture trigger, the still capture, then the AE pre-capture cancel.
        assertEquals(Arrays.asList(1, null, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL), aeTriggers());
    }

    @Test
    public void noFlashSubmitsAtOnce() {
        assertTrue(capture(2).isDone());
        // Flash off skips the trigger and its cancel, leaving the still alone.
        assertEquals(1, camera.requests.size());
    }

    @Test
    public void neverConvergingResultTimesOutAndCaptures() {
        ListenableFuture done = capture(1);
        result(CaptureResult.CONTROL_AE_STATE_SEARCHING, 0);
        result(CaptureResult.CONTROL_AE_STATE_SEARCHING, 5);
        assertFalse(done.isDone());
        // Still searching at 5 s, the wait gives up at 6 s and captures anyway: trigger, still,
        // cancel.
        result(CaptureResult.CONTROL_AE_STATE_SEARCHING, 6);
        assertTrue(done.isDone());
        assertEquals(3, camera.requests.size());
    }
}
