package listeners;

/** Listener of a player's events. */
public interface PlaybackListener {
}
