/*
 * Implements the shared Map.Entry contract for subclasses that supply only getKey and getValue.
 * Two entries are equal when both keys and both values match, with null handled on either side, so
 * these entries compare equal to other Map.Entry implementations.
 */
package ads;

import checks.NullSafety;

import java.util.Map;

/** Map.Entry with the equality, hash and text every map entry has. */
public abstract class AbstractEntry implements Map.Entry {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return NullSafety.areEqual(getKey(), other.getKey()) && NullSafety.areEqual(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0. For example, key hash 6 and value hash 3 give 6 ^ 3 =
        // 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
