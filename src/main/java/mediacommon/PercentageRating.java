/*
 * A percentage rating that CREATOR rebuilds from a Bundle.
 */
package mediacommon;

/** A percentage rating; -1 when unrated. */
public final class PercentageRating extends Rating {
    /**
     * A Bundle without FIELD_1 gives -1, the unrated value.
     */
    public static final Bundleable.Creator CREATOR = bundle -> new PercentageRating(bundle.getFloat(FIELD_1, -1f));

    public final float percent;

    PercentageRating(float percent) {
        this.percent = percent;
    }
}
