/*
 * Turns the state's pending scroll into a new first index and offset, then publishes the visible
 * items and the scroll flags back into the state. All of this happens in forceRemeasure. init
 * calls it once, after registering this object as the state's remeasurement and prefetcher.
 * Prefetching only records the indices asked for.
 */
package app.lazylist

import kotlin.math.roundToInt

/**
 * The lazy list a [LazyListState] scrolls: items of fixed sizes (keyed by index) in a viewport of
 * [viewportSize] pixels. Creating it attaches it to the state and lays it out; each remeasurement
 * applies the state's pending scroll, clamped to the list's ends. Items it is asked to prefetch
 * stay in [prefetched] until their prefetch is cancelled.
 */
class LazyListLayout(val state: LazyListState, private val itemSizes: IntArray, private val viewportSize: Int) :
    Remeasurement, LazyLayoutItemProvider, LazyLayoutPrefetchState.Prefetcher {
    val prefetched = mutableListOf<Int>()

    init {
        state.remeasurementModifier.onRemeasurementAvailable(this)
        state.prefetchState.prefetcher = this
        forceRemeasure()
    }

    override val itemCount: Int
        get() = itemSizes.size

    override fun getKey(index: Int): Any = index

    override fun getIndex(key: Any): Int = if (key is Int && key in itemSizes.indices) key else -1

    @Suppress("UNCHECKED_CAST")
    override fun forceRemeasure() {
        val position = state.layoutState
        // The result of state.scrollToItem is clamped to a valid index, or to 0 when the list is
        // empty.
        val firstIndex = state.scrollToItem(this, position.index.get()).coerceIn(0, maxOf(itemCount - 1, 0))
        val maxScroll = maxOf(itemSizes.sum() - viewportSize, 0)
        // before is the absolute pixel position, clamped to the scroll range. For example, sizes
        // 100, 100, 100 with a viewport of 150 and index 1 at offset 20 give before 120 and
        // maxScroll 150.
        val before = ((0 until firstIndex).sumOf { itemSizes[it] } + position.scrollOffset.get()).coerceIn(0, maxScroll)
        val after = (before - state.scrollToBeConsumed.roundToInt()).coerceIn(0, maxScroll)
        // Only the consumed part is subtracted, so a clamped remainder stays pending. In the
        // example, a pending 50 gives after 70 and leaves 0. A pending 200 gives after 0, consumes
        // 120 and leaves 80.
        state.scrollToBeConsumed -= before - after
        var index = 0
        var offset = after
        // Walks the item sizes to turn the position back into an index and an offset. Stopping at
        // the last item lets that item absorb any remainder. An after of 70 gives index 0 and
        // offset 70.
        while (index < itemCount - 1 && offset >= itemSizes[index]) {
            offset -= itemSizes[index++]
        }
        position.index.set(index)
        position.scrollOffset.set(offset)
        position.lastKnownFirstItemKey = if (itemCount > 0) getKey(index) else null
        position.nearestRangeState.update(index)
        val visible = mutableListOf<LazyListLayoutInfo.Item>()
        var start = -offset
        for (i in index until itemCount) {
            // Items are collected until one starts at or beyond the viewport's end.
            if (start >= viewportSize) break
            visible += LazyListLayoutInfo.Item(i, start, itemSizes[i])
            start += itemSizes[i]
        }
        (state.layoutInfoState as MutableState<Any?>).value = LazyListLayoutInfo(visible, itemCount)
        (state.canScrollBackwardState as MutableState<Any?>).value = after > 0
        (state.canScrollForwardState as MutableState<Any?>).value = after < maxScroll
        // This runs last, so first-layout waiters resume only after the layout info and the flags
        // are published.
        state.layoutAwaiter.onLaidOut()
    }

    override fun schedulePrefetch(constraints: Long, index: Int): LazyLayoutPrefetchState.PrefetchHandle {
        prefetched += index
        return object : LazyLayoutPrefetchState.PrefetchHandle {
            override fun cancel() {
                prefetched.remove(index)
            }
        }
    }
}
