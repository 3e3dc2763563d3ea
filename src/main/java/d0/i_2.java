package d0;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future completed when it is made: with a value, or ({@link a_2}) with a failure. */
public class i_2<V> extends AbstractResolvableFuture<V> implements qf.a_2<V> {
    i_2() {
    }

    public i_2(V value) {
        set(value);
    }

    public static final class a_2<V> extends i_2<V> {
        public a_2(Throwable cause) {
            setException(cause);
        }
    }
}
