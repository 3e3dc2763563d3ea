package app.lazylist

/** The items a lazy list shows ([e]) and how many it has ([a]). */
class x_2(private val visibleItems: List<Item>, private val totalItemsCount: Int) {
    fun e(): List<Item> = visibleItems

    fun a(): Int = totalItemsCount

    /** A shown item: its index, its start relative to the viewport's start, and its size. */
    data class Item(val index: Int, val offset: Int, val size: Int)
}
