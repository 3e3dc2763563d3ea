package futures;

import concurrency.PendingFuture;

/** A step that turns the result of one future into another future; {@code d0.a_2} is its short name. */
public interface AsyncStep<I, O> {
    PendingFuture<O> apply(I input) throws Exception;
}
