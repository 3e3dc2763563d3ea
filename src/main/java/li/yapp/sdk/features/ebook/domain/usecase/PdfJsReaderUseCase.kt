/*
 * Needs only a BookPdfJsReaderRepository, taken as a plain parameter.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

class PdfJsReaderUseCase(
    bookPdfJsReaderRepository: BookPdfJsReaderRepository,
)
