/*
 * Listens on the child fragment manager, so only results that child fragments set for REQUEST_KEY
 * arrive. The listener is a BottomSheetResultListener built with this dialog and tied to the
 * dialog's lifecycle: results are delivered while it is at least started and dropped once it is
 * destroyed.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.callbacks.BottomSheetResultListener

/**
 * The base of the bottom-sheet dialogs that show a fragment; the fragment closes the sheet by
 * setting the result "close" under [BUNDLE_KEY] for [REQUEST_KEY].
 */
open class YLFragmentBaseBottomSheetDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new registration for the same key replaces the previous listener, so a recreated
        // dialog takes over REQUEST_KEY.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this, BottomSheetResultListener(this))
    }

    companion object {
        const val REQUEST_KEY = "bottom_sheet_request_key"
        const val BUNDLE_KEY = "tabwebview_bundle_key"
    }
}
