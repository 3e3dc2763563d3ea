/*
 * Static-only guard class; the private constructor blocks instances.
 */
package ads;

/** Argument checks for collection sizes; each returns the value it checked, or throws. */
public final class ArgChecks {
    private ArgChecks() {}

    /**
     * Returns value unchanged when it is 0 or more, so the call can sit inline. A value of -1 with
     * name "size" throws "size cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
