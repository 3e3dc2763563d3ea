/*
 * Needs CatalogRemoteDataSource and CatalogMapper; CatalogUseCase takes it in turn.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogMapper

class CatalogRepository(
    catalogRemoteDataSource: CatalogRemoteDataSource,
    catalogMapper: CatalogMapper,
)
