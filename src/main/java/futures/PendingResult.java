/*
 * Only declares a sink that receives the error of a failed result.
 */
package futures;

/** A result that is settled later. */
public interface PendingResult {
    /** Receives the outcome of a pending result. */
    interface Sink {
        void fail(Throwable error);
    }
}
