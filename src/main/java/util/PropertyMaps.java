/*
 * Copies the map before wrapping it, so later changes to the argument don't show in the read-only
 * result.
 */
package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Freezes a descriptor's property map. */
public final class PropertyMaps {
    public static Map toMap(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
