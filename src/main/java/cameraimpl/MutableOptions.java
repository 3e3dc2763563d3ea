/*
 * Holds options that can take new values after creation, reusing FrozenOptions' map and lookups.
 * create starts empty, and from copies every option of another set.
 */
package cameraimpl;

import java.util.LinkedHashMap;

/** Options that can still be set. */
public final class MutableOptions extends FrozenOptions {
    private MutableOptions() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions from(Options options) {
        MutableOptions copy = new MutableOptions();
        for (Option<?> option : options.listOptions()) {
            copy.values.put(option, options.retrieveOption(option, null));
        }
        return copy;
    }

    public <T> void insert(Option<T> option, T value) {
        // Replaces any value already stored under an equal key, and that key keeps its original
        // position in iteration order.
        values.put(option, value);
    }
}
