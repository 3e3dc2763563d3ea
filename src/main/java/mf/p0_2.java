package mf;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Immutable set; m is the shared empty one. */
public final class p0_2<E> extends AbstractSet<E> {
    public static final p0_2 m = new p0_2<>();

    private p0_2() {
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
