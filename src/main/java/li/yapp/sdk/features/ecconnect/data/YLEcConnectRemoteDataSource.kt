/*
 * Declares the EC-connect remote data source, built with a YLService.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.model.api.YLService

class YLEcConnectRemoteDataSource(
    service: YLService,
)
