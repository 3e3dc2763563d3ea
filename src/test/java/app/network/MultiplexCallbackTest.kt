/*
 * Tests MultiplexCallback, each instance built from an integer and a target. The roles covered are
 * a reachability check used as a Completable source, error feedback shown as a snackbar or toast,
 * cursor reading, a transfer curve, player event forwarding, DRM error dispatch and module
 * readiness. The reachability test runs a real HttpServer on a free loopback port and stops it in
 * finally, even when an assertion fails. Two more checks confirm that the repeating-request start
 * future and the pipeline close future finish only once completed or closed.
 */
package app.network

import android.database.MatrixCursor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.VideoSize
import collect.FrozenList
import colorspace.TransferParameters
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.sun.net.httpserver.HttpServer
import io.reactivex.Completable
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import mediacommon.PlaybackInfo
import mediacommon.PlayerEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import runtime.EventStore
import java.io.IOException
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MultiplexCallbackTest {
    @Test
    fun reachabilityCheckCompletesOnlyOnA2xxAnswer() {
        // Port 0 lets the system choose a free port, read back later through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/up") 204 else 503, -1)
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // blockingGet returns null when the Completable completes and the error when it fails,
            // here one whose message carries 503.
            assertNull(Completable.create(MultiplexCallback(10, "$base/up")).blockingGet())
            assertTrue(Completable.create(MultiplexCallback(10, "$base/down")).blockingGet()!!.message!!.contains("503"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun snackbarAndToastShow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = YLBookDetailFragment()
        // commitNow attaches the fragment synchronously, so its view exists when the error is
        // shown.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        MultiplexCallback(8, fragment).accept(IOException("offline"))
        val bar = (fragment.view as ViewGroup).getChildAt(0) as TextView
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(activity.getString(R.string.reload_data_error), bar.text.toString())

        // With an activity as target, the error becomes a no_data_found toast instead.
        MultiplexCallback(9, activity).accept(IOException("empty"))
        assertEquals(activity.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun libraryRolesComputeTheirResultsFromTheirInputs() {
        val start = WaitForRepeatingRequestStart()
        assertFalse(start.startFuture.isDone)
        // Only setting the completer finishes startFuture.
        start.startCompleter.set(null)
        assertTrue(start.startFuture.isDone)
        val pipeline = cameraimpl.CaptureProcessorPipeline()
        val closed = pipeline.getCloseFuture()
        assertFalse(closed.isDone)
        pipeline.close()
        assertTrue(closed.isDone)

        // Rows are id, key and value; id 1 appears twice, so its set gathers keys a and c, while
        // id 2 gets one entry.
        val cursor = MatrixCursor(arrayOf("id", "key", "value"))
        cursor.addRow(arrayOf(1L, "a", "x"))
        cursor.addRow(arrayOf(2L, "b", "y"))
        cursor.addRow(arrayOf(1L, "c", "z"))
        val metadata = HashMap<Long, MutableSet<EventStore.Metadata>>()
        // apply fills the given map and returns null.
        assertNull(MultiplexCallback(0, metadata).apply(cursor))
        assertEquals(setOf("a", "c"), metadata[1L]!!.map { it.key }.toSet())
        assertEquals(1, metadata[2L]!!.size)

        val curve = MultiplexCallback(0, TransferParameters(2.0, 1.0, 0.0, 2.0, 0.5))
        assertEquals(0.25, curve.applyAsDouble(0.5), 1e-9)
        assertEquals(Math.sqrt(2.0), curve.applyAsDouble(2.0), 1e-9)

        var told: Any? = null
        val listener = object : PlayerEvents.Listener {
            override fun onTracksChanged(tracks: FrozenList) { told = tracks }
            override fun onVideoSizeChanged(videoSize: VideoSize) { told = videoSize }
        }
        val tracks = FrozenList(arrayOf("audio"))
        // With 4 and a PlaybackInfo, the listener receives the same track list instance held in
        // the track selector result.
        MultiplexCallback(4, PlaybackInfo(PlaybackInfo.TrackSelectorResult(tracks))).invoke(listener)
        assertSame(tracks, told)
        val size = VideoSize(640, 360)
        // With 5 and a VideoSize, the listener receives that same size object.
        MultiplexCallback(5, size).invoke(listener)
        assertSame(size, told)

        val errors = mutableListOf<Exception>()
        val dispatcher = media.DrmSessionEventListener.EventDispatcher()
        dispatcher.addEventListener { errors += it }
        val error = IllegalStateException("no license")
        // With 6, the error goes to every listener added to the dispatcher.
        MultiplexCallback(6, error).accept(dispatcher)
        assertEquals(listOf(error), errors)

        var module: Any? = null
        val status = InitializationStatus(InitializationStatus.Status.SUCCESS)
        // With 7, completing with a status hands the listener a MarketingCloudSdk whose
        // initialization status is that same object.
        MultiplexCallback(7, ModuleReadyListener { module = it }).complete(status)
        assertSame(status, (module as MarketingCloudSdk).initializationStatus)
    }
}
