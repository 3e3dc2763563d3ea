/*
 * Rejects an entry with a null key or value, naming the other half of the entry in the message.
 */
package collect;

/** Entry checks of the immutable collections. */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        // The key is checked first, so an entry with both halves null reports the null key.
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
