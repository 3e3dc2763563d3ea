/*
 * Adds no behavior; it only passes the backing map to MapBackedMultimap.
 */
package ads;

import java.util.Map;

/** Multimap whose values for one key are a List. */
public abstract class ListBackedMultimap extends MapBackedMultimap {
    protected ListBackedMultimap(Map backingMap) {
        super(backingMap);
    }
}
