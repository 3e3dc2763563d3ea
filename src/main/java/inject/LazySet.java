/*
 * Collects providers until the first read. That read resolves them all once, under a lock, into a
 * concurrent set of values, then drops the provider set. values is volatile, so a reader that
 * skips the lock still sees a fully built set.
 */
package inject;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.callbacks.UiRunnable;

/**
 * A set of component instances filled lazily (Firebase components' LazySet): providers added before
 * the first read wait in {@code providers}; the first read gets them all into {@code values}.
 */
public final class LazySet {
    public Set<Provider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> values;

    /** Adds a provider (Firebase runs this as a posted task). */
    public void add(Provider provider) {
        // Adding goes through a UiRunnable that runs at once, on the calling thread.
        new UiRunnable(4, this, provider).run();
    }

    /** The instances, getting them from the waiting providers on first read. */
    public Set<Object> get() {
        // The unlocked check skips the lock once values exists; the locked check stops two first
        // readers from both resolving.
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> newValues = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (Provider provider : providers) {
                        // Each provider is asked once, and equal instances collapse into one
                        // element.
                        newValues.add(provider.get());
                    }
                    // The providers are released after resolution, so none of them is asked again.
                    providers = null;
                    values = newValues;
                }
            }
        }
        // Callers get a read-only view, while the set underneath stays concurrent.
        return Collections.unmodifiableSet(values);
    }
}
