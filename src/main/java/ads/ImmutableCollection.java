/*
 * Read-only collection base. Subclasses supply size and an iterator, and every mutator throws
 * UnsupportedOperationException. toArray either slices a subclass's backing array directly or
 * fills a right-sized array by walking the iterator through copyInto.
 */
package ads;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY = new Object[0];

    public abstract ReadOnlyIterator newIterator();

    @Override
    public final Object[] toArray() {
        // Passing the shared empty array sends any non-empty collection down the resize path; an
        // empty collection gets EMPTY itself back.
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Fails with NullPointerException on a null array before its length is read.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            // A subclass that exposes a backing array is copied as the slice from getStartIndex to
            // getEndIndex, typed like the caller's array.
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), array.getClass());
            }
            // Shrinking to length 0 and then growing to size gives a new all-null array with the
            // caller's component type, so none of the caller's old elements carry over.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // For example, size 3 in a length-5 array sets index 3 to null and leaves index 4
            // untouched.
            array[size] = null;
        }
        copyInto(0, array);
        return array;
    }

    /**
     * Writes elements in iteration order starting at offset and returns the next free index; the
     * array must have room for size() elements past offset.
     */
    int copyInto(int offset, Object[] array) {
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    @Override
    public Iterator iterator() {
        return newIterator();
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns null unless overridden. A subclass that returns an array must also override
     * getStartIndex and getEndIndex, which toArray calls only in that case.
     */
    Object[] getBackingArray() {
        return null;
    }

    int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    int getEndIndex() {
        throw new UnsupportedOperationException();
    }
}
