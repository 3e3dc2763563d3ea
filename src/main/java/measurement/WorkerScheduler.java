/*
 * One daemon thread runs posted and delayed tasks in order, one at a time. It records itself so
 * checkOnWorkerThread can reject calls from any other thread.
 */
package measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The measurement worker thread: measurement state is only touched on it. */
public final class WorkerScheduler {
    private volatile Thread worker;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        // A daemon thread, so the worker never keeps the JVM from exiting.
        thread.setDaemon(true);
        // Until the executor creates its thread, worker is null and checkOnWorkerThread throws on
        // every thread.
        worker = thread;
        return thread;
    });

    public Future<?> post(Runnable task) {
        return executor.submit(task);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMs) {
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
