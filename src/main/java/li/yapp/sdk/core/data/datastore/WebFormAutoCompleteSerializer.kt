package li.yapp.sdk.core.data.datastore

import android.content.Context

class WebFormAutoCompleteSerializer(
    private val context: Context,
)
