/*
 * Presents one key of a CompactMap as a Map.Entry. The key is fixed at construction. index caches
 * the key's slot in the owner's keys and values arrays, and refreshIndex revalidates it before
 * each use because the map may have changed since. When the owner returns a delegate map, reads
 * and writes go to that map instead.
 */
package ads;

import java.util.Map;

public final class MapEntryView extends AbstractEntry {
    public final Object key;
    public final CompactMap owner;
    public int index;

    public MapEntryView(CompactMap owner, int index) {
        super();
        this.owner = owner;
        key = owner.keys[index];
        this.index = index;
    }

    public final void refreshIndex() {
        // The cached slot is kept only if it is in range and still holds an equal key. Otherwise
        // it is looked up again, and a result of -1 is treated as absent.
        if (index == -1 || index >= owner.size() || !checks.NullSafety.areEqual(key, owner.keys[index])) {
            this.index = owner.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map map =  owner.delegate();
        if (map != null) {
            return map.get(key);
        } else {
            refreshIndex();
            return index == -1 ? null : owner.values[index];
        }
    }

    @Override
    public final Object setValue(Object value) {
        Map map = owner.delegate();
        if (map != null) {
            return map.put(key, value);
        }
        refreshIndex();
        // A key no longer present is re-added through the owner's put, and null is returned as the
        // previous value.
        if (index == -1) {
            owner.put(key, value);
            return null;
        }
        Object[] values = owner.values;
        Object previous = values[index];
        values[index] = value;
        return previous;
    }
}
