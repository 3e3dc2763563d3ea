/*
 * Builds the e-book detail view in code: a FrameLayout holding a hidden TextView with the
 * reload-error text, pinned to the bottom and wrapped in an ErrorBar. The ErrorBar exists only
 * between onCreateView and onDestroyView. showReloadDataErrorSnackbar uses it through a null-safe
 * call, so calling it while there is no view does nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.ErrorBar

/** The e-book detail screen. */
class YLBookDetailFragment : Fragment() {
    /**
     * Null before the view is created and after it is destroyed.
     */
    private var snackbar: ErrorBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val bar = TextView(inflater.context)
        bar.setText(R.string.reload_data_error)
        // The bar starts hidden.
        bar.visibility = View.GONE
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        snackbar = ErrorBar(bar)
        return root
    }

    override fun onDestroyView() {
        // Drops the ErrorBar built on this view so the fragment does not hold onto it after the
        // view is gone.
        snackbar = null
        super.onDestroyView()
    }

    /** Shows the load error bar at the bottom for a few seconds. */
    fun showReloadDataErrorSnackbar() {
        snackbar?.show()
    }
}
