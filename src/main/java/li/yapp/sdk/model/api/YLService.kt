/*
 * Retrofit endpoints, each a suspend function returning the raw ResponseBody, so callers parse the
 * JSON themselves and must close the body. Paths are relative to the Retrofit base URL, except
 * getPhotoFrame, whose @Url argument is used as the whole address. Retrofit leaves a null @Query
 * value out of the request.
 */
package li.yapp.sdk.model.api

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface YLService {
    /** The shop feed (li.yapp.sdk.features.shop.data.api.YLShopJSON). */
    @GET("shop")
    suspend fun getShop(): ResponseBody

    /** The ids of the user's favourite shops, a JSON array of strings. */
    @GET("favorite")
    suspend fun getFavoriteIds(): ResponseBody

    /** A photo-frame screen's frames (li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData). */
    @GET
    suspend fun getPhotoFrame(@Url url: String): ResponseBody

    /** The EC-connect items whose name contains the free word (all of them without one), a JSON array of {id, name}. */
    @GET("ecconnect/items")
    suspend fun searchEcConnectItems(@Query("freeWord") freeWord: String?): ResponseBody

    /** Makes the item a favourite; a refusal is an HTTP error. */
    @PUT("favorite/{id}")
    suspend fun addFavorite(@Path("id") id: String): ResponseBody

    /** Makes the item no longer a favourite; a refusal is an HTTP error. */
    @DELETE("favorite/{id}")
    suspend fun removeFavorite(@Path("id") id: String): ResponseBody

    /** The music playlist, a JSON array of tracks (li.yapp.sdk.features.music.data.YLMusicRemoteDataSource). */
    @GET("music")
    suspend fun getMusic(): ResponseBody
}
