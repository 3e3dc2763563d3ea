package futures;

import concurrency.PendingFuture;

/** A step that turns the result of one future into another future. */
public interface AsyncStep<I, O> {
    PendingFuture<O> apply(I input) throws Exception;
}
