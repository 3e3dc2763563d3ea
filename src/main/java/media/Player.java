package media;

/** The player; {@code g5.g0_2} is its short name. */
public final class Player {
    private Player() {
    }

    /** Told the player's events; {@code g5.g0_2.c_2} is the full listener. */
    public interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
