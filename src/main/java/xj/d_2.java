package xj;

import javax.inject.Provider;

/** Memoizing provider without locking: the source may run again only under a race. */
public final class d_2<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private d_2(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> a(Provider<T> provider) {
        if (provider instanceof d_2 || provider instanceof b_2) {
            return provider;
        }
        return new d_2<>(bo.c_2.p(provider));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            Provider<T> source = provider;
            if (source == null) {
                local = instance;
            } else {
                local = source.get();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }
}
