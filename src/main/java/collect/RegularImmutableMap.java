/*
 * Builds a read-only map from an array of alternating keys and values, rejecting nulls and
 * repeated keys as it goes. Entries are copied into a LinkedHashMap, so iteration follows
 * insertion order. Lookups and iteration delegate to an unmodifiable view of that map.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Immutable map in insertion order, with no null keys or values and no duplicate keys. */
public final class RegularImmutableMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private RegularImmutableMap(Map<K, V> entries) {
        // The view blocks writes through entrySet and its iterators, and create keeps no other
        // reference to the map.
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** The map of the first n entries of keys and values stored in alternating slots. */
    @SuppressWarnings("unchecked")
    public static <K, V> RegularImmutableMap<K, V> create(int n, Object[] alternatingKeysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        // Reads only the first 2n slots; an array shorter than 2n throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            CollectPreconditions.checkEntryNotNull(key, value);
            // put returns the earlier value, and nulls were rejected above, so a non-null return
            // means the key repeats. For example, keys a, b, a throw on the third entry.
            if (map.put((K) key, (V) value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new RegularImmutableMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        // Overridden to use the map's hashed lookup instead of AbstractMap's scan of entrySet.
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
