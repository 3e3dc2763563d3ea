package p1

/** Saves a value of type T as a savable S and restores it from that. */
interface n_2<T, S> {
    fun save(value: T): S?

    fun restore(saved: S): T?
}
