/*
 * Removes a collection's elements from a set, choosing whichever way around makes fewer calls.
 */
package collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Set helpers. */
public final class SetOps {
    private SetOps() {}

    /** Removes every element of c from set; returns whether set changed. */
    public static boolean removeAll(Set set, Collection c) {
        boolean changed = false;
        // When c is a larger Set, it is cheaper to scan the smaller set and ask c. For example, a
        // set of 3 and a c of 1000 take 3 lookups instead of 1000 removals.
        if (c instanceof Set && c.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext();) {
                if (c.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
        } else {
            for (Object o : c) {
                // The |= keeps changed true once any removal succeeds.
                changed |= set.remove(o);
            }
        }
        return changed;
    }
}
