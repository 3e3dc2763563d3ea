/*
 * Cannot be instantiated; it holds one listener interface that combines the playback-state and
 * suppression-reason callbacks with seek, track and video size callbacks. An implementer overrides
 * only the callbacks it needs.
 */
package mediacommon;

import androidx.media3.common.VideoSize;

/** The player. */
public final class PlayerEvents {
    private PlayerEvents() {
    }

    /** Told the player's events; each has an empty default. It is a {@code media.Player.Listener} and a {@code mediacommon.PlaybackController.EventListener} too. */
    public interface Listener extends media.Player.Listener, mediacommon.PlaybackController.EventListener {
        default void onSeekProcessed() {
        }

        default void onTracksChanged(collect.FrozenList tracks) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }
}
