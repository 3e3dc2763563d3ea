package app.lazylist

/** The items a lazy layout keeps composed while they are pinned. */
class LazyLayoutPinnedItemList
