/*
 * Constructed from a SearchBarHistoryLocalDataSource, its only constructor argument.
 */
package li.yapp.sdk.features.freelayout.data

class SearchBarHistoryRepository(
    searchBarHistoryLocalDataSource: SearchBarHistoryLocalDataSource,
)
