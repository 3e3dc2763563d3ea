/*
 * Cannot be instantiated; it only holds a listener for playback state changes, whose callback does
 * nothing by default.
 */
package media;

/** The player. */
public final class Player {
    private Player() {
    }

    /** Told the player's playback state changes. */
    public interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
