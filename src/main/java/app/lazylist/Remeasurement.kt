/*
 * LazyListLayout implements this by recomputing its position and its layout info on each call.
 */
package app.lazylist

/** Measures and lays out its owner again right away. */
interface Remeasurement {
    fun forceRemeasure()
}
