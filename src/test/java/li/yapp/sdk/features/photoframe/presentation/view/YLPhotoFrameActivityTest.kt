/*
 * Runs YLPhotoFrameActivity against a BackendStandIn serving one frame document with a screen name
 * and one without, on a device with a back and a front camera and the camera permission granted.
 * open builds the screen from a backend path and pumps the main looper until a condition holds.
 * Checks then read the view model, views, toasts, started intents and the lines the screen logs
 * under its TAG for analytics and screen events.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * android.hardware.Camera, used to describe the device's cameras, is deprecated.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameActivityTest {
    private val backend = BackendStandIn(emptyMap()).serve("frames", FRAMES).serve("unnamed", UNNAMED)

    @Before
    fun device() {
        // Camera 0 faces back and camera 1 front; with both present the change-camera button is
        // expected to show.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun close() = backend.close()

    /** Opens the screen on the backend's [path] and runs the main looper until [done] (30 s at most). */
    private fun open(path: String, done: (YLPhotoFrameActivity) -> Boolean = { it.cells.childCount > 0 }): ActivityController<YLPhotoFrameActivity> {
        val intent = YLPhotoFrameActivity.createIntent(RuntimeEnvironment.getApplication(), backend.url() + path)
        val controller = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, intent).setup()
        // When the wall-clock deadline passes, open returns without failing and the caller's
        // assertions decide.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(controller.get()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The 10 ms real sleep lets work on other threads progress between looper runs.
            shadowOf(getMainLooper()).idle()
        }
        return controller
    }

    private val YLPhotoFrameActivity.cells get() = findViewById<LinearLayout>(R.id.photo_frame_cells)!!
    private val YLPhotoFrameActivity.viewModel get() = ViewModelProvider(this)[YLPhotoFrameViewModel::class.java]
    private fun YLPhotoFrameActivity.click(id: Int) = findViewById<View>(id)!!.performClick()
    private fun YLPhotoFrameActivity.visibility(id: Int) = findViewById<View>(id)!!.visibility
    private fun screenLogs() = ShadowLog.getLogsForTag(YLPhotoFrameActivity.TAG).map { it.msg }

    @Test
    fun framesArriveAsCellsWithTheFirstSelectedAndAFailedLoadShowsTheError() {
        val screen = open("frames").get()
        assertEquals(2, screen.cells.childCount)
        // Only the first cell starts selected, and its URL becomes the selected frame.
        assertEquals(listOf(true, false), screen.viewModel.cells.value!!.map { it.isSelected.value })
        assertEquals(A, screen.viewModel.selectedFrameUrl.value)
        assertEquals(View.VISIBLE, screen.visibility(R.id.photo_frame_frame))
        assertNull(ShadowToast.getLatestToast())

        // A path the backend doesn't serve, so the wait is for the error toast instead of cells.
        open("missing") { ShadowToast.getLatestToast() != null }
        assertEquals(screen.getString(R.string.photo_frame_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectAFrameShootAndShareItsMessageThenBackToTheCamera() {
        val screen = open("frames").get()
        assertEquals(View.VISIBLE, screen.visibility(R.id.photo_frame_change_camera))
        screen.cells.getChildAt(1).performClick()
        assertEquals(B, screen.viewModel.selectedFrameUrl.value)
        // The unselected cell is dimmed to half alpha while the selected one stays fully opaque.
        assertEquals(listOf(0.5f, 1f), (0..1).map { screen.cells.getChildAt(it).alpha })

        screen.click(R.id.photo_frame_shutter)
        assertEquals(View.VISIBLE, screen.visibility(R.id.photo_frame_preview_buttons))
        assertEquals(View.GONE, screen.visibility(R.id.photo_frame_change_camera))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val saved = ByteArrayOutputStream()
        val photo = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        // The saved photo is expected as the first MediaStore image row, so capturing its stream
        // lets the test check bytes were written.
        shadowOf(screen.contentResolver).registerOutputStream(photo, saved)
        screen.click(R.id.photo_frame_save_share)
        // The started intent wraps the share intent in EXTRA_INTENT, so message and photo are read
        // from the inner one.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Shot in B", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(photo, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(saved.size() > 0)
        // Both events carry the selected frame's label B, shutter before share.
        assertEquals(listOf("event shutter: category=frame label=B", "event share: category=frame label=B"),
            screenLogs().filter { it.startsWith("event") })

        // The first back leaves the preview for the camera; the second finishes the screen.
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, screen.visibility(R.id.photo_frame_change_camera))
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun aSecondClickRightAfterTheFirstIsIgnoredUntilClicksAreEnabledAgain() {
        val screen = open("frames").get()
        screen.click(R.id.photo_frame_library)
        screen.click(R.id.photo_frame_library)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).nextStartedActivity.action)
        // The second click started nothing, so nothing is queued after the first intent.
        assertNull(shadowOf(screen).nextStartedActivity)

        // 1500 ms of looper time is enough for clicks to be accepted again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500))
        screen.click(R.id.photo_frame_library)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun resumeSendsTheFramesScreenEventAndNothingWithoutAScreenName() {
        // Waits for the screen event itself rather than for cells.
        val named = open("frames") { "screen Frames id=pf1" in screenLogs() }
        named.pause().resume()
        shadowOf(getMainLooper()).idle()
        // The first resume and the one after pause each log the event once.
        assertEquals(2, screenLogs().count { it == "screen Frames id=pf1" })

        ShadowLog.clear()
        open("unnamed").pause().resume()
        shadowOf(getMainLooper()).idle()
        // The unnamed document has no screenName, so resuming logs no screen line.
        assertEquals(emptyList<String>(), screenLogs().filter { it.startsWith("screen") })
    }

    private companion object {
        const val A = "http://127.0.0.1:9/a.png"
        const val B = "http://127.0.0.1:9/b.png"
        /**
         * Each cell's shareMessage and analytics label are what the share text and event logs are
         * checked against.
         */
        const val FRAMES = """{"id":"pf1","screenName":"Frames","cells":[
            {"url":"$A","shareMessage":"Shot in A","analytics":{"category":"frame","label":"A"}},
            {"url":"$B","shareMessage":"Shot in B","analytics":{"category":"frame","label":"B"}}]}"""
        const val UNNAMED = """{"id":"pf2","cells":[{"url":"$A"}]}"""
    }
}
