/*
 * Declares the EC-connect detail use case, built from a YLEcConnectRepository.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

class YLEcConnectDetailUseCase(
    ecConnectRepository: YLEcConnectRepository,
)
