/*
 * Constructed from a SearchBarHistoryDao, its only constructor argument.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(
    searchBarHistoryDao: SearchBarHistoryDao,
)
