package jk;

import io.reactivex.CompletableEmitter;

/** A Completable made from a source. */
public final class a_2 {
    private a_2() {}

    /** What the source signals: a() completes the Completable. */
    public static final class a_3 {
        private final CompletableEmitter emitter;

        public a_3(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void a() {
            emitter.onComplete();
        }
    }
}
