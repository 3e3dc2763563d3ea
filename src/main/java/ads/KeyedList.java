/*
 * Wraps one key's list and forwards reads and set straight to it. add and remove also change the
 * owner's total by one, and they put the key back into the backing map or drop it when the list
 * goes from empty or to empty.
 */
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

    /** ancestor is always null here: each key's list is its own. */
    public KeyedList(ListBackedMultimap owner, Object key, List delegate, KeyedList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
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
        // Checked before adding, because afterwards the list is never empty; putting the same list
        // back keeps later lookups of the key pointing at it.
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        owner.totalSize++;
        if (wasEmpty) {
            owner.backingMap.put(key, delegate);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        owner.totalSize--;
        if (delegate.isEmpty()) {
            owner.backingMap.remove(key);
        }
        return removed;
    }
}
