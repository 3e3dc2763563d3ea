/*
 * Map view of a multimap in which each key maps to the collection of its values. It is backed by a
 * map shared with the owning multimap. Lookups wrap the stored list in a KeyedList tied to the
 * owner and key, while remove and clear change the shared map and keep the owner's total value
 * count in step.
 */
package ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class KeyedMultimap extends AbstractViewMap {
    public final MapBackedMultimap owner;
    public final transient Map map;

    public KeyedMultimap(MapBackedMultimap owner, Map map) {
        super();
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by content: the view equals any map that equals the backing map.
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final KeyedList get(Object obj) {
        Map map = this.map;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys of a foreign type or null count as absent
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // get expects a list-backed owner; the cast throws ClassCastException otherwise.
        ListBackedMultimap multimap = (ListBackedMultimap) this.owner;
        multimap.getClass();
        List list = (List) collection;
        // Lists marked RandomAccess get the RandomAccessKeyedList wrapper, others a plain
        // KeyedList.
        return list instanceof RandomAccess ? new RandomAccessKeyedList(multimap, obj, list, null) : new KeyedList(multimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBackedMultimap multimap = this.owner;
        ((ArrayListBackedMultimap) multimap).getClass();
        // The removed values are copied into a fresh list before the stored collection is cleared,
        // so the caller keeps them; for a key holding 4 values, totalSize drops by 4 and the
        // returned list holds those 4.
        ArrayList arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        multimap.totalSize -= collection.size();
        // Clearing the stored collection also empties it for any view that still holds a reference
        // to it.
        collection.clear();
        return arrayList;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final void clear() {
        // When this view wraps the owner's whole backing map, clearAll resets everything at once;
        // otherwise each entry is removed in turn through MapEntryIterator.
        if (this.map == this.owner.backingMap) {
            this.owner.clearAll();
            return;
        }
        MapEntryIterator iterator = new MapEntryIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        map.getClass();
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys of a foreign type or null count as absent
        }
        return contains;
    }
}
