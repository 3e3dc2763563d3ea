package k9;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import app.callbacks.LifecycleRunnable;

/** A Lottie task: its listeners are told its outcome on the main thread. */
public final class l0_2 {
    /** Success listeners. */
    public final Set<h0_2> a = new LinkedHashSet<>();
    /** Failure listeners. */
    public final Set<h0_2> b = new LinkedHashSet<>();
    public volatile k0_2 d;

    public synchronized l0_2 addListener(h0_2 listener) {
        a.add(listener);
        return this;
    }

    public synchronized l0_2 addFailureListener(h0_2 listener) {
        b.add(listener);
        return this;
    }

    /** Sets the outcome and tells the listeners. */
    public void setResult(k0_2 result) {
        d = result;
        new Handler(Looper.getMainLooper()).post(new LifecycleRunnable(5, this));
    }
}
