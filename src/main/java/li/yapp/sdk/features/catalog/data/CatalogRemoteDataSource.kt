/*
 * Needs a YLService to construct; CatalogRepository takes this source.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.model.api.YLService

class CatalogRemoteDataSource(
    service: YLService,
)
