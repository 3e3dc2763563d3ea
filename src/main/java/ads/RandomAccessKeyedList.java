/*
 * Passes all four arguments straight to the KeyedList constructor and adds no behaviour beyond the
 * marker interface.
 */
package ads;

import java.util.List;
import java.util.RandomAccess;

/** KeyedList over a random-access list, marked so. */
public final class RandomAccessKeyedList extends KeyedList implements RandomAccess {
    public RandomAccessKeyedList(ListBackedMultimap owner, Object key, List delegate, KeyedList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
