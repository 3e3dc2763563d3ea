/*
 * Starts unbound, and once field a is set, get forwards to it. Calling get before that throws
 * IllegalStateException.
 */
package inject;

import dagger.Lazy;
import javax.inject.Provider;

/** A provider created empty and bound once, through field a, to the provider it delegates to. */
public final class DelegateProvider<T> implements Provider<T>, Lazy<T> {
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
