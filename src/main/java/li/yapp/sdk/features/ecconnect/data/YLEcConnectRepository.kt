/*
 * Declares the EC-connect repository, built from the remote data source and an AppearanceMapper.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper

class YLEcConnectRepository(
    ecConnectRemoteDataSource: YLEcConnectRemoteDataSource,
    appearanceMapper: AppearanceMapper,
)
