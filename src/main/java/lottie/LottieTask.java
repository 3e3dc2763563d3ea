/*
 * Listeners join insertion-ordered sets under the task's lock. setResult stores the volatile
 * result first and then posts a LifecycleRunnable for this task to the main looper, so setResult
 * may be called on any thread.
 */
package lottie;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import app.callbacks.LifecycleRunnable;

/** A Lottie task: its listeners are told its outcome on the main thread. */
public final class LottieTask {
    /** Success listeners. */
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    /** Failure listeners. */
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
    /**
     * volatile, so a result written on a worker thread is seen by code running on the main thread.
     */
    public volatile LottieResult result;

    public synchronized LottieTask addListener(LottieListener listener) {
        // A LinkedHashSet keeps the order of adding and ignores a listener added twice.
        successListeners.add(listener);
        return this;
    }

    public synchronized LottieTask addFailureListener(LottieListener listener) {
        failureListeners.add(listener);
        return this;
    }

    /** Sets the outcome and tells the listeners. */
    public void setResult(LottieResult result) {
        this.result = result;
        new Handler(Looper.getMainLooper()).post(new LifecycleRunnable(5, this));
    }
}
