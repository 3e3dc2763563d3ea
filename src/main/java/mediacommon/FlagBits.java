/*
 * Wraps a SparseBooleanArray as a set of int flags.
 */
package mediacommon;

import android.util.SparseBooleanArray;

/** A set of int flags. */
public final class FlagBits {
    public final SparseBooleanArray flags;

    public FlagBits(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        // A flag that is absent reads as false, since that is SparseBooleanArray.get's default.
        return flags.get(flag);
    }
}
