/*
 * Builds a ScrollableState that sends both raw deltas and scrollBy calls to one consuming
 * function. It flags a scroll as in progress while a block runs.
 */
package app.lazylist

/** A scrollable state whose every delta goes to [consumeScrollDelta]. */
fun ScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState = object : ScrollableState {
    private val scope = object : ScrollScope {
        // A NaN is reported as nothing consumed and never reaches the function. Raw deltas get no
        // such check.
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else consumeScrollDelta(pixels)
    }

    override var isScrollInProgress = false

    override fun dispatchRawDelta(delta: Float): Float = consumeScrollDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        isScrollInProgress = true
        try {
            scope.block()
        } finally {
            isScrollInProgress = false
        }
    }
}
