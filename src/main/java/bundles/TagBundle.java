/*
 * An immutable reference to a string-keyed value map. The map is stored as given, not copied.
 */
package bundles;

import java.util.Map;

/** Values that come with a loaded container and seed its data layer (for example the link data). */
public final class TagBundle {
    public final Map<String, Object> values;

    public TagBundle(Map<String, Object> values) {
        this.values = values;
    }
}
