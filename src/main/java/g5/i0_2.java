package g5;

/** A star rating out of a number of stars (5 unless given); -1 stars when unrated. */
public final class i0_2 extends h0_2 {
    public static final i_2.a_2 j = bundle -> new i0_2(bundle.getInt(FIELD_1, 5), bundle.getFloat(FIELD_2, -1f));

    public final int maxStars;
    public final float starRating;

    i0_2(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
