package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cameraapi.CameraControlErrors;
import camerastandin.StandInCamera;
import executors.CameraExecutors;
import futureadapter.FutureAdapter;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import mediaplayer.PlaybackSnapshot;
import quirks.QuirkCheck;

/** Purchase updates, the AE pre-capture request and the suppression event. */
@RunWith(RobolectricTestRunner.class)
public class BillingResultListenerTest {

    @Test
    public void eachResultCodeReachesTheMapperListenerAsItsType() {
        BillingClientMapper mapper = new BillingClientMapper(RuntimeEnvironment.getApplication(), new BillingClientSecurity());
        mapper.getBillingClient().deliver(0, null); // no listener yet: dropped
        List<String> updates = new ArrayList<>();
        mapper.billingUpdatesListener = (type, purchases) -> updates.add(type + "" + purchases);
        mapper.getBillingClient().launchBillingFlow("premium"); // the stand-in answers unpaid
        List<String> bought = Collections.singletonList("premium");
        for (int code : new int[] {0, 7, 8, 6, -1}) {
            mapper.getBillingClient().deliver(code, bought);
        }
        assertEquals(List.of("USER_CANCELEDnull", "OK[premium]", "ITEM_ALREADY_OWNED[premium]",
                "ITEM_NOT_OWNED[premium]", "ERROR[premium]", "ERROR[premium]"), updates);
    }

    @Test
    public void aePreCaptureFailsWithoutRequestWhileTheCameraIsInactive() throws Exception {
        StandInCamera camera = new StandInCamera();
        CameraControlImpl control = new CameraControlImpl(CameraExecutors.immediate(), null,
                Collections.emptyList(), false, camera);
        QuirkCheck quirks = new QuirkCheck(Collections.emptyList());
        FutureAdapter.Resolver resolver = new BillingResultListener(0, new CapturePipeline.AePreCaptureTask(control, 0, quirks));
        try {
            FutureAdapter.getFuture(resolver).get();
            throw new AssertionError();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof CameraControlErrors.CanceledException);
        }
        assertTrue(camera.requests.isEmpty());
        assertTrue(quirks.preCaptureTriggered);
    }

    @Test
    public void suppressionReasonReachesThePlayerListener() {
        int[] told = {-1};
        g5.g0_2.c_2 listener = new g5.g0_2.c_2() {
            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
                told[0] = reason;
            }
        };
        new BillingResultListener(1, new PlaybackSnapshot(1)).invoke(listener);
        assertEquals(1, told[0]);
    }
}
