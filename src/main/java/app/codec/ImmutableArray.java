/*
 * Wraps an array as a read-only indexed list over its first length slots. internalArray hands the
 * backing array itself to callers.
 */
package app.codec;

import util.IndexChecks;

public final class ImmutableArray extends IndexedList {
    /**
     * A shared zero-length instance.
     */
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the passed array without copying it, so later writes to that array show through.
     * length may be smaller than elements.length.
     */
    public ImmutableArray(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length rather than the array size. A null element throws
        // NullPointerException.
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] elements = this.elements;
        int length = this.length;
        // target needs at least length slots, or System.arraycopy throws.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
