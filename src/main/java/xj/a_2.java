package xj;

import javax.inject.Provider;

/** A provider created empty and bound once, through field a, to the provider it delegates to. */
public final class a_2<T> implements Provider<T>, oj.a_2<T> {
    public Provider a;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return (T) a.get();
    }
}
