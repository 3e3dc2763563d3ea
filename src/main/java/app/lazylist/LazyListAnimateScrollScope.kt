package app.lazylist

/** The scope in which [state] is scrolled by animation. */
class LazyListAnimateScrollScope(val state: LazyListState)
