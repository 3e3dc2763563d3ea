/*
 * A plain mutable Int holder whose reads and writes go straight to the field.
 */
package app.lazylist

/** A state holding an Int: [get] reads it, [set] replaces it. */
class MutableIntState(private var value: Int) {
    fun get(): Int = value

    fun set(value: Int) {
        this.value = value
    }
}
