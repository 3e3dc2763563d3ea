package app.lazylist

/** A fixed density. */
data class DensityImpl(override val density: Float, override val fontScale: Float) : Density
