/*
 * Needs a YLService; PdfJsReaderUseCase takes this repository.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.model.api.YLService

class BookPdfJsReaderRepository(
    service: YLService,
)
