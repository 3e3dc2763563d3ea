/*
 * Narrows an RxJava CompletableEmitter to an Emitter that exposes only completion, so work code
 * can finish a Completable without using the rest of the emitter.
 */
package rx;

import io.reactivex.CompletableEmitter;

/** A Completable made from a source. */
public final class CompletableCreate {
    private CompletableCreate() {}

    /** What the source signals: onComplete() completes the Completable. */
    public static final class Emitter {
        private final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void onComplete() {
            emitter.onComplete();
        }
    }
}
