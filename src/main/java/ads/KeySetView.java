/*
 * Exposes the keys of a multimap's backing map as a set. Lookups and size read the map directly,
 * and removal through the iterator drops the key's entry, subtracts its value count from the
 * owner's total and empties the collection.
 */
package ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Key set of a multimap; removing a key drops its values from the multimap's total. */
public final class KeySetView extends AbstractSetBase {
    final MapBackedMultimap owner;
    final Map map;

    public KeySetView(MapBackedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                // Calling remove before the first next throws NullPointerException because current
                // is still null; the count must be read before clear empties the collection.
                Collection values = (Collection) current.getValue();
                entries.remove();
                owner.totalSize -= values.size();
                values.clear();
            }
        };
    }
}
