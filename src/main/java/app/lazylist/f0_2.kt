package app.lazylist

import g1.s1_2
import x0.c0_2

/**
 * Position of a lazy list: [a] the key of the first visible item, [c] its index, [d] the scroll
 * offset into it, [e] the items near it.
 */
class f0_2(index: Int, scrollOffset: Int) {
    var a: Any? = null
    val c = s1_2(index)
    val d = s1_2(scrollOffset)
    val e = c0_2(index)
}
