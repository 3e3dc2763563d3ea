/*
 * One shared no-op handle, so callers can cancel without checking whether a prefetch was ever
 * scheduled.
 */
package app.lazylist

/** The handle of a prefetch that was not scheduled; cancelling it does nothing. */
class UnscheduledPrefetchHandle private constructor() : LazyLayoutPrefetchState.PrefetchHandle {
    override fun cancel() {}

    companion object {
        @JvmField
        val INSTANCE: LazyLayoutPrefetchState.PrefetchHandle = UnscheduledPrefetchHandle()
    }
}
