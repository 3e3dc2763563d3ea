/*
 * Read-only view of a capture request's named values, held in an ArrayMap. EMPTY is one shared
 * instance with no entries, and subclasses reach the map through the protected field.
 */
package cameraimpl;

import android.util.ArrayMap;

/** Named values attached to a capture request. */
public class Tags {
    public static final Tags EMPTY = new Tags(new ArrayMap<>());

    protected final ArrayMap<String, Object> values;

    public Tags(ArrayMap<String, Object> values) {
        this.values = values;
    }

    public Iterable<String> keys() {
        return values.keySet();
    }

    public Object get(String key) {
        // Returns null for a key that is not present.
        return values.get(key);
    }
}
