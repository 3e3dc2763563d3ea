package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import camera.CaptureController;
import executors.CameraExecutors;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;
import player.PlayerHolder;
import video.FrameTiming;

/** The photo viewer's result, request options, vsync timing, playback state and SDK tracking. */
@RunWith(RobolectricTestRunner.class)
public class CallbackForwarderTest {

    @Test
    public void photoViewerResultMovesTheDetailCardPager() throws Exception {
        try (ShopScreen screen = new ShopScreen()) {
            Bundle result = new Bundle();
            result.putInt(YLPhotoPagerDialog.RESULT_INDEX_KEY, 2);
            screen.getMap().getChildFragmentManager().setFragmentResult(YLPhotoPagerDialog.DIALOG_DISMISS_REQUEST_KEY, result);
            assertEquals(2, screen.getMap().shopDetailCard.getBinding().imagePager.getCurrentItem());
        }
    }

    @Test
    public void captureOptionsAreAppliedOnTheControllerExecutor() throws Exception {
        CaptureController controller = new CaptureController(CameraExecutors.immediate());
        Map<CaptureRequest.Key<?>, Object> options = Map.of(CaptureRequest.CONTROL_AE_LOCK, true);
        assertTrue(controller.addCaptureRequestOptions(options).isDone());
        assertEquals(options, controller.requestOptions);
    }

    @Test
    public void vsyncTimingFollowsTheDisplayRate() {
        Context context = RuntimeEnvironment.getApplication();
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(display).setRefreshRate(60f);
        FrameTiming timing = new FrameTiming(context);
        assertEquals(16_666_666L, timing.vsyncDurationNs);
        assertEquals(13_333_332L, timing.vsyncOffsetNs);
        new CallbackForwarder(timing).updateRefreshTiming(null);
        assertEquals(FrameTiming.TIME_UNSET, timing.vsyncDurationNs);
        assertEquals(FrameTiming.TIME_UNSET, timing.vsyncOffsetNs);
    }

    @Test
    public void playbackStateReachesThePlayerListener() {
        PlayerHolder holder = new PlayerHolder();
        holder.playbackState = 3;
        int[] told = {0};
        new CallbackForwarder(holder).invoke(new g5.g0_2.c_2() {
            @Override
            public void onPlaybackStateChanged(int state) {
                told[0] = state;
            }
        });
        assertEquals(3, told[0]);
    }

    @Test
    public void eventsAreTrackedOnceTheSdkIsReady() {
        SFMCSdkModuleConfig.Builder config = new SFMCSdkModuleConfig.Builder();
        config.setPushModuleConfig(MarketingCloudConfig.builder().build(RuntimeEnvironment.getApplication()));
        SFMCSdk.configure(RuntimeEnvironment.getApplication(), config.build(), status -> null);
        Event opened = new Event("opened");
        SFMCSdk.Companion.track(opened);
        SFMCSdk[] sdk = {null};
        SFMCSdk.requestSdk(ready -> sdk[0] = ready);
        assertEquals(List.of(opened), sdk[0].getTracked());
    }
}
