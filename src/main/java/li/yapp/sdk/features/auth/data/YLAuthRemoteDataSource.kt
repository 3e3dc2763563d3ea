package li.yapp.sdk.features.auth.data

import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(
    private val service: YLService,
) {
    companion object
}
