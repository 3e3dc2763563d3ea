/*
 * Packs two minimum sizes into one Long, with the width in the upper 32 bits and the height in the
 * lower 32 bits.
 */
package app.lazylist

/** Size limits for a child, packed into a Long. */
object Constraints {
    /**
     * The limits with [minWidth] in the high half and [minHeight] in the low half, maximum sizes
     * unbounded; bit 1 of [defaults] takes 0 for minWidth, bit 2 for minHeight.
     */
    @JvmStatic
    fun create(minWidth: Int, minHeight: Int, defaults: Int): Long {
        val width = if (defaults and 1 != 0) 0 else minWidth
        val height = if (defaults and 2 != 0) 0 else minHeight
        // For example, create(5, 7, 2) zeroes the height and returns 5 shl 32, which is
        // 21474836480. A negative height would sign-extend over the width bits.
        return (width.toLong() shl 32) or height.toLong()
    }
}
