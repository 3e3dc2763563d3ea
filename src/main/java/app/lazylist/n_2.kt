package app.lazylist

/** What a lazy list lays out beyond its bounds. */
class n_2
