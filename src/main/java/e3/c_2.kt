package e3

/** Pixels per dp and the font scale. */
interface c_2 {
    val density: Float
    val fontScale: Float
}
