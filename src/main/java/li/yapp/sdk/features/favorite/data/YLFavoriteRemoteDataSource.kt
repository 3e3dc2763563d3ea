/*
 * Reads and writes favourites through YLService. The id list arrives as a JSON array and is parsed
 * with the injected Gson, and a JSON null body becomes an empty list.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson,
) {
    suspend fun getFavoriteIds(): List<String> =
        gson.fromJson(service.getFavoriteIds().string(), Array<String>::class.java)?.toList().orEmpty()

    /**
     * Picks the add or remove call by the flag, then closes the response body without reading it.
     */
    suspend fun setFavorite(id: String, isFavorite: Boolean) {
        (if (isFavorite) service.addFavorite(id) else service.removeFavorite(id)).close()
    }
}
