/*
 * Iterates over a StringValue by position, yielding each index from 0 to length-1 as a NumberValue
 * rather than the characters.
 */
package tagmanager;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator {
    public int index;
    public final StringValue string;

    public StringCharIterator(StringValue value) {
        this.string = value;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The length is read on each call, so the bound follows string.value as it is at that
        // moment.
        return this.index < this.string.value.length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.index < this.string.value.length()) {
            int i = this.index;
            this.index = i + 1;
            // For "abc" the values are 0, 1 and 2, and a further call throws
            // NoSuchElementException.
            return new NumberValue((double) i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
