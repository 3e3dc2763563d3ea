package y1;

/** Colour space constants. */
public final class e_2 {
    private e_2() {
    }

    /** The sRGB primaries: red, green and blue as x, y pairs. */
    public static final float[] a = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
}
