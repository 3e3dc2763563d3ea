package xj;

/** A provider created empty and bound once, through field a, to the provider it delegates to. */
public final class a_2<T> implements zk.a_2<T>, oj.a_2<T> {
    public zk.a_2 a;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return (T) a.get();
    }
}
