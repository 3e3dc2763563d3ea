package w0

import app.lazylist.LazyListLayoutInfo

/** Layout info of a lazy list that was not laid out yet. */
object a_2 {
    @JvmField
    val a = LazyListLayoutInfo(emptyList(), 0)
}
