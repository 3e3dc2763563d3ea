package app.lazylist

import g1.c2_2
import k2.t0_2
import x0.h0_2
import kotlin.math.roundToInt

/**
 * The lazy list a [LazyListState] scrolls: items of fixed sizes (keyed by index) in a viewport of
 * [viewportSize] pixels. Creating it attaches it to the state and lays it out; each remeasurement
 * applies the state's pending scroll, clamped to the list's ends. Items it is asked to prefetch
 * stay in [prefetched] until their prefetch is cancelled.
 */
class LazyListLayout(val state: LazyListState, private val itemSizes: IntArray, private val viewportSize: Int) :
    t0_2, LazyLayoutItemProvider, h0_2.Prefetcher {
    val prefetched = mutableListOf<Int>()

    init {
        state.remeasurementModifier.onRemeasurementAvailable(this)
        state.prefetchState.a = this
        j()
    }

    override val itemCount: Int
        get() = itemSizes.size

    override fun getKey(index: Int): Any = index

    override fun getIndex(key: Any): Int = if (key is Int && key in itemSizes.indices) key else -1

    @Suppress("UNCHECKED_CAST")
    override fun j() {
        val position = state.layoutState
        val firstIndex = state.scrollToItem(this, position.index.c()).coerceIn(0, maxOf(itemCount - 1, 0))
        val maxScroll = maxOf(itemSizes.sum() - viewportSize, 0)
        val before = ((0 until firstIndex).sumOf { itemSizes[it] } + position.scrollOffset.c()).coerceIn(0, maxScroll)
        val after = (before - state.scrollToBeConsumed.roundToInt()).coerceIn(0, maxScroll)
        state.scrollToBeConsumed -= before - after
        var index = 0
        var offset = after
        while (index < itemCount - 1 && offset >= itemSizes[index]) {
            offset -= itemSizes[index++]
        }
        position.index.l(index)
        position.scrollOffset.l(offset)
        position.lastKnownFirstItemKey = if (itemCount > 0) getKey(index) else null
        position.nearestRangeState.i(index)
        val visible = mutableListOf<LazyListLayoutInfo.Item>()
        var start = -offset
        for (i in index until itemCount) {
            if (start >= viewportSize) break
            visible += LazyListLayoutInfo.Item(i, start, itemSizes[i])
            start += itemSizes[i]
        }
        (state.layoutInfoState as c2_2<Any?>).value = LazyListLayoutInfo(visible, itemCount)
        (state.canScrollBackwardState as c2_2<Any?>).value = after > 0
        (state.canScrollForwardState as c2_2<Any?>).value = after < maxScroll
        state.layoutAwaiter.b()
    }

    override fun c(constraints: Long, index: Int): h0_2.a_2 {
        prefetched += index
        return object : h0_2.a_2 {
            override fun cancel() {
                prefetched.remove(index)
            }
        }
    }
}
