/*
 * Runs the search-history DAO calls on Dispatchers.IO, so callers can suspend on the main thread
 * while Room does the work.
 */
package li.yapp.sdk.features.ecconnect.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

class EcConnectFreeWordSearchLocalDataSource(
    private val ecConnectSearchHistoryDao: EcConnectSearchHistoryDao,
) {
    suspend fun findLatestHistoriesOf(count: Int): List<EcConnectSearchHistory> =
        withContext(Dispatchers.IO) { ecConnectSearchHistoryDao.findLatest(count) }

    suspend fun saveHistory(keyword: String) = withContext(Dispatchers.IO) {
        // The id stays 0, so Room generates one. The unique keyword index plus the DAO's REPLACE
        // turns a repeated keyword into a fresh, newest row.
        ecConnectSearchHistoryDao.insert(EcConnectSearchHistory().also { it.keyword = keyword })
    }
}
