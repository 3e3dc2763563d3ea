/*
 * Lets a CompactMap be seen as a set of entries; size and clear pass to the map, and removal edits
 * the map's arrays, count and metadata directly.
 */
package ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over a CompactMap. Each operation goes to the delegate map when one exists,
 * and otherwise works on the compact arrays.
 */
public final class EntrySetView extends AbstractSet {
  public final CompactMap map;

  public EntrySetView(CompactMap compactArrayMap) {
    this.map = compactArrayMap;
  }

  @Override
  public final boolean contains(Object obj) {
    Map delegate = this.map.delegate();
    if (delegate != null) {
      return delegate.entrySet().contains(obj);
    }
    // Without a delegate only Map.Entry objects can match; if the map holds a to 1, entry a=1 is
    // found, while a=2 or a plain key is not.
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    CompactMap compactMap = this.map;
    int index = compactMap.indexOf(entry.getKey());
    return index != -1 && checks.NullSafety.areEqual(compactMap.values[index], entry.getValue());
  }

  @Override
  public final Iterator iterator() {
    Map delegate = this.map.delegate();
    if (delegate != null) {
      return delegate.entrySet().iterator();
    }
    return new CompactMapEntryIterator(this.map);
  }

  @Override
  public final boolean remove(Object obj) {
    Map delegate = this.map.delegate();
    if (delegate != null) {
      return delegate.entrySet().remove(obj);
    }
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    // Returns false before any array is read, since the null checks below need the arrays to be
    // set.
    if (this.map.needsAllocation()) {
      return false;
    }
    // Hash mask taken from the table size bits kept in the metadata.
    int mask = (1 << (this.map.metadata & 0x1f)) - 1;
    CompactMap compactMap = this.map;
    Object key = entry.getKey();
    Object value = entry.getValue();
    Object table = compactMap.table;
    if (table == null) {
      throw null;
    }
    int[] entries = compactMap.entries;
    if (entries == null) {
      throw null;
    }
    Object[] keys = compactMap.keys;
    if (keys == null) {
      throw null;
    }
    Object[] values = compactMap.values;
    if (values == null) {
      throw null;
    }
    // mask is (1 << (metadata & 0x1f)) - 1: low bits 3 give 7, and the & 0x1f keeps the shift
    // between 0 and 31.
    int index = CompactHashLookup.findEntry(key, value, mask, table, entries, keys, values);
    if (index == -1) {
      return false;
    }
    // Called while count still includes the removed entry; count is lowered only afterwards.
    compactMap.moveLastEntry(index, mask);
    compactMap.count--;
    // Adding 32 leaves the low five size bits alone and steps the bits above them, so metadata 3
    // becomes 35 and still gives mask 7.
    compactMap.metadata += 32;
    return true;
  }

  @Override
  public final int size() {
    return this.map.size();
  }

  @Override
  public final void clear() {
    this.map.clear();
  }
}
