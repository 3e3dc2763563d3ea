/*
 * Declares the e-book use case, built from a YLBookRepository.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository

class YLBookUseCase(
    bookRepository: YLBookRepository,
)
