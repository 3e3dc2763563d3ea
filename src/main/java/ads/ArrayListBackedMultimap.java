/*
 * Concrete list multimap: the superclass gets an empty HashMap, and createCollection supplies the
 * list each new key's values go into.
 */
package ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** List multimap over a HashMap, keeping each key's values in an ArrayList. */
public final class ArrayListBackedMultimap extends ListBackedMultimap {
    public ArrayListBackedMultimap() {
        super(new HashMap());
    }

    @Override
    Collection createCollection() {
        // Initial capacity 3 keeps small per-key lists compact; the ArrayList grows past it as
        // needed.
        return new ArrayList(3);
    }
}
