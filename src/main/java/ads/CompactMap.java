/*
 * Hash map kept in parallel arrays. keys, values and entries share an index, and table holds a
 * head link for each bucket. put allocates on first use, doubles the arrays when they fill, and
 * rebuilds the table once count reaches the mask. Removal moves the last entry into the freed
 * slot, so slots stay dense but their order changes. Every change adds 32 to metadata, and
 * CompactMapEntryIterator compares that value to detect outside modification. Once a chain grows
 * too long, all entries move into a LinkedHashMap and every call forwards to it until clear.
 */
package ads;

import checks.NullSafety;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hash map kept in parallel arrays in insertion order, with a table of bucket heads. A bucket that
 * grows past MAX_BUCKET_LENGTH entries turns the map into a delegate hash map, held in table.
 */
public class CompactMap extends AbstractMap {
    /** What removeEntry answers for an absent key, so that a null value stays distinct. */
    public static final Object NOT_FOUND = new Object();
    /**
     * A put that walks a chain of 9 or more entries without a match switches the map to its
     * delegate.
     */
    static final int MAX_BUCKET_LENGTH = 9;

    /** Null before the first put; an int[] of 1-based entry indices per bucket; or the delegate Map. */
    public Object table;
    /** Per entry: the key's hash bits above the mask, and the 1-based index of the next in its bucket. */
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    /** Low five bits: log2 of the table size; the bits above count modifications. */
    public int metadata;
    public int count;

    /**
     * Multiplies the key's hashCode, rotates it left by 15 and multiplies again, so the low bucket
     * bits also depend on higher bits of hashCode. A null key hashes from 0.
     */
    static int hash(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }

    public Map delegate() {
        // Non-null only after a long chain has switched the map over; clear sets table back to
        // null.
        return table instanceof Map ? (Map) table : null;
    }

    public boolean needsAllocation() {
        return table == null;
    }

    /**
     * With the first size code 2, the mask is (1 << 2) - 1 = 3, giving four buckets.
     */
    int mask() {
        return (1 << (metadata & 0x1f)) - 1;
    }

