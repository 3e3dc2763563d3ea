/*
 * A star rating that CREATOR rebuilds from a Bundle.
 */
package mediacommon;

/** A star rating out of a number of stars (5 unless given); -1 stars when unrated. */
public final class StarRating extends Rating {
    /**
     * Missing keys default to a maximum of 5 stars and a rating of -1.
     */
    public static final Bundleable.Creator CREATOR = bundle -> new StarRating(bundle.getInt(FIELD_1, 5), bundle.getFloat(FIELD_2, -1f));

    public final int maxStars;
    public final float starRating;

    StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
