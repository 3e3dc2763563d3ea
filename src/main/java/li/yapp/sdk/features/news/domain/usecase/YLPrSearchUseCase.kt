package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository

class YLPrSearchUseCase(
    private val baseApplication: BaseApplication,
    private val prSearchRepository: YLPrSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
)
