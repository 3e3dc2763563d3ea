/*
 * Holds the prefetcher slot that a layout fills when it is attached, plus the contracts for
 * scheduling one prefetch and cancelling it.
 */
package app.lazylist

/** Prefetching of a lazy layout: [prefetcher] is the layout's prefetcher once it is attached. */
class LazyLayoutPrefetchState {
    var prefetcher: Prefetcher? = null

    /** Composes and measures items ahead of their use. */
    interface Prefetcher {
        /** Prefetches the item at [index] with [constraints]; the handle cancels it. */
        fun schedulePrefetch(constraints: Long, index: Int): PrefetchHandle
    }

    /** A scheduled prefetch. */
    interface PrefetchHandle {
        fun cancel()
    }
}
