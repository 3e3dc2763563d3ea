package zj;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** Short name of RxJava's CompletableOnSubscribe: c runs the work when the Completable is subscribed to. */
public interface c_2 extends CompletableOnSubscribe {
    void c(jk.a_2.a_3 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        c(new jk.a_2.a_3(emitter));
    }
}
