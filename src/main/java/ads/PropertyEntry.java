/*
 * Delegates unchanged to PropertyMapBuilder.of, so both return the same kind of single-entry map.
 */
package ads;

import java.util.HashMap;

/** Builds a descriptor's property map, as PropertyMapBuilder.of does. */
public final class PropertyEntry {
    public static HashMap of(Class type, Object property) {
        return PropertyMapBuilder.of(type, property);
    }
}
