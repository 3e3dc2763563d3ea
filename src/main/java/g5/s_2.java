package g5;

/** A heart rating: unrated, or hearted or not. */
public final class s_2 extends h0_2 {
    public static final i_2.a_2 j = bundle -> bundle.getBoolean(FIELD_1, false)
            ? new s_2(true, bundle.getBoolean(FIELD_2, false)) : new s_2(false, false);

    public final boolean rated;
    public final boolean isHeart;

    s_2(boolean rated, boolean isHeart) {
        this.rated = rated;
        this.isHeart = isHeart;
    }
}
