package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.Context

/** The app's message dialog; optional modules hand theirs in as one. */
open class YLMessageDialog(context: Context) : Dialog(context)
