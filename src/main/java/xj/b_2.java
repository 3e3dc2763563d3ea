package xj;

import javax.inject.Provider;

/** Memoizing provider: asks its source once, on the first get(), and keeps the result. */
public final class b_2<T> implements Provider<T>, oj.a_2<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private b_2(Provider<T> provider) {
        this.provider = provider;
    }

    /** A shared provider over the given one. */
    public static <T> Provider<T> b(Provider<T> provider) {
        bo.c_2.p(provider);
        return provider instanceof b_2 ? provider : new b_2<>(provider);
    }

    /** A lazy over the given provider; nothing is asked before its get(). */
    @SuppressWarnings("unchecked")
    public static <T> oj.a_2<T> a(Provider<T> provider) {
        if (provider instanceof oj.a_2) {
            return (oj.a_2<T>) provider;
        }
        return new b_2<>(bo.c_2.p(provider));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result);
                    }
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
