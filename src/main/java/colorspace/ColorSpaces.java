/*
 * Holds fixed colour space values in a class that cannot be instantiated.
 */
package colorspace;

/** Colour space constants. */
public final class ColorSpaces {
    private ColorSpaces() {
    }

    /** The sRGB primaries: red, green and blue as x, y pairs. */
    public static final float[] SRGB_PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
}
