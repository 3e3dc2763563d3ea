/*
 * Holds a value and a throwable in final fields; nothing here stops both, or neither, from being
 * set.
 */
package lottie;

/** A Lottie task's outcome: its value, or the failure. */
public final class LottieResult {
    public final Object value;
    public final Throwable exception;

    public LottieResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
