package app.lazylist

/** What a lazy list lays out beyond its bounds. */
class LazyLayoutBeyondBoundsInfo
