package k2

/** Measures and lays out its owner again right away. */
interface t0_2 {
    fun j()
}
