/*
 * Lazily creates one single-thread scheduled executor and runs the delayed tasks on it.
 */
package tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs the tag manager's delayed work on its background thread. */
public final class TagScheduler {
    public static TagScheduler instance;

    private ScheduledExecutorService executor;

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(new BackgroundThreadFactory());
        }
    }

    /**
     * schedule calls start itself, so callers never need to start the scheduler first; tasks run
     * one at a time on that thread as their delays expire.
     */
    public synchronized ScheduledFuture<?> schedule(Runnable task, long delayMs) {
        start();
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
