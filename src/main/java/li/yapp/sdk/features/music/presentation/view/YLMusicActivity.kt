/*
 * The playlist is fetched on the IO dispatcher and handed to YLMusicService before the browser
 * connects, so the subscription made on connection always comes after the hand-over. Each load of
 * children rebuilds the whole track list, and the browser disconnects in onDestroy.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.YappliApplication
import li.yapp.sdk.features.music.YLMusicService

/**
 * The music screen: hands the backend's playlist to YLMusicService, lists the tracks the service
 * serves for it, and starts the service to play a tapped one, so that playback outlives the screen.
 * Pause, skip, seek and stop are the service's notification's.
 */
class YLMusicActivity : ComponentActivity() {
    private lateinit var tracks: LinearLayout
    private lateinit var browser: MediaBrowserCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracks = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(tracks) })
        // browser is assigned by the time this runs, because onConnected can only follow
        // connect(), which is called in the coroutine below.
        browser = MediaBrowserCompat(this, ComponentName(this, YLMusicService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() = browser.subscribe(MEDIA_ID, Bundle(), subscription)
        }, null)
        lifecycleScope.launch {
            val music = withContext(Dispatchers.IO) { YappliApplication.component.musicRepository.get().getMusic() }
            // A failed fetch is handed over as an empty list, so the screen then lists no tracks
            // and shows no error.
            YLMusicService.setMusic(MEDIA_ID, music.getOrDefault(emptyList()))
            browser.connect()
        }
    }

    /**
     * Initialised at construction, before onCreate runs, so it exists when onConnected subscribes
     * with it.
     */
    private val subscription = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>, options: Bundle) {
            // One controller per load, built on the connected browser's session token and shared
            // by that load's rows.
            val controller = MediaControllerCompat(this@YLMusicActivity, browser.sessionToken)
            // Old rows are removed first, so a repeated load replaces the list instead of
            // appending to it.
            tracks.removeAllViews()
            children.forEach { item ->
                tracks.addView(TextView(this@YLMusicActivity).apply {
                    text = item.description.title
                    setOnClickListener {
                        // Started before playing, because a service that is only bound by the
                        // browser would stop once onDestroy unbinds it.
                        startService(Intent(this@YLMusicActivity, YLMusicService::class.java))
                        controller.transportControls.playFromMediaId(item.mediaId, null)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        browser.disconnect()
        super.onDestroy()
    }

    private companion object {
        /** The media id the playlist is handed to the service under. */
        const val MEDIA_ID = "music"
    }
}
