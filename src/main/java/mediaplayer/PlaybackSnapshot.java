/*
 * Holds one immutable playback suppression reason, set when the snapshot is constructed.
 */
package mediaplayer;

/** The player's state at one moment. */
public final class PlaybackSnapshot {
    /** 0 none, 1 transient audio focus loss, ... */
    public final int suppressionReason;

    public PlaybackSnapshot(int suppressionReason) {
        this.suppressionReason = suppressionReason;
    }
}
