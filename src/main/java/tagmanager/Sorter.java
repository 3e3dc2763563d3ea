/*
 * Sorts the given list in place with Collections.sort, ordering through a MacroComparator built
 * from this sorter and the scope, and returns the same list.
 */
package tagmanager;

import java.util.Collections;
import java.util.List;

/** Array sort with a script compare function. */
public final class Sorter {
    public final RuntimeFunction compareFunction;

    public Sorter(RuntimeFunction compareFunction) {
        this.compareFunction = compareFunction;
    }

    public List sort(Scope scope, List values) {
        Collections.sort(values, new MacroComparator(this, scope));
        return values;
    }
}
