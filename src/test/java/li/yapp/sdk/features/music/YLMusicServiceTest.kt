/*
 * Drives YLMusicService end to end in Robolectric: a local HTTP server serves generated WAV
 * tracks, a MediaBrowserCompat binds to the service and subscribes to an album, and a
 * MediaControllerCompat on the session sends transport commands. Playback runs on the player's own
 * clock, which moves only when the main looper is advanced, so waits go through idleUntil and
 * instant checks through settle. RxJava's computation scheduler is swapped for a TestScheduler, so
 * the fast-forward and rewind loops step only when a test advances it, while io work runs inline.
 * Each test leaves the service stopped, the browser disconnected, the Rx hooks reset and the
 * server closed.
 */
package li.yapp.sdk.features.music

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.*
import androidx.media.MediaBrowserServiceCompat
import com.sun.net.httpserver.HttpServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Drives the service as the app's player screen does: a MediaBrowserCompat bound to it, then the session's controller. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalMediaSessionService.Manager::class, LocalMediaSessionService.Controller::class])
class YLMusicServiceTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * connect binds the browser to this same object, so shadowOf(service) sees its foreground,
     * notification and stop calls.
     */
    private val service = Robolectric.buildService(YLMusicService::class.java).create().get()
    private lateinit var browser: MediaBrowserCompat
    private lateinit var controller: MediaControllerCompat
    private val rx = TestScheduler()

    /** Serves each track as the app's server would (after 100 ms): a [wav] of the length its path names. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { x ->
            val o = wav(x.requestURI.path.substringAfterLast('-').toInt())
            Thread.sleep(100)
            x.sendResponseHeaders(200, o.size.toLong())
            x.responseBody.use { it.write(o) }
        }
        start()
    }

    /**
     * The URI carries the server's port, chosen freely because it was bound to port 0, and the
     * length the handler reads back; without an icon no display icon URI is set.
     */
    private fun track(id: String, millis: Int = 20_000, icon: File? = null) = YLMusicService.MediaMetaData(
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Title $id")
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, "http://127.0.0.1:${server.address.port}/$id-$millis")
            .apply { icon?.let { putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, "file://" + it.path) } }
            .build(),
        "audio/wav",
    )

    /** Runs the main looper 10 ms at a time (player and Glide work on their own threads) until done(). */
    private fun idleUntil(done: () -> Boolean) {
        // 1000 rounds of 10 ms give each wait up to 10 s of looper time, and the 2 ms real sleep
        // lets the other threads catch up between rounds.
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
        throw AssertionError("timed out: " + controller.playbackState)
    }

    /** Runs what is due on the main looper without moving the clock (the session extrapolates positions). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * These read the controller's last report; position is the stored value, which settle does not
     * move because it never advances the clock.
     */
    private val state get() = controller.playbackState.state
    private val position get() = controller.playbackState.position
    private val title get() = controller.metadata?.description?.title?.toString()
    private val duration get() = controller.metadata?.getLong(METADATA_KEY_DURATION)
    /**
     * Null until the service first goes foreground; actions() assumes a notification exists.
     */
    private val notification: Notification? get() = shadowOf(service).lastForegroundNotification
    private fun actions() = notification!!.actions.map { it.title.toString() }

    @Before
    fun connect() {
        // Schedulers.computation() consults this hook on every call, so timers the service sets up
        // from here on run on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { rx }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val component = ComponentName(app, YLMusicService::class.java)
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
        // Binding the browse intent hands the browser this service's real binder, so browse calls
        // and the session token come from it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        browser = MediaBrowserCompat(app, component, MediaBrowserCompat.ConnectionCallback(), null)
        browser.connect()
        // Lets the connection callback run so sessionToken is set before the controller is built.
        settle()
        controller = MediaControllerCompat(app, browser.sessionToken)
    }

    @After
    fun tearDown() {
        controller.transportControls.stop()
        settle()
        browser.disconnect()
        RxJavaPlugins.reset()
        server.stop(0)
    }

    /** Subscribes as the player screen does (without options when [index] is null); null when the service sends no list. */
    private fun subscribe(id: String, index: Int? = 0): List<MediaBrowserCompat.MediaItem>? {
        // Both onChildrenLoaded overloads are overridden because which one fires depends on
        // whether options were passed; answered, not got, tells the wait that a reply came.
        var got: List<MediaBrowserCompat.MediaItem>? = listOf()
        var answered = false
        val callback = object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(p: String, c: List<MediaBrowserCompat.MediaItem>) { got = c; answered = true }
            override fun onChildrenLoaded(p: String, c: List<MediaBrowserCompat.MediaItem>, o: Bundle) { got = c; answered = true }
            override fun onError(p: String, o: Bundle) { got = null; answered = true }
        }
        if (index == null) browser.subscribe(id, callback)
        else browser.subscribe(id, Bundle().apply { putInt(YLMusicService.SUBSCRIPTION_OPTION_MUSIC_INDEX, index) }, callback)
        idleUntil { answered }
        return got
    }

    private fun playAlbum(vararg tracks: YLMusicService.MediaMetaData, from: String = "a") {
        // setMusic is static, so the list is in place before subscribe; from must be the id of one
        // of tracks.
        YLMusicService.setMusic("album", tracks.toList())
        subscribe("album")
        controller.transportControls.playFromMediaId(from, null)
        // Later duration checks need the track loaded, so the wait also requires a known positive
        // duration besides playing and the title.
        idleUntil { state == STATE_PLAYING && title == "Title $from" && duration!! > 0 }
    }

    @Test
    fun browseLoadsOnePlayableItemPerTrackAndPreparesTheIndexedOne() {
        YLMusicService.setMusic("album", listOf(track("a"), track("b", 1000)))
        // Index 1 makes b the prepared track: loaded but not started, so the state ends paused
        // with b's 1000 ms duration.
        val items = subscribe("album", index = 1)!!
        assertEquals(listOf("a", "b"), items.map { it.mediaId })
        assertTrue(items.all { it.isPlayable })
        idleUntil { duration == 1000L }
        assertEquals("Title b", title)
        assertEquals(STATE_PAUSED, state)

        // unknown ids get no list; the root (nothing stored) and an index past the end don't crash it
        assertNull(subscribe("nothing"))
        assertEquals(listOf<Any>(), subscribe("MEDIA_ROOT_ID"))
        // Index 7 is past both tracks; the list still comes back whole and b stays prepared.
        assertEquals(2, subscribe("album", index = 7)!!.size)
        idleUntil { title == "Title b" && duration == 1000L }
        // a shorter list subscribed without options keeps the index within it
        YLMusicService.setMusic("single", listOf(track("s", 2000)))
        assertEquals(1, subscribe("single", index = null)!!.size)
        idleUntil { title == "Title s" && duration == 2000L }
    }

    @Test
    fun playReportsTrackWithDurationAndNotificationWithPauseAndArtwork() {
        // An 8×8 PNG in a temp file gives track b artwork loaded through a file URI.
        val icon = folder.newFile("icon.png").also { f ->
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        playAlbum(track("a"), track("b", 30_000, icon), from = "b")
        assertEquals(30_000L, duration)
        // The artwork loads off the main thread, so the notification is polled until it has both
        // the icon and the playing action set.
        idleUntil { notification?.getLargeIcon() != null && actions() == listOf("prev", "pause", "next") }
        assertEquals("Title b", notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertFalse(shadowOf(service).isForegroundStopped)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification!!.channelId))
    }

    @Test
    fun pausePlaySkipWithoutWrapSeekClampedAndSpeed() {
        // Playback starts on a, the first track, so skipToPrevious leaves a in place instead of
        // wrapping to c.
        playAlbum(track("a"), track("b"), track("c", 3000))
        controller.transportControls.skipToPrevious()
        settle()
        assertEquals("Title a", title)
        // a pause right after a skip stays paused once the new track has loaded
        controller.transportControls.skipToNext()
        // Sent with no idling after the skip, so the pause arrives while b is still being loaded.
        controller.transportControls.pause()
        idleUntil { title == "Title b" && duration!! > 0 }
        assertEquals(STATE_PAUSED, state)
        assertEquals(listOf("prev", "play", "next"), actions())
        assertTrue(shadowOf(service).isForegroundStopped)

        // paused: the next track is loaded but stays paused; there is no track after the last
        controller.transportControls.skipToNext()
        idleUntil { title == "Title c" && duration == 3000L }
        controller.transportControls.skipToNext()
        // settle alone suffices: a skip past the last track changes nothing to wait for.
        settle()
        assertEquals("Title c", title)
        assertEquals(STATE_PAUSED, state)

        controller.transportControls.seekTo(10_000)
        // Seeking past the 3000 ms end of c is expected to land at 2900, 100 ms before the end; a
        // negative seek lands at 0.
        idleUntil { position == 2900L }
        controller.transportControls.seekTo(-500)
        idleUntil { position == 0L }
        controller.transportControls.setPlaybackSpeed(1.5f)
        controller.transportControls.play()
        idleUntil { state == STATE_PLAYING }
        controller.transportControls.seekTo(1000)
        // The speed set while paused must survive both play and a later seek.
        idleUntil { controller.playbackState.playbackSpeed == 1.5f }
    }

    @Test
    fun fastForwardAndRewindMoveByTheIntervalUntilPlayOrPause() {
        playAlbum(track("a", 5000))
        controller.transportControls.pause()
        idleUntil { state == STATE_PAUSED }
        controller.transportControls.seekTo(1000)
        idleUntil { position == 1000L }
        // a second press keeps one seek loop
        controller.transportControls.fastForward()
        controller.transportControls.fastForward()
        idleUntil { state == STATE_FAST_FORWARDING }
        rx.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        settle()
        // The expected values step 1000 ms of track per 100 ms of scheduler time: 1000 + 2 × 1000
        // = 3000 after 200 ms, then the next 500 ms stops at 4900, 100 ms short of the 5000 ms
        // end.
        assertEquals(3000L, position)
        rx.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        settle()
        assertEquals(4900L, position)
        controller.transportControls.pause()
        idleUntil { state == STATE_PAUSED }
        rx.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        settle()
        // After pause, scheduler time no longer moves the position.
        assertEquals(4900L, position)

        controller.transportControls.rewind()
        controller.transportControls.rewind()
        idleUntil { state == STATE_REWINDING }
        rx.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        settle()
        // Rewind steps back at the same rate, 4900 to 3900 after 100 ms, and stops at 0 rather
        // than going negative.
        assertEquals(3900L, position)
        rx.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
        settle()
        assertEquals(0L, position)
        controller.transportControls.play()
        idleUntil { state == STATE_PLAYING }
        // settle never advances the looper clock, so playback itself can't move the position here;
        // only a leftover seek loop could.
        val playing = position
        rx.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        settle()
        assertEquals(playing, position)

        // stop ends the seek loop with the player it releases
        controller.transportControls.fastForward()
        controller.transportControls.stop()
        idleUntil { state == STATE_STOPPED }
        rx.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        settle()
        assertEquals(0L, position)
    }

    @Test
    fun stopRemovesTheNotificationAndKillStopsTheService() {
        playAlbum(track("a", 1000))
        controller.transportControls.stop()
        idleUntil { state == STATE_STOPPED }
        // Stop drops the foreground notification but leaves the service running.
        assertTrue(shadowOf(service).isForegroundStopped && shadowOf(service).notificationShouldRemoved)
        assertFalse(shadowOf(service).isStoppedBySelf)

        // play after a stop plays the track again, to its end
        controller.transportControls.play()
        idleUntil { state == STATE_PAUSED }
        controller.transportControls.playFromMediaId("a", null)
        idleUntil { state == STATE_PLAYING }
        controller.transportControls.sendCustomAction(YLMusicService.CUSTOM_ACTION_KILL_SERVICE, null)
        // The kill action makes the service stop itself and removes the notification.
        idleUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(STATE_STOPPED, state)
        assertTrue(shadowOf(service).notificationShouldRemoved)
    }

    @Test
    fun destroyStopsThePlayerAndReleasesTheSession() {
        playAlbum(track("a"))
        val states = mutableListOf<Int>()
        // Registered after playback started, so only the state changes caused by onDestroy are
        // recorded.
        controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(s: PlaybackStateCompat?) { states += s!!.state }
        })
        service.onDestroy()
        settle()
        assertEquals(listOf(STATE_STOPPED), states)
        assertNull(controller.playbackState)
    }

    companion object {
        /**
         * A mono 8 kHz mu-law WAV of [millis] ms. Robolectric's AudioTrack takes PCM at once (a PCM track
         * ends as it starts); mu-law has no decoder here, so the player plays the track on its own clock,
         * which is Robolectric's.
         */
        fun wav(millis: Int): ByteArray {
            // 8000 one-byte samples a second make 8 data bytes per ms after the 44-byte header, so
            // 20000 ms gives 160000 data bytes; the RIFF size counts everything after its first 8
            // bytes, hence 36 plus the data. The sample bytes stay as allocate's zeros.
            val o = ByteBuffer.allocate(44 + millis * 8).order(ByteOrder.LITTLE_ENDIAN)
            o.put("RIFF".toByteArray()).putInt(36 + millis * 8).put("WAVEfmt ".toByteArray())
            o.putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            o.put("data".toByteArray()).putInt(millis * 8)
            return o.array()
        }
    }
}
