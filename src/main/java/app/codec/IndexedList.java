/*
 * A base for read-only lists whose toArray copies a slice of a backing array when a subclass
 * exposes one. Otherwise toArray fills a new array from get through copyInto.
 */
package app.codec;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Immutable list read through get and size; its mutators throw. A list over a backing array names
 * the array and its [start, end) slice, which toArray copies directly.
 */
public abstract class IndexedList extends AbstractList {
    /** Copies the elements into target from slot 0 and returns their count. */
    public int copyInto(Object[] target) {
        // The target must hold at least size() slots, or the loop runs past its end.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    /**
     * Null means there is no backing array. A subclass that returns an array must also override
     * both bound methods, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        Object[] array = internalArray();
        if (array != null) {
            // The start is inclusive and the end exclusive, so the copy holds end minus start
            // elements.
            return Arrays.copyOfRange(array, internalArrayStart(), internalArrayEnd());
        }
        Object[] result = new Object[size()];
        copyInto(result);
        return result;
    }
}
