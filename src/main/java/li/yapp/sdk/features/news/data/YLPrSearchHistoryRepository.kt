/*
 * Search history repository, built from the local data source of that history.
 */
package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    prSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource,
)
