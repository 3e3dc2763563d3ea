package li.yapp.sdk.core.presentation

import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.usecase.BillingUseCase

class BillingManager(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val coroutineDispatcher2: CoroutineDispatcher,
)
