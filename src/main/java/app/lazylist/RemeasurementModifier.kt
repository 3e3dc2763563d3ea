/*
 * The callback through which a layout hands over its Remeasurement, as LazyListLayout does when it
 * is created.
 */
package app.lazylist

/** Receives the remeasurement of the layout it is attached to. */
interface RemeasurementModifier {
    fun onRemeasurementAvailable(remeasurement: Remeasurement)
}
