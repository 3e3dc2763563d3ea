package x5;

/** A media source. */
public final class u_2 {
    private u_2() {
    }

    /** Identifies a period of a media source. */
    public static final class b_2 {
        public final Object periodUid;

        public b_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
