package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper

class YLEcConnectRepository(
    private val ecConnectRemoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
)
