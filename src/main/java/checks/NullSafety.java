/*
 * Throws a NullPointerException that names the parameter when it is null, and compares two values
 * where either may be null.
 */
package checks;

/** Null checks of parameters and null-safe equality. */
public final class NullSafety {
    private NullSafety() {}

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, while a null and a non-null are not, and equals is never called on
        // null.
        return a == null ? b == null : a.equals(b);
    }
}
