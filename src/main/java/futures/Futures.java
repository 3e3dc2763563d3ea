/*
 * Helpers built on ListenableFuture listeners. immediate wraps a value in a future that is already
 * complete, and addCallback reports a future's outcome to a callback. propagate routes that
 * outcome into a completer, optionally sending cancellation back to the source. nonCancellable
 * uses propagate to make a follower whose cancellation never reaches its source. Callbacks run on
 * the executor the caller passes.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import executors.CameraExecutors;
import futureadapter.FutureAdapter;

/** Future utilities. */
public final class Futures {
    private Futures() {
    }

    public static <V> ImmediateFuture<V> immediate(V value) {
        return new ImmediateFuture<>(value);
    }

    /** Follows the future, but cancelling the returned one leaves the given one running. */
    public static <V> ListenableFuture<V> nonCancellable(ListenableFuture<V> future) {
        // A finished future can no longer be cancelled, so it is returned as it is.
        if (future.isDone()) {
            return future;
        }
        return FutureAdapter.getFuture(completer -> {
            // Passing false adds no cancellation listener, so cancelling the returned future
            // leaves the source running.
            propagate(false, future, completer, CameraExecutors.immediate());
            // This string becomes the new future's description.
            return "nonCancellationPropagating[" + future + "]";
        });
    }

    /**
     * Completes the completer with the future's outcome; with {@code propagateCancel}, cancelling
     * the completer's future cancels the given one.
     */
    public static <V> void propagate(boolean propagateCancel, ListenableFuture<V> future,
            FutureAdapter.Completer<V> completer, Executor executor) {
        addCallback(future, new ResultCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancel) {
            // Cancels the source with interruption, run directly on the thread that cancels the
            // completer's future.
            completer.addCancellationListener(() -> future.cancel(true), CameraExecutors.immediate());
        }
    }

    /** Tells the callback the future's outcome once it is done. */
    public static <V> void addCallback(ListenableFuture<V> future, ResultCallback<? super V> callback,
            Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                // The listener runs only after completion, so get returns without waiting.
                value = future.get();
            } catch (ExecutionException e) {
                // Unwraps the failure, so the callback sees the original cause.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            // onSuccess is called outside the try, so an exception it throws is not turned into
            // onFailure.
            callback.onSuccess(value);
        }, executor);
    }
}
