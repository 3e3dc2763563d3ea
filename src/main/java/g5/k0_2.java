package g5;

/** A thumb rating: unrated, or thumbs up or down. */
public final class k0_2 extends h0_2 {
    public static final i_2.a_2 j = bundle -> bundle.getBoolean(FIELD_1, false)
            ? new k0_2(true, bundle.getBoolean(FIELD_2, false)) : new k0_2(false, false);

    public final boolean rated;
    public final boolean isThumbsUp;

    k0_2(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = isThumbsUp;
    }
}
