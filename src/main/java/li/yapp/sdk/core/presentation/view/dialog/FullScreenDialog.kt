/*
 * Removes the title bar when the dialog is created, then in onStart, once the dialog exists,
 * stretches its window to MATCH_PARENT in both directions.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/** A dialog that fills the screen, with no title. */
open class FullScreenDialog : DialogFragment() {
    /**
     * The window feature must be requested before any content is set on the dialog, which is why
     * it is applied to the freshly created dialog here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onStart() {
        super.onStart()
        // Both dialog and window are null-checked, so a fragment without a dialog leaves its
        // layout untouched.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
