/*
 * The range is recomputed only when the first visible item actually changes.
 */
package app.lazylist

/** The range of items near the first visible one, moved in windows of 30 with 100 items extra. */
class LazyLayoutNearestRangeState(firstVisibleItem: Int) {
    var value: IntRange = range(firstVisibleItem)
        private set

    private var lastFirstVisibleItem = firstVisibleItem

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            value = range(firstVisibleItem)
        }
    }

    private fun range(firstVisibleItem: Int): IntRange {
        val windowStart = 30 * (firstVisibleItem / 30)
        // Integer division snaps the item to a window. For item 145, windowStart is 120, giving 20
        // until 250. For item 10, the start clamps to 0, giving 0 until 130.
        return maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}
