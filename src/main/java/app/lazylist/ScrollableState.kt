/*
 * A contract for scroll targets. Raw deltas apply at once, while scroll runs a block whose
 * scrollBy calls move the target. Both directions default to allowed.
 */
package app.lazylist

/** Something that can be scrolled by deltas. */
interface ScrollableState {
    /** Scrolls by [delta] at once; returns the part consumed. */
    fun dispatchRawDelta(delta: Float): Float

    val canScrollBackward: Boolean
        get() = true

    val canScrollForward: Boolean
        get() = true

    val isScrollInProgress: Boolean

    /** Runs [block], whose scrollBy calls scroll this. */
    suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}
