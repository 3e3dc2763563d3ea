/*
 * Static helper that CompactMap.removeEntry uses to search one bucket chain and splice out the
 * match. The freed slot is left for the caller to refill.
 */
package ads;

import checks.NullSafety;

/** Bucket lookups over CompactMap's arrays. */
public final class CompactHashLookup {
    private CompactHashLookup() {}

    /**
     * Finds the entry with key (and, when values is given, value), unlinks it from its bucket and
     * returns its index; -1 when there is none.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = CompactMap.hash(key);
        int[] heads = (int[]) table;
        // The bucket is the hash's low bits; heads holds the 1-based index of each chain's first
        // entry.
        int bucket = hash & mask;
        int previous = -1;
        // Links are 1-based indices stored in the low mask bits of each entries value, and 0 ends
        // the chain.
        for (int next = heads[bucket]; next != 0; next = entries[next - 1] & mask) {
            int i = next - 1;
            // Comparing the stored high hash bits first rejects most mismatches before equals is
            // called.
            if ((entries[i] & ~mask) == (hash & ~mask) && NullSafety.areEqual(key, keys[i])
                    && (values == null || NullSafety.areEqual(value, values[i]))) {
                int after = entries[i] & mask;
                if (previous == -1) {
                    heads[bucket] = after;
                } else {
                    // Keeps the predecessor's high hash bits and replaces only its link, pointing
                    // it at the removed entry's successor.
                    entries[previous] = (entries[previous] & ~mask) | after;
                }
                return i;
            }
            previous = i;
        }
        return -1;
    }
}
