/*
 * Static helpers that pack two floats into one long and wrap a value in a MutableState.
 */
package app.lazylist;

/**
 * Helpers: packPoint packs a point into a long, as geometry.PackedPoint reads it; mutableStateOf makes a mutable
 * state holding a value.
 */
public final class UiHelpers {
    private UiHelpers() {}

    public static long packPoint(float x, float y) {
        // The mask stops y's sign bit from spreading into x's upper half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState<>(value);
    }
}
