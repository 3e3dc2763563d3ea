/*
 * Runs the shop screen. It owns YLShopViewModel, which holds the shops from the backend, and
 * YLShopListViewModel, which holds the searchable sectioned list. It draws the list through
 * YLShopSectionAdapter and embeds YLShopMapFragment as a child. When shopData arrives, the list
 * sections are rebuilt from the view model's favourite, nearest and prefecture slices, and the
 * same shops go to the map; a failed request gives the map an empty list. Row taps, search cancel
 * and finished favourite changes come back through the view models' callbacks and are passed on to
 * the map fragment.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CommandRunnable
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop screen: the shop list (favourites, nearest, prefectures) with its search bar above the
 * shop map. Its shops come from the backend; their favourite flags follow the backend's favourites.
 */
class YLShopFragment : Fragment(), YLShopListViewModel.CallBack, YLShopViewModel.CallBack {

    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives view recreation and keeps
     * shopData across configuration changes.
     */
    lateinit var viewModel: YLShopViewModel
        private set
    lateinit var listViewModel: YLShopListViewModel
        private set
    /**
     * Recreated with each view; it draws the rows into shop_rows.
     */
    lateinit var sectionAdapter: YLShopSectionAdapter
    private lateinit var searchText: EditText

    enum class MapTransitionType { Map, List }

    /**
     * Looked up in the child fragment manager on every access, so it is null whenever no
     * YLShopMapFragment sits in shop_map_container. Every caller guards it with ?.
     */
    val mapFragment: YLShopMapFragment?
        get() = childFragmentManager.findFragmentById(R.id.shop_map_container) as? YLShopMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = YappliApplication.component
        // The application component supplies the favourite use case, the service and Gson that the
        // factory passes to the view model.
        viewModel = ViewModelProvider(this, YLShopViewModel.Factory(component.favoriteUseCase.get(), component.service(), component.gson()))[YLShopViewModel::class.java]
        listViewModel = ViewModelProvider(this, YLShopListViewModel.Factory(YLShopListUseCase()))[YLShopListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_shop, container, false)
        searchText = root.findViewById<EditText>(R.id.search_text)!!
        sectionAdapter = YLShopSectionAdapter(root.findViewById<LinearLayout>(R.id.shop_rows)!!, listViewModel)
        // The callbacks are set again on every view creation because the view models outlive the
        // fragment's view.
        listViewModel.callback = this
        viewModel.callBack = this
        // Each new list from listViewModel replaces every row in the adapter.
        listViewModel.cells.observe(viewLifecycleOwner) { sectionAdapter.setCells(it) }
        listViewModel.designConfig.contentBackgroundColor.observe(viewLifecycleOwner) { root.setBackgroundColor(it) }
        listViewModel.designConfig.searchBarBackgroundColor.observe(viewLifecycleOwner) {
            root.findViewById<View>(R.id.search_bar)!!.setBackgroundColor(it)
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit refilters the list. A null Editable becomes the empty filter, which shows
            // all rows.
            override fun afterTextChanged(s: Editable?) = listViewModel.filter(s?.toString().orEmpty())
        })
        root.findViewById<View>(R.id.search_cancel)!!.setOnClickListener { listViewModel.onCancelClick() }
        // The list is rebuilt from viewModel.cells, which requestShop sets before posting
        // shopData, and the map then receives those same cells.
        viewModel.shopData.observe(viewLifecycleOwner) { data ->
            listViewModel.setDesignConfig(data.designConfig)
            updateList()
            mapFragment?.setShops(viewModel.cells, data.applicationDesignConfig)
        }
        // A failure still calls setShops, so the map shows its empty message instead of waiting
        // for shops.
        viewModel.requestFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) mapFragment?.setShops(emptyList(), emptyMap())
        }
        // A request is made only when no data is held yet. A recreated view reuses the view
        // model's shopData, whose observer receives the held value again, so no second request
        // goes out.
        if (viewModel.shopData.value == null) {
            // The location has to be set first, because requestShop reads it to work out the
            // distances and the nearest shops.
            viewModel.location = lastKnownLocation()
            viewModel.requestShop()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Added only on first creation; after recreation the child fragment manager restores the
        // map fragment itself. commitNow adds it synchronously, so mapFragment can find it by the
        // time the observers deliver data.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.shop_map_container, YLShopMapFragment()).commitNow()
        }
    }

    /**
     * Reads the three slices from viewModel.cells at call time, so the list reflects the current
     * favourite flags.
     */
    private fun updateList() =
        listViewModel.setCells(viewModel.favoriteCells(), viewModel.nearestCells(), viewModel.prefCells())

    /**
     * Returns null without the fine location permission. Otherwise it returns the last GPS fix,
     * falling back to the network provider's, and either may be null. No fresh fix is requested.
     */
    private fun lastKnownLocation(): Location? {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /** A tapped row makes its shop current on the map. */
    override fun onShopCellClick(cell: YLShopListCell) {
        mapFragment?.showShop(cell.shop.id)
    }

    /** Cancel clears the search text, and with it the filter. */
    override fun onCancelClick() {
        // setText fires afterTextChanged, which refilters with the empty string and so shows every
        // row again.
        searchText.setText("")
    }

    /**
     * After a favourite change, this rebuilds the list sections and updates the flag in the map
     * view model. It then redraws the cards, which CardAdapter fully rebuilds because it returns
     * POSITION_NONE, and refills the detail card.
     */
    override fun finishFavorite(id: String, isFavorite: Boolean) {
        updateList()
        mapFragment?.viewModel?.setFavorite(id, isFavorite)
        mapFragment?.binding?.shopList?.adapter?.notifyDataSetChanged()
        mapFragment?.requestDetail()
    }

    /** Rebuilds the rows of [cell]'s section. */
    fun updateSection(cell: YLShopListCell) {
        // Posted to the view's queue so it runs after the current event, with 9, this fragment and
        // the cell. Nothing happens once the view is gone.
        view?.post(CommandRunnable(9, this, cell))
    }

    fun sendEventForShopMapPin(category: String?, label: String?) {
        // Only logs the category and label.
        Log.i(TAG, "shop map pin: category=$category label=$label")
    }

    companion object {
        private const val TAG = "YLShopFragment"
    }
}
