/*
 * Maps item indices to keys and back. LazyListLayout uses each index as its own key.
 */
package app.lazylist

/** The items of a lazy list and their keys. */
interface LazyLayoutItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any

    /** The index of the item with [key], or -1. */
    fun getIndex(key: Any): Int
}
