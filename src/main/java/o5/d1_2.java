package o5;

import collect.FrozenList;

/** A player's playback state; i is the result of its track selection. */
public final class d1_2 {
    public final Selection i;

    public d1_2(Selection i) {
        this.i = i;
    }

    /** A track selection; d holds the tracks chosen. */
    public static final class Selection {
        public final FrozenList d;

        public Selection(FrozenList d) {
            this.d = d;
        }
    }
}
