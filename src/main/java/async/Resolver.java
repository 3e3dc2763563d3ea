/*
 * A functional interface whose one method is handed a PendingResult sink.
 */
package async;

import futures.PendingResult;

/** Settles a pending result through its sink. */
public interface Resolver {
    void resolve(PendingResult.Sink sink);
}
