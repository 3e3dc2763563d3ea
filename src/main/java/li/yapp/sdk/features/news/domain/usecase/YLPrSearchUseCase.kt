/*
 * Search use case, built from the application, the search repository and the search history
 * repository it draws on.
 */
package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository

class YLPrSearchUseCase(
    baseApplication: BaseApplication,
    prSearchRepository: YLPrSearchRepository,
    prSearchHistoryRepository: YLPrSearchHistoryRepository,
)
