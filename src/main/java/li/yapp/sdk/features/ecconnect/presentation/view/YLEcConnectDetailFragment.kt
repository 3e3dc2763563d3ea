/*
 * Shows one item's id and a favourite button backed by YLEcConnectDetailViewModel. The view model
 * is built per fragment through a factory with the favourite use case and the item id from the
 * arguments. The fragment registers itself as the view model's Callback so a favourite error can
 * show the error bar. It asks for the favourite flag only when the view model does not know it
 * yet. The button follows the isFavorite LiveData.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.ErrorBar
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel

/** An EC-connect item's detail: its favourite button, which is off while the flag is unknown. */
class YLEcConnectDetailFragment : Fragment(), YLEcConnectDetailViewModel.Callback {
    lateinit var viewModel: YLEcConnectDetailViewModel
        private set
    private var snackbar: ErrorBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not made with newInstance, and the !!
        // throws when the id is missing.
        val factory = YLEcConnectDetailViewModel.Factory(
            YappliApplication.component.favoriteUseCase.get(), requireArguments().getString(ARG_ITEM_ID)!!,
        )
        viewModel = ViewModelProvider(this, factory)[YLEcConnectDetailViewModel::class.java]
        // Set again on every onCreate, so a view model kept across recreation points at the
        // current fragment, not a destroyed one.
        viewModel.callback = this
        // A kept view model that already holds a flag, as after a rotation, is not asked to load
        // it again.
        if (viewModel.isFavorite.value == null) {
            viewModel.loadFavoriteStatus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_ec_connect_detail, container, false)
        root.findViewById<TextView>(R.id.ec_connect_detail_item_id)!!.text = viewModel.itemId
        val favorite = root.findViewById<Button>(R.id.ec_connect_detail_favorite)!!
        favorite.setOnClickListener { viewModel.onFavoriteClick() }
        // Tied to the view's lifecycle, so updates stop touching the button once its view is
        // destroyed.
        viewModel.isFavorite.observe(viewLifecycleOwner) {
            // Example: null leaves the button disabled with the plain label, true enables it with
            // the "on" label, and false enables it with the plain label.
            favorite.isEnabled = it != null
            favorite.setText(if (it == true) R.string.ec_connect_favorite_on else R.string.ec_connect_favorite)
        }
        snackbar = ErrorBar(root.findViewById<View>(R.id.ec_connect_detail_snackbar)!!)
        return root
    }

    override fun onDestroyView() {
        // Drops the ErrorBar built on this view. Until the next view exists,
        // showFavoriteErrorSnackbar does nothing.
        snackbar = null
        super.onDestroyView()
    }

    /** Shows the error bar at the bottom for a few seconds. */
    override fun showFavoriteErrorSnackbar() {
        snackbar?.show()
    }

    companion object {
        private const val ARG_ITEM_ID = "itemId"

        /**
         * The id goes into the arguments bundle, which the fragment manager restores on
         * recreation, so onCreate can always read it back.
         */
        fun newInstance(itemId: String) = YLEcConnectDetailFragment().apply {
            arguments = Bundle().apply { putString(ARG_ITEM_ID, itemId) }
        }
    }
}
