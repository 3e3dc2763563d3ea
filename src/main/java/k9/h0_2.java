package k9;

/** Told a Lottie task's result or failure. */
public interface h0_2 {
    void onResult(Object result);
}
