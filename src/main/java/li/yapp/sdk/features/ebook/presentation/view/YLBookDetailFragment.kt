package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R

/** The e-book detail screen. */
class YLBookDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Tells the user that the book's data could not be loaded. */
    fun showReloadDataErrorSnackbar() {
        val view = view ?: return
        Snackbar.make(view, R.string.reload_data_error, Snackbar.LENGTH_LONG).show()
    }
}
