/*
 * Checks five forwarding paths: the photo viewer's dismissal result moving the shop detail pager,
 * capture options set through the controller's executor, vsync timing derived from the display's
 * refresh rate and cleared by CallbackForwarder, a player's playback state forwarded to a
 * listener, and events tracked once the Marketing Cloud SDK is configured.
 */
package app.callbacks

import android.hardware.camera2.CaptureRequest
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.Display
import camera.CaptureController
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.*
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import executors.CameraExecutors
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import player.PlayerHolder
import video.FrameTiming

/** The photo viewer's result, request options, vsync timing, playback state and SDK tracking. */
@RunWith(RobolectricTestRunner::class)
class CallbackForwarderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun photoViewerResultMovesTheDetailCardPager() = ShopScreen().use { screen ->
        screen.map.childFragmentManager.setFragmentResult(YLPhotoPagerDialog.DIALOG_DISMISS_REQUEST_KEY,
            Bundle().apply { putInt(YLPhotoPagerDialog.RESULT_INDEX_KEY, 2) })
        // The index 2 carried in the result becomes the pager's current item.
        assertEquals(2, screen.map.shopDetailCard!!.binding.imagePager.currentItem)
    }

    @Test
    fun captureOptionsAreAppliedOnTheControllerExecutor() {
        val controller = CaptureController(CameraExecutors.immediate())
        val options = mapOf<CaptureRequest.Key<*>, Any>(CaptureRequest.CONTROL_AE_LOCK to true)
        // With the immediate executor the returned future is already done when the call returns.
        assertTrue(controller.addCaptureRequestOptions(options).isDone)
        assertEquals(options, controller.requestOptions)
    }

    @Test
    fun vsyncTimingFollowsTheDisplayRate() {
        shadowOf(app.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)).setRefreshRate(60f)
        val timing = FrameTiming(app)
        // At 60 Hz the vsync duration is 1e9 / 60 = 16,666,666 ns, and the offset is 80% of it,
        // 13,333,332 ns.
        assertEquals(16_666_666L to 13_333_332L, timing.vsyncDurationNs to timing.vsyncOffsetNs)
        // Updating with a null display resets both values to TIME_UNSET.
        CallbackForwarder(timing).updateRefreshTiming(null)
        assertEquals(FrameTiming.TIME_UNSET to FrameTiming.TIME_UNSET, timing.vsyncDurationNs to timing.vsyncOffsetNs)
    }

    @Test
    fun playbackStateReachesThePlayerListener() {
        var told = 0
        // A holder whose state is 3 must report that same state to the listener.
        CallbackForwarder(PlayerHolder().apply { playbackState = 3 }).invoke(object : mediacommon.PlayerEvents.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) { told = playbackState }
        })
        assertEquals(3, told)
    }

    @Test
    fun eventsAreTrackedOnceTheSdkIsReady() {
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(MarketingCloudConfig.builder().build(app))
        }.build()) {}
        val opened = Event("opened")
        SFMCSdk.track(opened)
        var sdk: SFMCSdk? = null
        SFMCSdk.requestSdk { sdk = it }
        // The event tracked straight after configure appears in the ready instance's tracked list.
        assertEquals(listOf(opened), sdk!!.tracked)
    }
}
