package androidx.fragment.app;

/**
 * Helpers: f packs a point into a long, as geometry.PackedPoint reads it; x makes a mutable
 * state holding a value.
 */
public final class w0_2 {
    private w0_2() {}

    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static <T> g1.c2_2<T> x(T value) {
        return new g1.c2_2<>(value);
    }
}
