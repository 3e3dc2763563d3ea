/*
 * A base for read-only sets whose toArray sizes a new array from size() and has the subclass fill
 * it through copyInto. cachedList is a transient slot that holds a list view of the elements.
 */
package app.codec;

import java.util.AbstractSet;

/** Immutable set that can list its elements through a cached IndexedList; its mutators throw. */
public abstract class IndexedSet extends AbstractSet {
    public transient IndexedList cachedList;

    /** Copies the elements into target from slot 0 and returns their count. */
    public abstract int copyInto(Object[] target);

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(result);
        return result;
    }
}
