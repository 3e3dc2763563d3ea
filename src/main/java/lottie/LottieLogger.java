/*
 * Logs a warning with its throwable under the LOTTIE tag; the private constructor blocks
 * instances.
 */
package lottie;

/** Lottie's logger. */
public final class LottieLogger {
    private LottieLogger() {
    }

    public static void warning(String message, Throwable exception) {
        android.util.Log.w("LOTTIE", message, exception);
    }
}
