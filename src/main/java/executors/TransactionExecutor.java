/*
 * Runs tasks one at a time on a backing executor. Commands queue in arrival order, and only the
 * task held in active is handed to the executor. The next one is handed over only when
 * scheduleNext runs again. Both methods lock the instance, so queueing and starting never race.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.callbacks.CommandRunnable;

/** Runs Room's transactions one after another on an executor (Room's TransactionExecutor). */
public final class TransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Each command is wrapped together with this executor before it is queued.
        tasks.offer(new CommandRunnable(5, command, this));
        // A task starts at once only when none is active; otherwise it waits in the queue.
        if (active == null) {
            scheduleNext();
        }
    }

    /** Starts the next task, if any. */
    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute starts its task immediately.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
