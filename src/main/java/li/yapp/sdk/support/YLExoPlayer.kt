/*
 * Builds one prepared Media3 player per call. A null or empty URL yields null. Otherwise the
 * player gets an HTTP data source with the caller's user agent, music audio attributes with audio
 * focus handling, the listener, the repeat mode and one media item. The caller owns the returned
 * player and must release it.
 */
package li.yapp.sdk.support

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/**
 * Builds Media3 players for the app's audio and video.
 */
class YLExoPlayer {

    companion object {

        /**
         * Only Music exists, and the when below has no else, so a new constant needs its own audio
         * attributes branch before the code compiles.
         */
        enum class VideoType {
            Music,
        }

        /**
         * Builds and prepares a player for url with the listener attached. The player does not
         * start by itself: the caller sets playWhenReady. isLoop repeats the item. Returns null
         * when there is no url.
         */
        fun createPlayer(
            context: Context,
            url: String?,
            mimeType: String,
            isLoop: Boolean,
            listener: Player.Listener,
            videoType: VideoType,
            userAgent: String?,
        ): ExoPlayer? {
            if (url.isNullOrEmpty()) {
                return null
            }
            // DefaultDataSource reads local, asset and content URIs itself and passes http and
            // https to the given HTTP factory.
            val dataSourceFactory = DefaultDataSource.Factory(
                context,
                DefaultHttpDataSource.Factory().setUserAgent(userAgent),
            )
            val audioAttributes = when (videoType) {
                VideoType.Music -> AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build()
            }
            // The true argument lets the player request and give up audio focus by itself.
            return ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setAudioAttributes(audioAttributes, true)
                .build()
                .apply {
                    addListener(listener)
                    repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    // Passing the MIME type lets the media source factory pick the format without
                    // guessing from the URL, for example an HLS stream whose address lacks an
                    // .m3u8 suffix.
                    setMediaItem(MediaItem.Builder().setUri(url).setMimeType(mimeType).build())
                    // prepare starts loading the item; without it the player stays idle.
                    prepare()
                }
        }
    }
}
