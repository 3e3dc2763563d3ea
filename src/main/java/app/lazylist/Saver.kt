/*
 * A two-way conversion contract in which both save and restore may return null.
 */
package app.lazylist

/** Saves a value of type T as a savable S and restores it from that. */
interface Saver<T, S> {
    fun save(value: T): S?

    fun restore(saved: S): T?
}
