package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    private val authRemoteDataSource: YLAuthRemoteDataSource,
    private val authJSONMapper: AuthJSONMapper,
    private val service: YLService,
)
