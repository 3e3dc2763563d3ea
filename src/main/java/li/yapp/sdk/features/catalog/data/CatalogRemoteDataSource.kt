package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.model.api.YLService

class CatalogRemoteDataSource(
    private val service: YLService,
)
