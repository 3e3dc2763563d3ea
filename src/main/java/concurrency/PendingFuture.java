package concurrency;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that runs listeners once it completes (Guava's ListenableFuture); {@code qf.a_2} is its short name. */
public interface PendingFuture<V> extends ListenableFuture<V> {
}
