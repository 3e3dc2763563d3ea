package li.yapp.sdk.model.api

import okhttp3.ResponseBody
import retrofit2.http.GET

interface YLService {
    /** The shop feed (li.yapp.sdk.features.shop.data.api.YLShopJSON). */
    @GET("shop")
    suspend fun getShop(): ResponseBody

    /** The ids of the user's favourite shops, a JSON array of strings. */
    @GET("favorite")
    suspend fun getFavoriteIds(): ResponseBody
}
