/*
 * A resolvable future that mirrors another future and links further asynchronous steps after it.
 * from reuses an existing chain, or creates a chain set to follow the given future. thenAsync
 * waits for this chain's result on the given executor, runs the step on it, and makes a new chain
 * follow the future the step returns. Failure and cancellation travel forward to the new chain.
 * Cancellation of the new chain travels back to this one.
 */
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import executors.CameraExecutors;

/** A future that follows another one and chains asynchronous steps after it. */
public class FutureChain<V> extends AbstractResolvableFuture<V> {

    FutureChain() {
    }

    /** Follows the given future; a chain is returned as it is. */
    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        if (future instanceof FutureChain) {
            return (FutureChain<V>) future;
        }
        FutureChain<V> chain = new FutureChain<>();
        chain.setFuture(future);
        return chain;
    }

    /**
     * Runs the step on this result once it is done and follows the future the step returns. A
     * failure skips the step and fails the new chain; cancelling the new chain cancels this one.
     */
    public <O> FutureChain<O> thenAsync(AsyncStep<? super V, O> step, Executor executor) {
        FutureChain<O> next = new FutureChain<>();
        addListener(() -> {
            try {
                // The listener runs only after completion, so get does not block; a failed result
                // surfaces as ExecutionException and is unwrapped below.
                next.setFuture(step.apply(get()));
            } catch (ExecutionException e) {
                next.setException(e.getCause());
            } catch (CancellationException e) {
                // A cancelled input cancels the next chain without interrupting it.
                next.cancel(false);
            } catch (Throwable t) {
                // Exceptions thrown by the step itself fail the next chain with that exception.
                next.setException(t);
            }
        }, executor);
        // This runs synchronously on completion, so cancelling next cancels this future, with
        // interruption, right away.
        next.addListener(() -> {
            if (next.isCancelled()) {
                cancel(true);
            }
        }, CameraExecutors.immediate());
        return next;
    }
}
