/*
 * Lets a Completable's subscribe step be written against the narrow Emitter: each subscription
 * wraps the RxJava emitter once and passes it to c.
 */
package rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** A CompletableOnSubscribe whose work, {@code c}, runs when the Completable is subscribed to. */
public interface CompletableWork extends CompletableOnSubscribe {
    void c(CompletableCreate.Emitter emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        c(new CompletableCreate.Emitter(emitter));
    }
}
