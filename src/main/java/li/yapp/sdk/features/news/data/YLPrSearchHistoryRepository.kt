package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    private val yLPrSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource,
)
