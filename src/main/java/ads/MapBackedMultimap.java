/*
 * Keeps a map from each key to its value collection plus a running count of all values. put
 * creates a key's collection on first use, and the key and entry views subtract from totalSize
 * when they remove values.
 */
package ads;

import java.util.Collection;
import java.util.Map;

/** Multimap that keeps each key's values in one collection of a backing map, and their total. */
public abstract class MapBackedMultimap extends MapViewBase {
    public final transient Map backingMap;
    public transient int totalSize;

    protected MapBackedMultimap(Map backingMap) {
        this.backingMap = backingMap;
    }

    /** A new, empty collection for the values of one key. */
    abstract Collection createCollection();

    public boolean put(Object key, Object value) {
        Collection values = (Collection) backingMap.get(key);
        if (values == null) {
            values = createCollection();
            backingMap.put(key, values);
        }
        // When the collection refuses a value, for example a duplicate in a set, the total is not
        // raised.
        if (!values.add(value)) {
            return false;
        }
        totalSize++;
        return true;
    }

    public int size() {
        return totalSize;
    }

    public void clearAll() {
        for (Object values : backingMap.values()) {
            ((Collection) values).clear();
        }
        backingMap.clear();
        totalSize = 0;
    }
}
