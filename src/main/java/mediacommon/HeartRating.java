/*
 * A heart rating that CREATOR rebuilds from a Bundle.
 */
package mediacommon;

/** A heart rating: unrated, or hearted or not. */
public final class HeartRating extends Rating {
    /**
     * FIELD_2 is read only when FIELD_1 is true; otherwise the result is unrated, with isHeart
     * false.
     */
    public static final Bundleable.Creator CREATOR = bundle -> bundle.getBoolean(FIELD_1, false)
            ? new HeartRating(true, bundle.getBoolean(FIELD_2, false)) : new HeartRating(false, false);

    public final boolean rated;
    public final boolean isHeart;

    HeartRating(boolean rated, boolean isHeart) {
        this.rated = rated;
        this.isHeart = isHeart;
    }
}
