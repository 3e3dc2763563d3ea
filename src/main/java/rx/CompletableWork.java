package rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** A CompletableOnSubscribe whose work, {@code c}, runs when the Completable is subscribed to. */
public interface CompletableWork extends CompletableOnSubscribe {
    void c(jk.a_2.a_3 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        c(new jk.a_2.a_3(emitter));
    }
}
