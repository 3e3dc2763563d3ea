/*
 * Presents a one-entry map's keys as a set, answering membership through the map and iteration
 * through a separate values list.
 */
package app.codec;

import java.util.Iterator;

public final class SingletonSet extends IndexedSet {
    public final transient LookupMap keySet;
    public final transient IndexedList values;

    public SingletonSet(LookupMap keySet, SingletonList values) {
        this.keySet = keySet;
        this.values = values;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent.
        return this.keySet.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] target) {
        return this.values.copyInto(target);
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingleEntryMap) this.keySet).getClass();
        // Throws ClassCastException unless keySet is a SingleEntryMap, and otherwise always
        // reports 1.
        return 1;
    }
}
