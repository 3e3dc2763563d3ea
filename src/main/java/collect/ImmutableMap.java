/*
 * Collects keys and values in one alternating list, checking each entry for nulls as it is added.
 * It then builds a RegularImmutableMap from them, which rejects duplicate keys.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

/** Builder of an immutable map. */
public final class ImmutableMap {
    private ImmutableMap() {
    }

    public static Builder builderWithExpectedSize(int expectedSize) {
        return new Builder(expectedSize);
    }

    public static final class Builder {
        private final List<Object> keysAndValues;

        Builder(int expectedSize) {
            // The capacity is twice the expected size because each entry takes two slots; the list
            // grows past that if more entries are added.
            keysAndValues = new ArrayList<>(2 * expectedSize);
        }

        /**
         * Adds one entry and returns the builder so calls can be chained; a null key or value
         * throws here.
         */
        public Builder b(Object key, Object value) {
            CollectPreconditions.checkEntryNotNull(key, value);
            keysAndValues.add(key);
            keysAndValues.add(value);
            return this;
        }

        public <K, V> RegularImmutableMap<K, V> a() {
            // The entry count is half the list size, so six slots build three entries; a repeated
            // key throws IllegalArgumentException at this point.
            return RegularImmutableMap.create(keysAndValues.size() / 2, keysAndValues.toArray());
        }
    }
}
