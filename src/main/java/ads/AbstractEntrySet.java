/*
 * Gives an entry set view whose size, emptiness and clearing go straight to the map behind it,
 * reached by casting this to EntryView and using its source. Bulk removal and retention first try
 * the shared set helpers. When those throw UnsupportedOperationException, removal falls back to
 * removing entries one by one and retention falls back to keeping matching keys in the owner's key
 * set.
 */
package ads;

import collect.SetOps;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set whose bulk operations delegate to the backing map.
 */
public abstract class AbstractEntrySet extends AbstractSetBase {
    @Override
    public final void clear() {
        ((EntryView) this).source.clear();
    }

    @Override
    public abstract boolean contains(Object o);

    @Override
    public final boolean isEmpty() {
        return ((EntryView) this).source.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection cc) {
        // Throws NullPointerException for a null collection before any element is touched.
        cc.getClass();
        try {
            return SetOps.removeAll(this, cc);
        } catch (UnsupportedOperationException e) {
            boolean modified = false;
            for (Iterator it = cc.iterator(); it.hasNext();) {
                // In the per-element fallback, any single successful removal makes the result
                // true.
                modified |= ((EntryView) this).remove(it.next());
            }
            return modified;
        }
    }

    @Override
    public final boolean retainAll(Collection cc) {
        cc.getClass();
        try {
            return super.retainAll(cc);
        } catch (UnsupportedOperationException e) {
            // expected capacity for a hash set holding all keys of the collection
            int size = cc.size();
            // For example, a collection of 2 elements gives capacity 3, and one of 12 elements
            // gives ceil(12 / 0.75) = 16.
            if (size < 3) {
                ArgChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet keysToRetain = new HashSet<>(size);
            for (Object o : cc) {
                // Only entries this set contains keep their key, so an entry with a known key but
                // a different value does not save that key.
                if (contains(o) && o instanceof Map.Entry) {
                    keysToRetain.add(((Map.Entry) o).getKey());
                }
            }
            return ((AbstractSetBase) ((EntryView) this).source.owner
                    .keySet()).retainAll(keysToRetain);
        }
    }

    @Override
    public final int size() {
        return ((EntryView) this).source.size();
    }
}
