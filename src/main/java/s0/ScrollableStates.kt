package s0

/** A scrollable state whose every delta goes to [consumeScrollDelta]. */
fun f(consumeScrollDelta: (Float) -> Float): v0_2 = object : v0_2 {
    private val scope = object : p0_2 {
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else consumeScrollDelta(pixels)
    }

    override var isScrollInProgress = false

    override fun dispatchRawDelta(delta: Float): Float = consumeScrollDelta(delta)

    override suspend fun scroll(scrollPriority: r0.u0_2, block: suspend p0_2.() -> Unit) {
        isScrollInProgress = true
        try {
            scope.block()
        } finally {
            isScrollInProgress = false
        }
    }
}
