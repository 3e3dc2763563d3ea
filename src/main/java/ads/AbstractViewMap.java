package ads;

import java.util.AbstractMap;
import java.util.Set;

/** Map view that builds its entry set once. */
public abstract class AbstractViewMap extends AbstractMap {
    transient Set entrySet;

    @Override
    public Set entrySet() {
        // The cast means a subclass must also be a KeyedMultimap. The view is built on the first
        // call and returned again after that.
        return entrySet == null ? entrySet = new EntryView((KeyedMultimap) this) : entrySet;
    }
}
