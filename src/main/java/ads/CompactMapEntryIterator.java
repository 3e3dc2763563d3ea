/*
 * Iterates a CompactMap by slot index and fails fast when metadata changes outside the iterator.
 * remove goes through map.remove and raises expectedMetadata by the 32 that call adds.
 */
package ads;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a CompactMap's entries in slot order as MapEntryViews. */
public final class CompactMapEntryIterator implements Iterator {
    final CompactMap map;
    int expectedMetadata;
    int index;
    int lastIndex = -1;

    public CompactMapEntryIterator(CompactMap map) {
        this.map = map;
        // Snapshot of the modification counter. A put, remove or clear made outside this iterator
        // makes next and remove throw.
        this.expectedMetadata = map.metadata;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        checkUnmodified();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index;
        // Each MapEntryView is created with the map and the slot index it was returned for.
        return new MapEntryView(map, index++);
    }

    @Override
    public void remove() {
        checkUnmodified();
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        // Raised before map.remove, which adds 32 itself, so the two counters stay equal.
        expectedMetadata += 32;
        map.remove(map.keys[lastIndex]);
        // The last entry moved into the removed slot, so it is visited next.
        index--;
        // Reset so that a second remove without a next in between throws IllegalStateException.
        lastIndex = -1;
    }

    void checkUnmodified() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }
}
