/*
 * A marker key whose instances all compare equal and hash to 1.
 */
package app.codec;

public final class KeyA {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeyA;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
