package k2

/** Receives the remeasurement of the layout it is attached to. */
interface u0_2 {
    fun onRemeasurementAvailable(remeasurement: t0_2)
}
