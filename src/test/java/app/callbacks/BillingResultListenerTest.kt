/*
 * Exercises three roles of BillingResultListener and its mapper: each billing result code reaches
 * the purchase listener as its result type, an AE pre-capture task wrapped with 0 fails at once
 * while the camera is inactive, and a listener built with 1 forwards the suppression reason to a
 * player listener.
 */
package app.callbacks

import camerastandin.StandInCamera
import executors.CameraExecutors
import futureadapter.FutureAdapter
import java.util.concurrent.ExecutionException
import li.yapp.sdk.core.support.*
import mediaplayer.PlaybackSnapshot
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import quirks.QuirkCheck

/** Purchase updates, the AE pre-capture request while inactive, the suppression event. */
@RunWith(RobolectricTestRunner::class)
class BillingResultListenerTest {

    @Test
    fun eachResultCodeReachesTheMapperListenerAsItsType() {
        val mapper = BillingClientMapper(RuntimeEnvironment.getApplication(), BillingClientSecurity())
        mapper.billingClient.deliver(0, null) // no listener yet: dropped
        val updates = mutableListOf<String>()
        mapper.billingUpdatesListener = object : BillingClientMapper.BillingUpdatesListener {
            override fun onPurchaseUpdated(resultType: BillingClientMapper.BillingClientResultType, purchases: List<*>?) {
                // Each entry joins the result type with the list's text, so code 0 gives
                // "OK[premium]".
                updates.add("$resultType$purchases")
            }
        }
        // Codes 0, 1, 7, 8 and 6 map in order to OK, USER_CANCELED, ITEM_ALREADY_OWNED,
        // ITEM_NOT_OWNED and ERROR, as the assertion below records.
        for (code in listOf(0, 1, 7, 8, 6)) mapper.billingClient.deliver(code, listOf("premium"))
        assertEquals(listOf("OK[premium]", "USER_CANCELED[premium]", "ITEM_ALREADY_OWNED[premium]",
            "ITEM_NOT_OWNED[premium]", "ERROR[premium]"), updates)
    }

    @Test
    fun aePreCaptureFailsWithoutARequestWhileTheCameraIsInactive() {
        val camera = StandInCamera()
        val control = CameraControlImpl(CameraExecutors.immediate(), null, emptyList<Any>(), false, camera)
        val quirks = QuirkCheck(emptyList<Any>())
        val future = FutureAdapter.getFuture(BillingResultListener(0, CapturePipeline.AePreCaptureTask(control, 0, quirks)))
        // The cancellation surfaces as the cause of the ExecutionException that get throws.
        val error = assertThrows(ExecutionException::class.java) { future.get() }
        assertTrue(error.cause is cameraapi.CameraControlErrors.CanceledException)
        // No capture request reaches the camera, yet the quirk check still records that
        // pre-capture was triggered.
        assertTrue(camera.requests.isEmpty() && quirks.preCaptureTriggered)
    }

    @Test
    fun suppressionReasonReachesThePlayerListener() {
        var told = -1
        BillingResultListener(1, PlaybackSnapshot(1)).invoke(object : mediacommon.PlayerEvents.Listener {
            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) { told = playbackSuppressionReason }
        })
        assertEquals(1, told)
    }
}
