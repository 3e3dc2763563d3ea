/*
 * Exposes the same data as a key-to-collection map and as a key set.
 */
package ads;

import java.util.Map;
import java.util.Set;

/** A map from keys to collections of values. */
public interface Multimap {
    Map asMap();

    Set keySet();
}
