/*
 * Needs a Context to construct; BookReaderUseCase takes this repository.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context

class BookImageReaderRepository(
    context: Context,
)
