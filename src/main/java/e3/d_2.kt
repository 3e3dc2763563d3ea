package e3

/** A fixed density. */
data class d_2(override val density: Float, override val fontScale: Float) : c_2
