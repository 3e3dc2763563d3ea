/*
 * An always-empty set: its size is 0, iteration yields nothing, and the private constructor keeps
 * EMPTY the only instance.
 */
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Immutable set; EMPTY is the shared empty one. */
public final class RegularImmutableSet<E> extends AbstractSet<E> {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet<>();

    private RegularImmutableSet() {
    }

    @Override
    public Iterator<E> iterator() {
        // AbstractSet builds contains and equals on this method and size, so contains is always
        // false.
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
