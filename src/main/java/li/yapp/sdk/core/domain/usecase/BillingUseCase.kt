package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * Takes the billing client mapper and the launch-info repository as constructor parameters,
 * keeping neither.
 */
class BillingUseCase(
    billingClientMapper: BillingClientMapper,
    appLaunchInfoRepository: AppLaunchInfoRepository,
)
