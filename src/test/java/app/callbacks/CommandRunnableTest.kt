/*
 * Runs deferred tasks of the app screens and libraries under Robolectric. The screen tests check
 * the point card pager's start position, the stamp card's error dialog, and the shop section
 * rebuilt from its cell. The library test pushes a batch of callbacks into the shared told list
 * and idles the main looper once, then checks a session update completing on its repeating
 * request's result and transactions running one after another.
 */
package app.callbacks

import android.graphics.Color
import android.hardware.camera2.CameraCaptureSession
import android.media.*
import android.os.*
import android.widget.TextView
import cameraimpl.CapturedImage
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cameraapi.CaptureException
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.*
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import executors.CameraExecutors
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import mediaaudio.AudioSinkImpl
import mediarender.RenderDispatcher
import mediautil.ConditionSignal
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow.newInstanceOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.TotalCaptureResultBuilder
import processing.*
import remote.ApiResponse
import youtubeplayer.*

/** The deferred tasks: app screens first, then the libraries' roles. */
@RunWith(RobolectricTestRunner::class)
class CommandRunnableTest {
    private val told = mutableListOf<Any?>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    // Each call builds a fresh activity, so the tests share no fragment state.
    private fun fragments() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    @Test
    fun pointCardPagerStartsNearTheMiddleOnImage0() {
        val card = YLPointCardFragment().apply { images = listOf(Color.RED, Color.GREEN, Color.BLUE) }
        val none = YLPointCardFragment() // no images: stays at 0
        fragments().beginTransaction().add(android.R.id.content, card).add(android.R.id.content, none).commitNow()
        idle()
        // Worked: middle is 1,073,741,823, divisible by 3, so the pager starts there, on image 0.
        val middle = Int.MAX_VALUE / 2
        assertEquals(middle - middle % 3, (card.requireView() as ViewPager2).currentItem)
        assertEquals(0, (none.requireView() as ViewPager2).currentItem)
    }

    @Test
    fun stampCardShowsItsErrorDialogForAFailedResponse() {
        val stamp = YLStampcardFragment()
        fragments().beginTransaction().add(stamp, "stamp").commitNow()
        // A 200 response shows no dialog; the 500 one shows its message.
        stamp.onStampResponse(ApiResponse(200, "ok"))
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        stamp.onStampResponse(ApiResponse(500, "Stamp failed"))
        idle()
        assertEquals("Stamp failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun shopSectionIsRebuiltFromItsCell() = ShopScreen().use { screen ->
        screen.fragment.requireView().findViewById<TextView>(li.yapp.sdk.R.id.search_text)!!.text = "ginza"
        // The search field is filled before the section is rebuilt from its only shop cell.
        screen.fragment.updateSection(screen.fragment.sectionAdapter.rows.filterIsInstance<YLShopListCell>().single())
        idle()
        assertEquals(listOf("Marunouchi", "Ginza"),
            screen.fragment.sectionAdapter.rows.filterIsInstance<YLShopListCell>().map { it.shop.name })
    }

    @Test
    fun libraryRoles() {
        val track = AudioTrack.Builder().setBufferSizeInBytes(4096).setAudioFormat(AudioFormat.Builder()
            .setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()).build()
        val released = ConditionSignal()
        // The signal opens once the track is released off the calling thread.
        AudioSinkImpl.releaseAudioTrackAsync(track, released)
        assertTrue(released.block(5000))
        // Waits up to 500 × 10 ms, about 5 s, for the release executor to be cleared.
        repeat(500) { if (AudioSinkImpl.releaseExecutor != null) Thread.sleep(10) }
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.state)
        assertNull(AudioSinkImpl.releaseExecutor) // the last release shuts the thread down

        RenderDispatcher.send(Handler(Looper.getMainLooper()), object : RenderDispatcher() {
            override fun deliver(type: Int, payload: Any?) { told.add("$type:$payload") }
        }, RenderDispatcher.PendingEvent(7, "volume"))
        val player = object : PlayerBridge.Player {}
        PlayerBridge(object : PlayerBridge.Owner {
            // Adds the state only when the bridge hands over its own player instance, else null.
            override fun getListeners() = listOf(youtubelisteners.PlayerStateListener { p, s -> told.add(if (p === player) s else null) })
            override fun getInstance() = player
        }).sendStateChange("PLAYING")
        val app = RuntimeEnvironment.getApplication()
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(MarketingCloudConfig.builder().build(app))
        }.build()) {}
        SFMCSdk.requestSdk { sdk -> sdk.requestModule { told.add(it) } }
        val callback = object : ProcessingCallback {
            override fun onImageCaptured(image: CapturedImage) { told.add(image.width) }
            override fun onCaptureFailure(e: CaptureException) { told.add("${e.code}${e.message}") }
        }
        ImageProcessorNode({ CapturedImage(it.width / 2, it.height / 2) }, CameraExecutors.immediate()).submit(ImageProcessorNode.Request(CapturedImage(640, 480), callback))
        ImageProcessorNode({ throw IllegalStateException() }, CameraExecutors.immediate()).submit(ImageProcessorNode.Request(CapturedImage(640, 480), callback))
        // The wrapper runs the queue-empty callback at once on the immediate executor.
        cameracompat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper(CameraExecutors.immediate(), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {}
            override fun onConfigureFailed(s: CameraCaptureSession) {}
            override fun onCaptureQueueEmpty(s: CameraCaptureSession) { told.add("queueEmpty") }
        }).onCaptureQueueEmpty(newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl") as CameraCaptureSession)
        idle()
        // Only the queue-empty callback ran before idling; the rest arrived in send order when the
        // main looper idled, so the push module sits at index 3 and is checked by type before
        // removal.
        assertTrue(told.removeAt(3) is PushModuleInterface)
        // 320 is half of 640 from the first processor; the throwing one reports code 0 with its
        // failure message.
        assertEquals(listOf("queueEmpty", "7:volume", PlayerState.PLAYING, 320, "0Processing failed."), told)

        // A session update completes with the first result of its repeating request.
        val control = CameraControlImpl(CameraExecutors.immediate(), null, emptyList<Any>(), false, camerastandin.StandInCamera())
        val result = { sequence: Int -> control.sessionCallback.onCaptureCompleted(newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl") as CameraCaptureSession,
            newInstanceOf(android.hardware.camera2.CaptureRequest::class.java), TotalCaptureResultBuilder.newBuilder().setSequenceId(sequence).build()) }
        // The completer goes to CommandRunnable, built with 0, which runs the update on the
        // control.
        val update = futureadapter.FutureAdapter.getFuture<Void> { CommandRunnable(0, control, it).run(); "update" }
        // A result with sequence 0 leaves the update pending; sequence 1 completes it.
        result(0)
        assertFalse(update.isDone)
        result(1)
        assertTrue(update.isDone)

        // Room's transactions run one after another, the next even when one throws.
        val queue = mutableListOf<Runnable>()
        // The executor passes work to the queue instead of running it.
        val transactions = executors.TransactionExecutor { queue.add(it) }
        transactions.execute { throw IllegalStateException() }
        transactions.execute { told.add("second") }
        // The second task waits inside the executor until the first has run.
        assertEquals(1, queue.size)
        assertThrows(IllegalStateException::class.java) { queue[0].run() }
        // This second entry exists only because running the first scheduled the next even though
        // it threw.
        queue[1].run()
        assertEquals("second", told.last())
    }
}
