package x9;

/** Lottie's logger. */
public final class c_2 {
    private c_2() {
    }

    public static void c(String message, Throwable exception) {
        android.util.Log.w("LOTTIE", message, exception);
    }
}
