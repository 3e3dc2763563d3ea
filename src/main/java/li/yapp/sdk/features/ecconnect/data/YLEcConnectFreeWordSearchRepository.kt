/*
 * Passes the free-word search history calls straight to the local data source, with no caching or
 * mapping of its own.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory

class YLEcConnectFreeWordSearchRepository(
    private val ecConnectFreeWordSearchLocalDataSource: EcConnectFreeWordSearchLocalDataSource,
) {
    /** The [count] latest searched keywords, newest first. */
    suspend fun findLatestHistoriesOf(count: Int): List<EcConnectSearchHistory> =
        ecConnectFreeWordSearchLocalDataSource.findLatestHistoriesOf(count)

    /**
     * Saving a keyword that is already stored moves it to the front of findLatestHistoriesOf.
     */
    suspend fun saveHistory(keyword: String) = ecConnectFreeWordSearchLocalDataSource.saveHistory(keyword)

    companion object
}
