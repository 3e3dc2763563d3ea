/*
 * A list whose size is always 1. get passes the index and the bound 1 to IndexChecks.checkIndex
 * before it returns the one element, even when that element is null.
 */
package app.codec;

import util.IndexChecks;

/** Immutable list of one element. */
public final class SingletonList extends IndexedList {
    final Object element;

    public SingletonList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
