/*
 * Draws on three repositories (the general reader, PDF and image ones) plus a Context. All four
 * must exist before it, and none is stored as a property.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository

class BookReaderUseCase(
    context: Context,
    bookReaderRepository: BookReaderRepository,
    bookPdfReaderRepository: BookPdfReaderRepository,
    bookImageReaderRepository: BookImageReaderRepository,
)
