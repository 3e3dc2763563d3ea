/*
 * Keeps one merged map of data layer values. Pushes add to it key by key, and readers get frozen
 * copies of it. Both methods lock the instance, so a snapshot never sees a push that is only half
 * applied.
 */
package datalayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The container's data layer: pushed values merge into it, readers take a snapshot. */
public final class DataLayerSource {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public synchronized void push(Map<String, ?> update) {
        // A later push overwrites an earlier value under the same key; keys are never removed.
        values.putAll(update);
    }

    public synchronized Snapshot getSnapshot() {
        // Copying before wrapping keeps the snapshot unchanged by later pushes.
        return new Snapshot(new HashMap<>(values));
    }

    /** The data layer's values at one moment. */
    public static final class Snapshot {
        private final Map<String, Object> map;

        Snapshot(Map<String, Object> map) {
            this.map = Collections.unmodifiableMap(map);
        }

        public Map<String, Object> asMap() {
            return map;
        }
    }
}
