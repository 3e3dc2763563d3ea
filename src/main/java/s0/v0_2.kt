package s0

/** Something that can be scrolled by deltas. */
interface v0_2 {
    /** Scrolls by [delta] at once; returns the part consumed. */
    fun dispatchRawDelta(delta: Float): Float

    val canScrollBackward: Boolean
        get() = true

    val canScrollForward: Boolean
        get() = true

    val isScrollInProgress: Boolean

    /** Runs [block], whose scrollBy calls scroll this. */
    suspend fun scroll(scrollPriority: r0.u0_2, block: suspend p0_2.() -> Unit)
}
