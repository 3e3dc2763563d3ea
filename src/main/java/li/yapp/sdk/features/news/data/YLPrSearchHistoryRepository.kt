package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    private val prSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource,
)
