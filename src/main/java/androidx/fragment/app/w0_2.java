package androidx.fragment.app;

/** Renamed helper; f packs a point into a long, as geometry.PackedPoint reads it. */
public final class w0_2 {
    private w0_2() {}

    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
