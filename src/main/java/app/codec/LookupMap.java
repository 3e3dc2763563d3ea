/*
 * A read-only map that keeps pair i's key in slot 2i and its value in slot 2i+1, and searches the
 * pairs linearly.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Set;

/** Immutable map over keys and values in alternating slots of one array. */
public class LookupMap extends AbstractMap {
    final transient Object[] entries;
    final transient int size;
    transient Set entrySet;

    public LookupMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        // A null key skips the loop and returns null. For a key in pair 1, i+i is 2 and the value
        // sits in slot 3.
        for (int i = 0; key != null && i < size; i++) {
            if (key.equals(entries[i + i])) {
                return entries[i + i + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        // The entry set is built on the first call over the same array and size, then reused.
        return entrySet == null ? entrySet = new EntrySet(this, entries, size) : entrySet;
    }
}
