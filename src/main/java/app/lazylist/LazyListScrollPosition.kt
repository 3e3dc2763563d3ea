/*
 * A mutable position record. LazyListLayout rewrites index, scrollOffset, the key and the nearest
 * range on every remeasure.
 */
package app.lazylist

/**
 * Position of a lazy list: [lastKnownFirstItemKey] the key of the first visible item, [index] its
 * index, [scrollOffset] the scroll offset into it, [nearestRangeState] the items near it.
 */
class LazyListScrollPosition(index: Int, scrollOffset: Int) {
    var lastKnownFirstItemKey: Any? = null
    val index = MutableIntState(index)
    val scrollOffset = MutableIntState(scrollOffset)
    val nearestRangeState = LazyLayoutNearestRangeState(index)
}
