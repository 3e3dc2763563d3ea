/*
 * Walks the backing map's entries and returns, for each one, an immutable pair of the key and the
 * view's collection for it. remove drops the entry, lowers the owner's total and clears the
 * collection.
 */
package ads;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a multimap's map view: each key with its live value list. */
public final class MapEntryIterator implements Iterator {
    final KeyedMultimap view;
    final Iterator entries;
    Collection current;

    public MapEntryIterator(KeyedMultimap view) {
        this.view = view;
        this.entries = view.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), view.get(entry.getKey()));
    }

    @Override
    public void remove() {
        // Guards against calling remove before next, or twice in a row, since current is cleared
        // after each removal.
        if (current == null) {
            throw new IllegalStateException();
        }
        entries.remove();
        view.owner.totalSize -= current.size();
        current.clear();
        current = null;
    }
}
