/*
 * Unpacks two floats from one long; for example, packed 0x3F800000_40000000 gives x 1.0 and y 2.0.
 */
package geometry;

/** Reads a point packed into a long: x in the high 32 bits, y in the low, as raw float bits. */
public final class PackedPoint {
    private PackedPoint() {}

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        // The int cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) packed);
    }
}