    /**
     * Returns -1 both before allocation and in delegate mode, so callers check delegate first.
     */
    public int indexOf(Object key) {
        if (!(table instanceof int[])) {
            return -1;
        }
        int mask = mask();
        int hash = hash(key);
        for (int next = ((int[]) table)[hash & mask]; next != 0; next = entries[next - 1] & mask) {
            int i = next - 1;
            // An entry stores only the hash bits above the mask, and the bucket number supplies
            // the rest. Matching those bits first avoids most equals calls.
            if ((entries[i] & ~mask) == (hash & ~mask) && NullSafety.areEqual(key, keys[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        Map delegate = delegate();
        return delegate != null ? delegate.size() : count;
    }

    @Override
    public boolean containsKey(Object key) {
        Map delegate = delegate();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        int i = indexOf(key);
        return i == -1 ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        if (needsAllocation()) {
            // First put: log2 size 2, a four-slot table and room for three entries. The
            // modification bits above the low five are kept.
            metadata = (metadata & ~0x1f) | 2;
            table = new int[4];
            entries = new int[3];
            keys = new Object[3];
            values = new Object[3];
        }
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int mask = mask();
        int hash = hash(key);
        int[] heads = (int[]) table;
        int bucket = hash & mask;
        // An empty bucket takes the new entry's 1-based index, count + 1, as its head.
        if (heads[bucket] == 0) {
            heads[bucket] = count + 1;
        } else {
            int i;
            int length = 0;
            int next = heads[bucket];
            do {
                i = next - 1;
                if ((entries[i] & ~mask) == (hash & ~mask) && NullSafety.areEqual(key, keys[i])) {
                    Object previous = values[i];
                    values[i] = value;
                    return previous;
                }
                next = entries[i] & mask;
                length++;
            } while (next != 0);
            // At this point i is the chain's tail and length is its entry count. Switching copies
            // all entries in slot order and drops the arrays, so delegate() sees the map from now
            // on.
            if (length >= MAX_BUCKET_LENGTH) {
                Map map = new LinkedHashMap();
                for (int j = 0; j < count; j++) {
                    map.put(keys[j], values[j]);
                }
                table = map;
                entries = null;
                keys = values = null;
                count = 0;
                // The switch counts as a modification for any open iterator.
                metadata += 32;
                return map.put(key, value);
            }
            // Appends the new entry to the chain by pointing the old tail at it, keeping the
            // tail's hash bits.
            entries[i] = (entries[i] & ~mask) | (count + 1);
        }
        // Arrays double when full, so 3 slots grow to 6, then to 12.
        if (count == keys.length) {
            entries = Arrays.copyOf(entries, count * 2);
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        // A new entry ends its chain, so its link bits are 0 and only its high hash bits are
        // stored.
        entries[count] = hash & ~mask;
        keys[count] = key;
        values[count] = value;
        count++;
        metadata += 32;
        // Rebuilds once count reaches the mask. With mask 3, the third entry grows the table to
        // mask 7, which is eight buckets.
        if (count >= mask) {
            resizeTable(mask * 2 + 1);
        }
        return null;
    }

    /**
     * Relinks every entry from scratch under newMask, pushing each onto its bucket's head. Stored
     * high bits are recomputed because the mask boundary moves.
     */
    void resizeTable(int newMask) {
        int[] heads = new int[newMask + 1];
        for (int j = 0; j < count; j++) {
            int hash = hash(keys[j]);
            entries[j] = (hash & ~newMask) | heads[hash & newMask];
            heads[hash & newMask] = j + 1;
        }
        table = heads;
        // For newMask 7 this stores numberOfTrailingZeros(8) = 3, keeping the modification bits.
        metadata = (metadata & ~0x1f) | Integer.numberOfTrailingZeros(newMask + 1);
    }

    @Override
    public Object remove(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object removed = removeEntry(key);
        // NOT_FOUND separates an absent key from one mapped to null, but both return null here.
        return removed == NOT_FOUND ? null : removed;
    }

    Object removeEntry(Object key) {
        if (needsAllocation()) {
            return NOT_FOUND;
        }
        int mask = mask();
        // A null values array makes findEntry match on key alone. The entry is already unlinked
        // when findEntry returns.
        int index = CompactHashLookup.findEntry(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object removed = values[index];
        // Must run before count is decremented, because moveLastEntry takes count - 1 as the last
        // slot.
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return removed;
    }

    /**
     * Fills the slot of an entry already unlinked from its bucket with the last entry, which is
     * relinked there; count still includes the removed entry.
     */
    public void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = count - 1;
        if (dstIndex < srcIndex) {
            keys[dstIndex] = keys[srcIndex];
            values[dstIndex] = values[srcIndex];
            entries[dstIndex] = entries[srcIndex];
            int[] heads = (int[]) table;
            int bucket = hash(keys[dstIndex]) & mask;
            // The moved entry's bucket is recomputed from its key. If it heads the bucket, the
            // head is repointed; otherwise the chain is walked to its predecessor, whose link is
            // repointed.
            if (heads[bucket] == srcIndex + 1) {
                heads[bucket] = dstIndex + 1;
            } else {
                int i = heads[bucket] - 1;
                while ((entries[i] & mask) != srcIndex + 1) {
                    i = (entries[i] & mask) - 1;
                }
                entries[i] = (entries[i] & ~mask) | (dstIndex + 1);
            }
        }
        // Runs even when the removed entry was itself the last one, so the vacated slot keeps no
        // references.
        keys[srcIndex] = null;
        values[srcIndex] = null;
        entries[srcIndex] = 0;
    }

    @Override
    public void clear() {
        // When nothing is allocated, there is nothing to clear and no modification is counted.
        if (needsAllocation()) {
            return;
        }
        metadata += 32;
        if (table instanceof Map) {
            // Dropping the delegate leaves the arrays null too, so the next put starts fresh
            // arrays.
            table = null;
        } else {
            // Only the first count slots can hold entries. Zeroing the table empties every bucket
            // while the arrays keep their capacity.
            Arrays.fill(keys, 0, count, null);
            Arrays.fill(values, 0, count, null);
            Arrays.fill(entries, 0, count, 0);
            Arrays.fill((int[]) table, 0);
        }
        count = 0;
    }

    @Override
    public Set entrySet() {
        // A new EntrySetView is created on every call.
        return new EntrySetView(this);
    }
}
