/*
 * Supplies two executors: one runs each task synchronously on the caller's thread, and the other
 * posts it to the main looper.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors the camera code runs its steps on. */
public final class CameraExecutors {
    private CameraExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor immediate() {
        return Runnable::run;
    }

    /** Posts each task to the main thread. */
    public static Executor mainThread() {
        // Each call makes a new Handler on the main looper; its tasks run later, in the order they
        // were posted.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
