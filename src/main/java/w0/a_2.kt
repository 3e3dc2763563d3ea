package w0

import app.lazylist.x_2

/** Layout info of a lazy list that was not laid out yet. */
object a_2 {
    @JvmField
    val a = x_2(emptyList(), 0)
}
