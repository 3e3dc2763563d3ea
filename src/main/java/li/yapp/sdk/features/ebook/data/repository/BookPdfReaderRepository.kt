/*
 * Needs an OkHttpClient and a Context, neither kept as a property.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import okhttp3.OkHttpClient

class BookPdfReaderRepository(
    okHttpClient: OkHttpClient,
    context: Context,
)
