/*
 * One Moshi instance without custom adapters is built when the object is first used and shared by
 * every call. getListJsonAdapter asks it for an adapter of List of clazz; String::class.java, for
 * example, yields a JsonAdapter for List of String.
 */
package li.yapp.sdk.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object YLMoshiUtil {
    private val moshi: Moshi = Moshi.Builder().build()

    /** A Moshi adapter for a JSON array of [clazz]. */
    fun <T> getListJsonAdapter(clazz: Class<T>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, clazz))
}
