/*
 * Downloads the playlist and turns each JSON object into a YLMusicService.MediaMetaData: a
 * MediaMetadataCompat holding the id, title, artist, audio URI and icon URI, paired with the
 * track's mime type.
 */
package li.yapp.sdk.features.music.data

import android.support.v4.media.MediaMetadataCompat
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.model.api.YLService
import org.json.JSONArray

class YLMusicRemoteDataSource(
    private val service: YLService,
) {
    /** The backend's playlist: each track's id, title, artist, url (the audio), mimeType and optional artworkUrl. */
    suspend fun getMusic(): List<YLMusicService.MediaMetaData> {
        // The body must be a top-level JSON array; anything else makes JSONArray throw.
        val tracks = JSONArray(service.getMusic().string())
        // A track without id, title, artist, url or mimeType makes getString throw and fails the
        // whole list; an empty array gives an empty list.
        return (0 until tracks.length()).map { tracks.getJSONObject(it) }.map {
            YLMusicService.MediaMetaData(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.getString("id"))
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.getString("title"))
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.getString("artist"))
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, it.getString("url"))
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.optString("artworkUrl").ifEmpty { null })
                    .build(),
                it.getString("mimeType"),
            )
        }
    }
}
