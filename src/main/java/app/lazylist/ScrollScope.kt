package app.lazylist

/** The scope a scroll block runs in. */
interface ScrollScope {
    /** Scrolls by [pixels]; returns the part consumed. */
    fun scrollBy(pixels: Float): Float
}
