/*
 * Finds where a keyed item has moved by checking the cached index first and asking the provider to
 * search only when that check misses.
 */
package app.lazylist

/** Lookups over a lazy list's items. */
object ItemKeyLookup {
    /**
     * The index of the item with [key], trying [lastKnownIndex] first; [lastKnownIndex] when the
     * key is null or no longer there.
     */
    @JvmStatic
    fun findIndexByKey(itemProvider: LazyLayoutItemProvider, key: Any?, lastKnownIndex: Int): Int {
        // With no items there is nothing to search, so the old index is returned unchanged.
        if (key == null || itemProvider.itemCount == 0) {
            return lastKnownIndex
        }
        // The bound check stops getKey from being asked for an index past the end after the list
        // shrinks.
        if (lastKnownIndex < itemProvider.itemCount && key == itemProvider.getKey(lastKnownIndex)) {
            return lastKnownIndex
        }
        val index = itemProvider.getIndex(key)
        return if (index != -1) index else lastKnownIndex
    }
}
