/*
 * A single state check that takes its message first and its condition second.
 */
package checks;

/** Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
