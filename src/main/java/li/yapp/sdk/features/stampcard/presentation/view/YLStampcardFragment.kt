/*
 * Reacts to a stamp request's answer: a failed response is posted to the main looper as a
 * CommandRunnable that carries this fragment and the response. The @JvmStatic companion wrapper
 * lets Java code reach the private dialog method.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.callbacks.CommandRunnable
import remote.ApiResponse

/** The stamp card screen; a failed stamp request shows the stamp error dialog. */
class YLStampcardFragment : Fragment() {

    /** Handles the backend's answer to a stamp request. */
    fun onStampResponse(response: ApiResponse) {
        if (!response.isSuccessful) {
            Handler(Looper.getMainLooper()).post(CommandRunnable(10, this, response))
        }
    }

    private fun showStampErrorDialog(response: ApiResponse) {
        // requireContext throws IllegalStateException once the fragment is detached, so this only
        // works while it is attached.
        AlertDialog.Builder(requireContext())
            .setMessage(response.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun showStampErrorDialog(fragment: YLStampcardFragment, response: ApiResponse) =
            fragment.showStampErrorDialog(response)
    }
}
