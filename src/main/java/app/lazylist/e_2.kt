package app.lazylist

/** The scope in which [state] is scrolled by animation. */
class e_2(val state: LazyListState)
