package player;

/** The player's state as its listeners are told it. */
public final class PlayerHolder {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
}
