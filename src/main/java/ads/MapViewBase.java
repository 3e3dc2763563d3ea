/*
 * Supplies equality, hashing, the string form and lazily built key set and map views for a
 * multimap backed by a map, with equality, hashing and the string form all driven by the asMap
 * view.
 */
package ads;

import java.util.Map;
import java.util.Set;

/**
 * Base for multimaps that lazily creates and caches their key set and map views.
 */
public abstract class MapViewBase implements Multimap {
    /**
     * These fields are transient, so after deserialization they stay null and are rebuilt on first
     * use.
     */
    public transient KeySetView keySetView;
    public transient KeyedMultimap asMapView;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Multimap) {
            Multimap mv = (Multimap) o;
            // Two multimaps are equal when their map views are equal; hashCode uses the same view,
            // so equal objects hash alike.
            return asMap().equals(mv.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final Set keySet() {
        return null == keySetView
                ? keySetView = new KeySetView((MapBackedMultimap) this, ((MapBackedMultimap) this).backingMap)
                : keySetView;
    }

    @Override
    public final Map asMap() {
        return null == asMapView
                ? asMapView = new KeyedMultimap((MapBackedMultimap) this, ((MapBackedMultimap) this).backingMap)
                : asMapView;
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
