package c4;

/** Preconditions. */
public final class g_2 {
    private g_2() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
