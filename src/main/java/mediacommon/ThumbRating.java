/*
 * A thumb rating that CREATOR rebuilds from a Bundle.
 */
package mediacommon;

/** A thumb rating: unrated, or thumbs up or down. */
public final class ThumbRating extends Rating {
    /**
     * FIELD_2 counts only when FIELD_1 is true; otherwise the result is unrated and not thumbs up.
     */
    public static final Bundleable.Creator CREATOR = bundle -> bundle.getBoolean(FIELD_1, false)
            ? new ThumbRating(true, bundle.getBoolean(FIELD_2, false)) : new ThumbRating(false, false);

    public final boolean rated;
    public final boolean isThumbsUp;

    ThumbRating(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = isThumbsUp;
    }
}
