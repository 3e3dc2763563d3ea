/*
 * Tests taps on the shop map's markers and BioCarouselLayoutManager releasing its children when
 * the carousel leaves the window. It also covers several library roles, including ViewRunnable
 * built from an integer, a listener and a value. The marker test uses ShopScreen for a loaded map
 * and, after idling the main looper, reads the pager position, the detail card's progress and the
 * log. The library test runs an HLS playlist bundle, a camera state-callback wrapper and
 * ViewRunnable instances, then checks that told holds each delivered value in run order.
 */
package app.callbacks

import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.*
import android.util.Pair
import android.view.*
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView
import executors.CameraExecutors
import java.time.Duration
import li.yapp.sdk.features.freelayout.view.BioCarouselLayoutManager
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Marker taps, carousel recycling, and the libraries' roles. */
@RunWith(RobolectricTestRunner::class)
class ViewRunnableTest {
    private val told = mutableListOf<Any?>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun markerTapPagesTheListToItsShopAndSendsThePinEvent() = ShopScreen().use { screen ->
        val map = screen.map
        // Position of shop s2 among the map's cells; its entry in the shop data carries analytics,
        // which the tap logs.
        val ginza = map.viewModel.getIndex("s2")
        // A tap on a shop's marker on the map.
        fun tap(index: Int) = map.binding!!.map.tap(map.viewModel.getCell(index)!!.marker!!)
        assertTrue(tap(ginza))
        idle()
        assertEquals(ginza, map.binding!!.shopList.currentItem)
        // The pin event log carries the analytics category and label from the s2 entry.
        assertTrue(ShadowLog.getLogsForTag("YLShopFragment")[0].msg.contains("category=shop label=Ginza"))
        // The current shop's marker, or any marker outside map mode, only removes the progress.
        val progress = map.shopDetailCard!!.viewModel.progressVisibility
        progress.value = View.VISIBLE
        // Tapping the marker of the shop already shown does not page; it only hides the progress.
        tap(ginza)
        idle()
        assertEquals(View.GONE, progress.value)
        map.mapTransitionType = YLShopFragment.MapTransitionType.List
        // In list mode a tap on shop 0's marker leaves the pager on s2.
        tap(0)
        idle()
        assertEquals(ginza, map.binding!!.shopList.currentItem)
        map.viewModel.clearAllMarker()
        // After clearAllMarker the same tap is not handled and returns false.
        assertFalse(tap(0))
    }

    @Test
    fun carouselRecyclesItsViewsOnceItLeavesTheWindow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val layout = BioCarouselLayoutManager(activity)
        val carousel = RecyclerView(activity).apply {
            layoutManager = layout
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, type: Int) = object : RecyclerView.ViewHolder(View(activity)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
        }
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Adding the carousel to the window at 300 by 100 lets layout run on idle, and all three
        // items become children.
        root.addView(carousel, 300, 100)
        idle()
        assertEquals(3, layout.childCount)
        // Detaching from the window must recycle the views and leave the layout manager with no
        // children.
        root.removeView(carousel)
        idle()
        assertTrue(layout.viewsRecycled)
        assertEquals(0, layout.childCount)
    }

    @Test
    fun libraryRoles() {
        // HLS playlist reload waits until the earliest next load time.
        val playlist = media.HlsPlaylistTracker.MediaPlaylistBundle().apply { earliestNextLoadTimeMs = 1000 }
        val uri = Uri.parse("https://cdn.test/media.m3u8")
        // Both requests come before the earliest next load time of 1000 ms.
        playlist.loadPlaylist(uri, Handler(Looper.getMainLooper()), 0)
        playlist.loadPlaylist(uri, Handler(Looper.getMainLooper()), 10)
        idle()
        // After idling nothing has loaded yet, but a load is pending.
        assertTrue(playlist.loads.isEmpty() && playlist.loadPending)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the clock reaches 1000 ms the two requests produce a single load, and nothing
        // remains pending.
        assertEquals(listOf(uri), playlist.loads)
        assertFalse(playlist.loadPending)

        val counters = DecoderCounters()
        // The wrapper calls onReady through the immediate executor, so ready is recorded before
        // any ViewRunnable runs.
        cameracompat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper(CameraExecutors.immediate(), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {}
            override fun onConfigureFailed(s: CameraCaptureSession) {}
            override fun onReady(s: CameraCaptureSession) { told.add("ready") }
        }).onReady(org.robolectric.shadow.api.Shadow.newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl") as CameraCaptureSession)
        // Each ViewRunnable passes its value to its listener when run, and told gains the entries
        // in run order.
        ViewRunnable(2, cameraimpl.ValueCallback { told.add(it) }, "z").run()
        // The Pair's first value is the window index and its second the period id, recorded as
        // window:uid, so 2 and p give 2:p.
        ViewRunnable(3, mediacommon.MediaSourceList.ForwardingEventListener(mediacommon.MediaSourceList { window, id -> told.add("$window:${id.periodUid}") }), Pair.create(2, MediaSource.MediaPeriodId("p"))).run()
        // The counters object itself is passed through, so the expected list holds that same
        // instance.
        ViewRunnable(4, media.AudioRendererEventListener.EventDispatcher { told.add(it) }, counters).run()
        ViewRunnable(6, y5.a_2.a_3 { told.add(it) }, "y").run()
        assertEquals(listOf("ready", "z", "2:p", counters, "y"), told)
    }
}
