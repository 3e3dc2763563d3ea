/*
 * Local data source of the news search history, built on its Room DAO.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

class YLPrSearchHistoryLocalDataSource(
    newsSearchHistoryDao: NewsSearchHistoryDao,
)
