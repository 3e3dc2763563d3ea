package ek;

/** Short name of RxJava's Consumer. */
public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
