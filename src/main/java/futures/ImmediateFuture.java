/*
 * Futures that are complete once they are constructed. The value constructor sets the value at
 * once, and the failed subclass sets an exception instead. The package-private no-argument
 * constructor lets that subclass skip setting a value.
 */
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future completed when it is made: with a value, or ({@link ImmediateFailedFuture}) with a
 * failure.
 */
public class ImmediateFuture<V> extends AbstractResolvableFuture<V> {
    ImmediateFuture() {
    }

    public ImmediateFuture(V value) {
        set(value);
    }

    public static final class ImmediateFailedFuture<V> extends ImmediateFuture<V> {
        public ImmediateFailedFuture(Throwable cause) {
            setException(cause);
        }
    }
}
