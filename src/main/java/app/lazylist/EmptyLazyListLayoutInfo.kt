/*
 * A single shared instance with no visible items and a total count of zero.
 */
package app.lazylist

/** Layout info of a lazy list that was not laid out yet. */
object EmptyLazyListLayoutInfo {
    @JvmField
    val value = LazyListLayoutInfo(emptyList(), 0)
}
