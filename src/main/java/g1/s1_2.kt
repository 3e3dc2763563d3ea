package g1

/** A state holding an Int: [c] reads it, [l] replaces it. */
class s1_2(private var value: Int) {
    fun c(): Int = value

    fun l(value: Int) {
        this.value = value
    }
}
