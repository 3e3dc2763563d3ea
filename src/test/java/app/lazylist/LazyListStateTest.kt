/*
 * Tests LazyListState driven by LazyListLayout over fixed item heights. Scrolling consumes deltas
 * only up to the list's ends, updates the first index and offset, reports the visible items and
 * prefetches in the scroll direction. Saver keeps the position across save and restore, and a
 * start position past the end is clamped when the layout is attached.
 */
package app.lazylist

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LazyListStateTest {
    @Test
    fun scrollMovesTheListStopsAtTheEndsPrefetchesAndIsSaved() {
        val state = LazyListState()
        // Ten items of 100 in a 250 viewport: the content is 1000 tall, so the farthest scroll is
        // 1000 - 250 = 750.
        val list = LazyListLayout(state, IntArray(10) { 100 }, 250)
        // At the top, a backward delta is not consumed at all.
        assertEquals(0f, state.dispatchRawDelta(-50f), 0f)

        // Scroll 130 is item 1 at offset 30, and the viewport spans 130 to 380, covering items 1,
        // 2 and 3, with item 4 prefetched next.
        assertEquals(130f, state.dispatchRawDelta(130f), 0f)
        assertEquals(listOf(1, 30), listOf(state.layoutState.index.get(), state.layoutState.scrollOffset.get()))
        assertEquals(listOf(1, 2, 3), state.layoutInfo.visibleItemsInfo.map { it.index })
        assertEquals(listOf(4), list.prefetched)

        // Turning back cancels the prefetch ahead and prefetches the item before the first.
        assertEquals(-20f, state.dispatchRawDelta(-20f), 0f)
        // Scroll is now 110, item 1 at offset 10.
        assertEquals(listOf(0), list.prefetched)

        // Only 640 of 10000 remain before the end; past it nothing is consumed.
        assertEquals(640f, state.dispatchRawDelta(10000f), 0f)
        assertFalse(state.canScrollForward)
        assertEquals(0f, state.dispatchRawDelta(5f), 0f)
        // 750 = 7 × 100 + 50, so the end position is item 7 at offset 50.
        assertEquals(listOf(7, 50), listOf(state.layoutState.index.get(), state.layoutState.scrollOffset.get()))

        @Suppress("UNCHECKED_CAST")
        val saver = LazyListState.Saver as Saver<LazyListState, Any>
        val restored = saver.restore(saver.save(state)!!)!!
        assertEquals(listOf(7, 50), listOf(restored.layoutState.index.get(), restored.layoutState.scrollOffset.get()))
    }

    @Test
    fun aStartPastTheEndIsClampedWithoutChargingScroll() {
        val state = LazyListState(5, 0)
        LazyListLayout(state, IntArray(6) { 50 }, 150)
        // Six items of 50 in a 150 viewport allow at most 300 - 150 = 150 of scroll, which is item
        // 3 at offset 0, so index 5 clamps to 3.
        assertEquals(listOf(3, 0), listOf(state.layoutState.index.get(), state.layoutState.scrollOffset.get()))
        assertEquals(-10f, state.dispatchRawDelta(-10f), 0f)
        // Going back 10 from 150 gives 140, item 2 at offset 40, and the full -10 is consumed, so
        // the clamp used up no scroll.
        assertEquals(listOf(2, 40), listOf(state.layoutState.index.get(), state.layoutState.scrollOffset.get()))
    }
}
