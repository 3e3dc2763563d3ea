package qf;

/** A {@link com.google.common.util.concurrent.ListenableFuture}; every future of the app implements it. */
public interface a_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
