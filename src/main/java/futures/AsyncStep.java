/*
 * One asynchronous step: it may throw, and it returns the next future.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A step that turns the result of one future into another future. */
public interface AsyncStep<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
