/*
 * Fixed-size list over a cloned array, so later changes to the caller's array do not reach it;
 * reads go through the wrapped ImmutableArray.
 */
package collect;

import app.codec.ImmutableArray;
import app.codec.IndexedList;

/** An immutable list with its size at hand. */
public final class FrozenList extends IndexedList {
    public final int size;
    private final ImmutableArray elements;

    public FrozenList(Object[] elements) {
        this.size = elements.length;
        // clone copies the array but not its elements, so the elements themselves are shared.
        this.elements = new ImmutableArray(size, elements.clone());
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
