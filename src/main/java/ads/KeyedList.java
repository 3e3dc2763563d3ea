package ads;

import java.util.AbstractList;
import java.util.List;

/**
 * Live list of one key's values in a list multimap. Changes keep the multimap's total in step; the
 * key leaves the map when its list empties and comes back on the next add.
 */
public class KeyedList extends AbstractList {
    final ListBackedMultimap owner;
    final Object key;
    final List delegate;
    final KeyedList ancestor;

    public KeyedList(ListBackedMultimap owner, Object key, List delegate, KeyedList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        owner.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        owner.totalSize--;
        if (delegate.isEmpty()) {
            removeFromMap();
        }
        return removed;
    }

    void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            owner.backingMap.put(key, delegate);
        }
    }

    void removeFromMap() {
        if (ancestor != null) {
            ancestor.removeFromMap();
        } else {
            owner.backingMap.remove(key);
        }
    }
}
