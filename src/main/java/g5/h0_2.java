package g5;

/**
 * A rating; its Bundle holds the type (0 heart, 1 percentage, 2 star, 3 thumb) under {@link #d}
 * and its values under "1" and "2".
 */
public abstract class h0_2 implements i_2 {
    public static final String d = "0";
    static final String FIELD_1 = "1";
    static final String FIELD_2 = "2";
}
