/*
 * Runs the EC-connect item search. Only the free word of the SearchParam goes to YLService. The
 * whole response body is read as a string and parsed by a new Gson into SearchItem objects, and
 * runCatching turns anything thrown into a failed Result.
 */
package li.yapp.sdk.features.ecconnect.data

import com.google.gson.Gson
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.domain.entity.SearchItem
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository(
    private val service: YLService,
    searchItemMapper: SearchItemMapper,
    childQueryParamsMapper: ChildQueryParamsMapper,
) {
    /** The items found with [searchParam]; a failed request or answer is a failure. */
    suspend fun search(searchParam: SearchParam): Result<List<SearchItem>> = runCatching {
        // A JSON null or empty body makes fromJson return null, and toList then throws, so the
        // Result is a failure rather than an empty list.
        Gson().fromJson(service.searchEcConnectItems(searchParam.freeWord).string(), Array<SearchItem>::class.java).toList()
    }
}
