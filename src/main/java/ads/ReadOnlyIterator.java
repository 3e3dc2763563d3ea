/*
 * Subclasses supply hasNext and next; remove is final and always throws
 * UnsupportedOperationException.
 */
package ads;

import java.util.Iterator;

/** Iterator whose remove is refused. */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
