/*
 * Stores options as a map from key to value in insertion order. from copies another Options into a
 * new map, and readers get a read-only key set. MutableOptions extends this class and writes into
 * the same protected map.
 */
package cameraimpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Options that no longer change. */
public class FrozenOptions implements Options {
    public static final FrozenOptions EMPTY = new FrozenOptions(new LinkedHashMap<>());

    protected final Map<Option<?>, Object> values;

    protected FrozenOptions(Map<Option<?>, Object> values) {
        this.values = values;
    }

    public static FrozenOptions from(Options options) {
        LinkedHashMap<Option<?>, Object> copy = new LinkedHashMap<>();
        for (Option<?> option : options.listOptions()) {
            // Null is only the fallback here; every listed option returns its stored value, which
            // may itself be null.
            copy.put(option, options.retrieveOption(option, null));
        }
        return new FrozenOptions(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> option, T defaultValue) {
        // Uses containsKey instead of a null check, so an option stored with a null value returns
        // null, not the default.
        return values.containsKey(option) ? (T) values.get(option) : defaultValue;
    }

    @Override
    public Set<Option<?>> listOptions() {
        // This is a read-only view, not a copy, so later inserts into a MutableOptions show up in
        // it.
        return Collections.unmodifiableSet(values.keySet());
    }
}
