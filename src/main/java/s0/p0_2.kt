package s0

/** The scope a scroll block runs in. */
interface p0_2 {
    /** Scrolls by [pixels]; returns the part consumed. */
    fun scrollBy(pixels: Float): Float
}
