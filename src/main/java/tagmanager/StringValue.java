/*
 * Wraps a Java string as a script value; toString returns the raw string and iteration is handled
 * by StringCharIterator.
 */
package tagmanager;

import java.util.Iterator;

/** A script string. For-in over it walks its character indexes. */
public final class StringValue implements RuntimeValue, Iterable {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Iterator iterator() {
        return new StringCharIterator(this);
    }

    @Override
    public String toString() {
        return value;
    }
}
