/*
 * Builds every read-only List operation on a subclass's get and size. The iterator walks indices
 * from zero, while search, list iterators, sublists, equality and hashing go through a fresh
 * unmodifiable AbstractList over the same two methods. The index-based mutators are final and
 * always throw, so subclasses cannot add writes.
 */
package ads;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list: reads go through get and size; every mutator throws. */
public abstract class ImmutableListBase extends ImmutableCollection implements List {
    /** This list seen as a java.util list, for the List methods it answers the same way. */
    private List asList() {
        // A new view is made on each call and holds no copy, so it always reflects the current get
        // and size; the unmodifiable wrapper makes its list iterators and sublists reject writes.
        return Collections.unmodifiableList(new AbstractList() {
            @Override
            public Object get(int index) {
                return ImmutableListBase.this.get(index);
            }

            @Override
            public int size() {
                return ImmutableListBase.this.size();
            }
        });
    }

    @Override
    public ReadOnlyIterator newIterator() {
        return new ReadOnlyIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                // Checking hasNext first turns a read past the end into NoSuchElementException
                // instead of whatever get would throw.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }

    @Override
    public int indexOf(Object o) {
        return asList().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return asList().lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        return asList().listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return asList().listIterator(index);
    }

    @Override
    public List subList(int from, int to) {
        return asList().subList(from, to);
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows the List contract, so this list equals any List holding the same
        // elements in the same order.
        return o == this || asList().equals(o);
    }

    @Override
    public int hashCode() {
        return asList().hashCode();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }
}
