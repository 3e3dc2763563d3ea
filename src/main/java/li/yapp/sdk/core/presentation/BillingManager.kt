package li.yapp.sdk.core.presentation

import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.usecase.BillingUseCase

/**
 * Takes the billing use case, the launch-info repository and two separate CoroutineDispatchers as
 * constructor parameters, keeping none of them as properties.
 */
class BillingManager(
    billingUseCase: BillingUseCase,
    appLaunchInfoRepository: AppLaunchInfoRepository,
    coroutineDispatcher: CoroutineDispatcher,
    coroutineDispatcher2: CoroutineDispatcher,
)
