/*
 * Builds savers that store a value as a copied ArrayList and cast the saved object back to a list
 * on restore.
 */
package app.lazylist

/** Savers that keep a value as a list. */
object Savers {
    /** A saver that keeps a value as the list [save] makes and rebuilds it with [restore]. */
    fun <T, E> listSaver(save: (T) -> List<E>, restore: (List<E>) -> T?): Saver<T, Any> = object : Saver<T, Any> {
        override fun save(value: T): Any? = ArrayList(save(value))

        @Suppress("UNCHECKED_CAST")
        override fun restore(saved: Any): T? = restore(saved as List<E>)
    }
}
