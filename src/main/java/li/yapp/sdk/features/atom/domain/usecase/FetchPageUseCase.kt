/*
 * Needs an AtomPageRepository as a plain constructor parameter, kept as no property.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.features.atom.data.AtomPageRepository

class FetchPageUseCase(
    atomPageRepository: AtomPageRepository,
)
