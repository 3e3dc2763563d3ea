package g5;

/** The player. */
public final class g0_2 {
    private g0_2() {
    }

    /** Told the player's events; each has an empty default. Its other names extend nothing else. */
    public interface c_2 extends media.Player.Listener, mediacommon.PlaybackController.EventListener {
        default void onSeekProcessed() {
        }
    }
}
