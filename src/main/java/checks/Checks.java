/*
 * Static guards that throw the standard exception when a check fails and otherwise return the
 * checked value, so a check can wrap an assignment.
 */
package checks;

import android.text.TextUtils;

/** Argument and state checks; each returns what it checked, or throws. */
public class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, while a string of
        // spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            // Thrown without a message.
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
