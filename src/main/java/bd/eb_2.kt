package bd

import p1.n_2

/** Savers that keep a value as a list. */
object eb_2 {
    /** A saver that keeps a value as the list [save] makes and rebuilds it with [restore]. */
    fun <T, E> w(save: (T) -> List<E>, restore: (List<E>) -> T?): n_2<T, Any> = object : n_2<T, Any> {
        override fun save(value: T): Any? = ArrayList(save(value))

        @Suppress("UNCHECKED_CAST")
        override fun restore(saved: Any): T? = restore(saved as List<E>)
    }
}
