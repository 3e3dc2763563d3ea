package oj;

/** A value computed on the first get() and kept for later calls. */
public interface a_2<T> {
    T get();
}
