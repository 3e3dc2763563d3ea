package li.yapp.sdk.config

import android.content.Context

/** App-wide settings of the app, read through a Context. */
class YLDefaultManager(private val context: Context)
