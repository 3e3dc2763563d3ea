/*
 * Presents a LookupMap's entries as a set backed by an array of interleaved keys and values. Reads
 * go through one EntryView, created on first use and cached.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends IndexedSet {
    public final transient LookupMap map;
    public final transient Object[] entries;
    /**
     * Counts entries, not array slots, so entries must hold at least 2 * size elements.
     */
    public final transient int size;

    public EntrySet(LookupMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] target) {
        // The view cached in cachedList is shared by copyInto and iterator, so only the first call
        // creates it.
        IndexedList list = this.cachedList;
        if (list == null) {
            list = new EntryView(this);
            this.cachedList = list;
        }
        return list.copyInto(target);
    }

    @Override
    public final Iterator iterator() {
        IndexedList list = this.cachedList;
        if (list == null) {
            list = new EntryView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
