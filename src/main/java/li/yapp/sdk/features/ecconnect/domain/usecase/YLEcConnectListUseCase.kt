/*
 * Declares the EC-connect list use case, built from a YLEcConnectRepository.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

class YLEcConnectListUseCase(
    ecConnectRepository: YLEcConnectRepository,
)
