/*
 * Declares CheckinUseCase, which takes a CheckinRepository but keeps no field.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository

class CheckinUseCase(
    checkinRepository: CheckinRepository,
)
