/*
 * Memoizes a ValueProvider. The first buildValue asks the wrapped provider under a lock and caches
 * the result. Later calls return the cached result without locking.
 */
package inject;

/** Lazy values: the provider is asked once, on the first use, and the value kept. */
public final class LazyValues implements ValueProvider {
    /**
     * A private sentinel marks a value not yet built, so a null result is cached too.
     */
    private static final Object UNSET = new Object();

    private ValueProvider provider;
    private volatile Object value = UNSET;

    private LazyValues(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider lazyOf(ValueProvider provider) {
        // Wrapping an instance that is already lazy returns it unchanged instead of stacking
        // wrappers.
        return provider instanceof LazyValues ? provider : new LazyValues(provider);
    }

    @Override
    public Object buildValue() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.buildValue();
                    value = result;
                    // Drops the provider after its single use, so it can be garbage collected.
                    provider = null;
                }
            }
        }
        return result;
    }
}
