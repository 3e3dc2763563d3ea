package qf;

/** A {@link concurrency.PendingFuture}; every future of the app implements it. */
public interface a_2<V> extends concurrency.PendingFuture<V> {
}
