/*
 * A map of exactly one pair, stored as a two-slot array. Each keySet call builds a new set from
 * this map and a list holding the key.
 */
package app.codec;

import java.util.Set;

/** LookupMap of exactly one key and its value. */
public final class SingleEntryMap extends LookupMap {
    public SingleEntryMap(Object key, Object value) {
        super(new Object[] {key, value}, 1);
    }

    @Override
    public Set keySet() {
        return new SingletonSet(this, new SingletonList(entries[0]));
    }
}
