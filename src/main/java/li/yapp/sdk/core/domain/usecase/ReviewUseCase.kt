package li.yapp.sdk.core.domain.usecase

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository

/**
 * Takes the review repository, a dispatcher, a Date-returning function and the DataHub proxy; the
 * function type lets each call produce a fresh Date instead of one fixed at construction.
 */
class ReviewUseCase(
    reviewRepository: ReviewRepository,
    coroutineDispatcher: CoroutineDispatcher,
    date: () -> Date,
    yappliDataHubProxy: YappliDataHubProxy,
)
