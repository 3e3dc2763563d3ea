/*
 * Takes a Context as a constructor parameter without keeping it.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class WebFormAutoCompleteSerializer(
    context: Context,
)
