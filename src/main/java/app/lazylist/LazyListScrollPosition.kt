package app.lazylist

import g1.s1_2
import x0.c0_2

/**
 * Position of a lazy list: [lastKnownFirstItemKey] the key of the first visible item, [index] its
 * index, [scrollOffset] the scroll offset into it, [nearestRangeState] the items near it.
 */
class LazyListScrollPosition(index: Int, scrollOffset: Int) {
    var lastKnownFirstItemKey: Any? = null
    val index = s1_2(index)
    val scrollOffset = s1_2(scrollOffset)
    val nearestRangeState = c0_2(index)
}
