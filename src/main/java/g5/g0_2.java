package g5;

/** The player. */
public final class g0_2 {
    private g0_2() {
    }

    /** Told the player's events; each has an empty default. */
    public interface c_2 {
        default void onSeekProcessed() {
        }

        default void onTracksChanged(collect.FrozenList tracks) {
        }

        default void onVideoSizeChanged(q0_2 videoSize) {
        }
    }
}
