package li.yapp.sdk.core.presentation

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

/**
 * Takes ReviewUseCase as a parameter without keeping it.
 */
class ReviewDialogManager(
    reviewUseCase: ReviewUseCase,
)
