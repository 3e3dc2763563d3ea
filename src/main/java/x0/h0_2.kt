package x0

/** Prefetching of a lazy layout: [a] is the layout's prefetcher once it is attached. */
class h0_2 {
    var a: Prefetcher? = null

    /** Composes and measures items ahead of their use. */
    interface Prefetcher {
        /** Prefetches the item at [index] with [constraints]; the handle cancels it. */
        fun c(constraints: Long, index: Int): a_2
    }

    /** A scheduled prefetch. */
    interface a_2 {
        fun cancel()
    }
}
