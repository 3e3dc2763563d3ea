package app.lazylist

/** The items a lazy list shows ([visibleItemsInfo]) and how many it has ([totalItemsCount]). */
class LazyListLayoutInfo(val visibleItemsInfo: List<Item>, val totalItemsCount: Int) {
    /** A shown item: its index, its start relative to the viewport's start, and its size. */
    data class Item(val index: Int, val offset: Int, val size: Int)
}
