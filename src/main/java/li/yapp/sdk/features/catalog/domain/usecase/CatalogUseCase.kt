/*
 * Last of the chain of remote source, repository and use case; needs a CatalogRepository.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository

class CatalogUseCase(
    catalogRepository: CatalogRepository,
)
