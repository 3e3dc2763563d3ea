/*
 * The base of the rating types, holding the Bundle keys they share.
 */
package mediacommon;

/**
 * A rating; its Bundle holds the type (0 heart, 1 percentage, 2 star, 3 thumb) under
 * {@link #FIELD_RATING_TYPE} and its values under "1" and "2".
 */
public abstract class Rating implements Bundleable {
    public static final String FIELD_RATING_TYPE = "0";
    /**
     * These keys are package-private, so only code in mediacommon, such as the rating CREATORs,
     * uses them.
     */
    static final String FIELD_1 = "1";
    static final String FIELD_2 = "2";
}
