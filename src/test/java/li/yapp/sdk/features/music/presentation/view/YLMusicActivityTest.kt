/*
 * Opens the real main screen against a BackendStandIn serving the track list, taps its Music entry
 * and starts the music screen from the intent it fired. The service is created and its binder
 * registered for the browse intent at field initialisation, so any bind from the screens reaches
 * this instance. A separate controller on the service's session token observes what the screens
 * cause. Tracks are temporary WAV files built with YLMusicServiceTest.wav and referenced by file
 * URI, and tearDown stops playback before closing the backend.
 */
package li.yapp.sdk.features.music.presentation.view

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import java.util.concurrent.TimeUnit
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.music.LocalMediaSessionService
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.music.YLMusicServiceTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

/** The music screen as the main screen's Music entry opens it, bound to the service as the host binds it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalMediaSessionService.Manager::class, LocalMediaSessionService.Controller::class])
class YLMusicActivityTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn(emptyMap())
    private val service = Robolectric.buildService(YLMusicService::class.java).create().get().also {
        val component = ComponentName(app, YLMusicService::class.java)
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, it.onBind(intent))
    }
    /**
     * sessionToken is already set after create, and the non-null assertion fails the test if it
     * isn't.
     */
    private val controller = MediaControllerCompat(app, service.sessionToken!!)

    @After
    fun tearDown() {
        controller.transportControls.stop()
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
    }

    /**
     * Up to 1000 rounds of 10 ms of looper time, with a short real sleep so work on other threads
     * can finish.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
        throw AssertionError("timed out: " + controller.playbackState)
    }

    /** Taps the main screen's Music entry; the music screen's track list. */
    private fun openMusic(): ViewGroup {
        YLApiConfig.baseUrl = backend.url()
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        // The Music button is found by its label among the root layout's direct Button children;
        // single fails if none or several match.
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Button>()
            .single { it.text == app.getString(R.string.main_open_music) }.performClick()
        // Built from the intent the tap started, so the music screen gets exactly the extras the
        // main screen put there.
        val music = Robolectric.buildActivity(YLMusicActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return (music.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
    }

    private fun track(id: String, millis: Int): String {
        val audio = folder.newFile("$id.wav").apply { writeBytes(YLMusicServiceTest.wav(millis)) }
        // One track as the backend serves it; the title "Title <id>" is what the controller later
        // reports.
        return """{"id":"$id","title":"Title $id","artist":"Artist $id","url":"${audio.toURI()}","mimeType":"audio/wav"}"""
    }

    @Test
    fun theServedTracksAreListedATappedOnePlaysAndAnEmptyListSkipsNowhere() {
        backend.serve("music", "[${track("a", 20_000)},${track("b", 30_000)}]")
        val tracks = openMusic()
        idleUntil { tracks.childCount == 2 }
        assertEquals(listOf("Title a", "Title b"), (0..1).map { (tracks.getChildAt(it) as TextView).text.toString() })
        tracks.getChildAt(1).performClick()
        // Tapping row 1 plays b, whose 30000 ms file gives the duration checked below.
        idleUntil { controller.playbackState?.state == STATE_PLAYING && controller.metadata?.description?.title == "Title b" }
        assertEquals(30_000L, controller.metadata.getLong(METADATA_KEY_DURATION))
        // Binds carry the browse action, so filtering them leaves only explicit starts, of which
        // exactly one to YLMusicService is expected.
        val started = shadowOf(app).allStartedServices.filter { it.action != MediaBrowserServiceCompat.SERVICE_INTERFACE }
        assertEquals(listOf(ComponentName(app, YLMusicService::class.java)), started.map { it.component })
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Title b", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("prev", "pause", "next"), notification.actions.map { it.title.toString() })

        backend.serve("music", "[]")
        val empty = openMusic()
        // Two bound connections mean the second screen has bound as well, so its empty list can be
        // checked.
        idleUntil { shadowOf(app).boundServiceConnections.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, empty.childCount)
        controller.transportControls.skipToNext()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing in the new list, skipping next leaves b as the session's track.
        assertEquals("Title b", controller.metadata.description.title)
    }
}
