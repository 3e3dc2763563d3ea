/*
 * Declares one callback whose result arrives as an untyped Object.
 */
package lottie;

/** Told a Lottie task's result or failure. */
public interface LottieListener {
    void onResult(Object result);
}
