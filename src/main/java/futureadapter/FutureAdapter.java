/*
 * Bridges callback-style code to futures. getFuture hands the resolver a completer and returns a
 * FutureChain that follows the resulting AndroidX future. Handle wraps AndroidX's completer so
 * resolvers see only this package's Completer type. It forwards setting, failing and cancellation
 * listeners unchanged. Futures.nonCancellable builds its follower futures this way.
 */
package futureadapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import futures.FutureChain;

/** Turns a callback into a future (AndroidX's CallbackToFutureAdapter). */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Given the completer of a new future; returns a label for it. */
    public interface Resolver<T> {
        /**
         * The returned object becomes the future's description, which shows in its toString.
         */
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /** Completes the future it was made for. */
    public interface Completer<T> {
        /**
         * Returns false when the future is already completed or cancelled, so a later settle has
         * no effect.
         */
        boolean set(T value);

        boolean setException(Throwable t);

        void addCancellationListener(Runnable listener, Executor executor);
    }

    /** The completer handed to a resolver. */
    private static final class Handle<T> implements Completer<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        Handle(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        @Override
        public boolean set(T value) {
            return completer.set(value);
        }

        @Override
        public boolean setException(Throwable t) {
            return completer.setException(t);
        }

        @Override
        public void addCancellationListener(Runnable listener, Executor executor) {
            completer.addCancellationListener(listener, executor);
        }
    }

    /** A future that the resolver completes; a resolver that throws fails it. */
    public static <T> FutureChain<T> getFuture(Resolver<T> resolver) {
        // AndroidX calls the lambda synchronously inside getFuture, so the resolver already holds
        // its completer when this returns.
        return FutureChain.from(CallbackToFutureAdapter.getFuture(
                completer -> resolver.attachCompleter(new Handle<>(completer))));
    }
}
