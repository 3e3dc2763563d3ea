/*
 * Carries the result of track selection as part of the player's playback state.
 */
package mediacommon;

import collect.FrozenList;

/** A player's playback state; trackSelectorResult is the result of its track selection. */
public final class PlaybackInfo {
    public final TrackSelectorResult trackSelectorResult;

    public PlaybackInfo(TrackSelectorResult trackSelectorResult) {
        this.trackSelectorResult = trackSelectorResult;
    }

    /** A track selection; tracks holds the tracks chosen. */
    public static final class TrackSelectorResult {
        /**
         * The chosen tracks, held in a FrozenList whose elements are untyped.
         */
        public final FrozenList tracks;

        public TrackSelectorResult(FrozenList tracks) {
            this.tracks = tracks;
        }
    }
}
