/*
 * Implementations expose both values as read-only properties. DensityImpl is one with fixed
 * values.
 */
package app.lazylist

/** Pixels per dp and the font scale. */
interface Density {
    val density: Float
    val fontScale: Float
}
