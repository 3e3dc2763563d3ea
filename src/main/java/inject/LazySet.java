package inject;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.callbacks.UiRunnable;

/**
 * A set of component instances filled lazily (Firebase components' LazySet): providers added before
 * the first read wait in {@code a}; the first read gets them all into {@code b}.
 */
public final class LazySet {
    public Set<Provider> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> b;

    /** Adds a provider (Firebase runs this as a posted task). */
    public void add(Provider provider) {
        new UiRunnable(4, this, provider).run();
    }

    /** The instances, getting them from the waiting providers on first read. */
    public Set<Object> get() {
        if (b == null) {
            synchronized (this) {
                if (b == null) {
                    Set<Object> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (Provider provider : a) {
                        values.add(provider.get());
                    }
                    a = null;
                    b = values;
                }
            }
        }
        return Collections.unmodifiableSet(b);
    }
}
