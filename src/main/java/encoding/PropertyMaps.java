/*
 * Forwards map to util.PropertyMaps.toMap and returns that result as a Map.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;

/** Freezes a descriptor's property map (see util.PropertyMaps). */
public final class PropertyMaps {
    public static Map wrap(HashMap map) {
        return util.PropertyMaps.toMap(map);
    }
}
