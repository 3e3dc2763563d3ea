package g5;

import androidx.media3.common.VideoSize;

/** The player. */
public final class g0_2 {
    private g0_2() {
    }

    /** Told the player's events; each has an empty default. It is a {@code media.Player.Listener} and a {@code mediacommon.PlaybackController.EventListener} too. */
    public interface c_2 extends media.Player.Listener, mediacommon.PlaybackController.EventListener {
        default void onSeekProcessed() {
        }

        default void onTracksChanged(collect.FrozenList tracks) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }
}
