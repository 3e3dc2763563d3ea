package d0;

import java.util.concurrent.Executor;

import futures.Futures;

/** Future helpers, through {@link Futures}. */
public final class f {
    private f() {
    }

    public static <V> i_2<V> e(V value) {
        return Futures.immediate(value);
    }

    public static <V> void g(boolean propagateCancel, qf.a_2<V> future, g3.b_2.a_2<V> completer,
            Executor executor) {
        Futures.propagate(propagateCancel, future, completer, executor);
    }
}
