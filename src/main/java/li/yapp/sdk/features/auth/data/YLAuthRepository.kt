/*
 * Needs the auth remote source, AuthJSONMapper and YLService; none of them is kept as a property.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    authRemoteDataSource: YLAuthRemoteDataSource,
    authJSONMapper: AuthJSONMapper,
    service: YLService,
)
