/*
 * Covers the bottom sheet dismissing itself only on a close result under its request key, a
 * session holding back its configured event until the earlier sessions' future completes, and
 * BottomSheetResultListener applying the sRGB decoding curve.
 */
package app.callbacks

import android.graphics.ColorSpace
import android.os.*
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import executors.CameraExecutors
import futureadapter.FutureAdapter
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** Closing the bottom sheet, the configured event after earlier sessions, the sRGB curve. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetResultListenerTest {

    @Test
    fun onlyACloseResultDismissesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = YLFragmentBaseBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, "sheet")
        // Idling lets the show transaction commit, so the sheet is added before any result is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        // Neither of these two results matches both the request key and the close value, so the
        // sheet stays.
        sheet.childFragmentManager.setFragmentResult("bottom_sheet_request_key", bundleOf("tabwebview_bundle_key" to "open"))
        sheet.childFragmentManager.setFragmentResult("other_key", bundleOf("tabwebview_bundle_key" to "close"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
        sheet.childFragmentManager.setFragmentResult("bottom_sheet_request_key", bundleOf("tabwebview_bundle_key" to "close"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun configuredIsToldOnceEarlierSessionsHaveClosed() {
        var told: SyncCaptureSessionBase? = null
        // The earlier future's completer is kept so the test decides when earlier sessions count
        // as closed.
        var earlier: FutureAdapter.Completer<Any?>? = null
        val session = SyncCaptureSession(CameraExecutors.immediate(), object : CameraCaptureSessionImpl.StateCallback() {
            override fun onConfigured(session: SyncCaptureSessionBase) { told = session }
        }, FutureAdapter.getFuture<Any?> { earlier = it; "earlier" })
        // Reporting configured while the earlier future is pending reaches no callback.
        session.onConfigured(session)
        assertNull(told)
        earlier!!.set(null)
        assertSame(session, told)
    }

    @Test
    fun eotfOfAnRgbColourSpace() {
        val srgb = BottomSheetResultListener(ColorSpace.get(ColorSpace.Named.SRGB))
        // Worked: ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.2140, and 1.0 maps to itself.
        assertEquals(0.2140, srgb.applyAsDouble(0.5), 1e-4)
        assertEquals(1.0, srgb.applyAsDouble(1.0), 1e-9)
    }
}
