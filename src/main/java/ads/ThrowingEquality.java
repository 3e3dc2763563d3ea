/*
 * Final class whose equals and hashCode each throw NullPointerException on any call.
 */
package ads;

public final class ThrowingEquality {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
