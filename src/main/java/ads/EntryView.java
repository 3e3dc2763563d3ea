/*
 * Shows a multimap's backing map as a set of entries, where removing an entry deletes that key
 * through the multimap.
 */
package ads;

import java.util.Iterator;
import java.util.Map;

/** Entry set of a multimap's map view; removing an entry removes its key's values. */
public final class EntryView extends AbstractEntrySet {
    public final KeyedMultimap source;

    public EntryView(KeyedMultimap source) {
        this.source = source;
    }

    @Override
    public boolean contains(Object o) {
        return source.map.entrySet().contains(o);
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(source);
    }

    @Override
    public boolean remove(Object o) {
        // contains checks the whole entry, so an entry whose value is not the key's current
        // collection removes nothing.
        if (!contains(o)) {
            return false;
        }
        source.remove(((Map.Entry) o).getKey());
        return true;
    }
}
