package li.yapp.sdk.core.domain.usecase

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository

class ReviewUseCase(
    private val reviewRepository: ReviewRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val date: () -> Date,
    private val yappliDataHubProxy: YappliDataHubProxy,
)
