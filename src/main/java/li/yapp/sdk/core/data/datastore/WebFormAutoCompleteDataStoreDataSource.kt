/*
 * Takes a Context and the serializer as parameters, keeping neither.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class WebFormAutoCompleteDataStoreDataSource(
    context: Context,
    webFormAutoCompleteSerializer: WebFormAutoCompleteSerializer,
)
