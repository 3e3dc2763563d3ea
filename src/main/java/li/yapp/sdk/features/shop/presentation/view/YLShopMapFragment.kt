/*
 * Shows the map half of the shop screen: a GoogleMap with one marker per shop, a ViewPager of
 * YLShopListCard cards, and a YLShopDetailCard for the current shop, all driven by
 * YLShopMapViewModel. The parent fragment pushes shops in through setShops, and the view model's
 * cells observer then places markers, rebuilds the pager and fills the detail card. Paging, marker
 * taps and showShop all go through viewModel.currentIndex, which keeps the pager and the detail
 * card on the same shop. binding and shopDetailCard exist only between onCreateView and
 * onDestroyView, which is why they are nullable.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callbacks.CallbackForwarder
import app.callbacks.LifecycleRunnable
import app.callbacks.ViewRunnable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel

/**
 * The shop map of the shop screen: a marker per shop on the map, the shops' cards in a pager, the
 * current shop's detail card, and the photo viewer opened from it. The map's initial bounds are in the view model.
 */
class YLShopMapFragment : Fragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Exposed as a field so that YLShopFragment can reach the pager's adapter; null outside the
     * view's lifetime.
     */
    @JvmField
    var binding: FragmentShopMapBinding? = null

    /**
     * Has the same lifetime as binding, so every use goes through ?.
     */
    @JvmField
    var shopDetailCard: YLShopDetailCard? = null

    /**
     * Scoped to this fragment, so the cells and the current index survive view recreation.
     */
    lateinit var viewModel: YLShopMapViewModel
        private set

    var mapTransitionType = YLShopFragment.MapTransitionType.Map

    /**
     * Kept so that cards built later by CardAdapter use the config from the latest setShops.
     */
    private var applicationDesignConfig: Map<String, String> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, YLShopMapViewModel.Factory(YLShopMapUseCase()))[YLShopMapViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopMapBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        val card = binding.shopDetailCard
        shopDetailCard = card
        card.setLifecycleOwner(viewLifecycleOwner)
        // Opens the photo viewer at the tapped image. It is shown in the child fragment manager so
        // that the result listener below receives its dismissal.
        card.onImageClick = { images, index ->
            YLPhotoPagerDialog.newInstance(images, index).show(childFragmentManager, PHOTO_DIALOG_TAG)
        }
        // The photo viewer's last page becomes the card's current photo.
        childFragmentManager.setFragmentResultListener(YLPhotoPagerDialog.DIALOG_DISMISS_REQUEST_KEY, viewLifecycleOwner, CallbackForwarder(this))
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stored at once so getCurrentCell follows the pager. The rest of the work is
                // posted to run after this callback, as a LifecycleRunnable given 7 and this
                // fragment.
                viewModel.currentIndex = position
                view?.post(LifecycleRunnable(7, this@YLShopMapFragment))
            }
        })
        // Marker taps arrive in onMarkerClick.
        binding.map.setOnMarkerClickListener(this)
        // Runs for each new cell list. Markers are only added here; setShops removes the old ones
        // beforehand through clearAllMarker.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            // A marker per shop, tagged with the shop's index.
            cells.forEachIndexed { index, cell ->
                cell.latLng?.let { cell.marker = binding.map.addMarker(MarkerOptions().position(it)).apply { tag = index } }
            }
            // A new adapter on each list rebuilds every card from the new cells.
            binding.shopList.adapter = CardAdapter(cells)
            // Restores the current page, so a currentIndex of 2 shows the third card;
            // requestDetail then shows that same shop in the detail card.
            binding.shopList.currentItem = viewModel.currentIndex
            requestDetail()
        }
        return binding.root
    }

    /** Shows [cells] (with [selectionIndex] current), or the empty message when there are none. */
    fun setShops(cells: List<YLShopCell>, applicationDesignConfig: Map<String, String>, selectionIndex: Int = 0) {
        // Stored before setCells so that cards built from the new cells use the new config.
        this.applicationDesignConfig = applicationDesignConfig
        viewModel.setDesignConfig(applicationDesignConfig)
        viewModel.setShopListVisibility(cells.isNotEmpty())
        // An empty list hides the shop pager and shows the empty message; any shops reverse both.
        viewModel.emptyMessageVisibility.value = if (cells.isEmpty()) View.VISIBLE else View.GONE
        // Old markers go before the new cells are set, so the cells observer draws markers for the
        // new shops only.
        viewModel.clearAllMarker()
        viewModel.setCells(cells, selectionIndex)
    }

    /** Makes the shop [id] current. */
    fun showShop(id: String) {
        // getIndex gives a negative value for an unknown id, and then nothing changes.
        val index = viewModel.getIndex(id)
        if (index < 0) return
        viewModel.currentIndex = index
        // Setting currentItem also fires onPageSelected when the page actually changes.
        binding?.shopList?.currentItem = index
        requestDetail()
    }

    /** Shows the current shop's details in the card. */
    fun requestDetail() {
        // Does nothing when there is no current shop, for example when the list is empty.
        val cell = viewModel.getCurrentCell() ?: return
        shopDetailCard?.setCell(cell, true)
    }

    /** A tapped marker (its tag is its shop's index) pages the list to its shop. */
    override fun onMarkerClick(marker: Marker): Boolean {
        // The tap is handled later through the view's queue, as a ViewRunnable given 8, this
        // fragment and the marker. Returning true stops the map's default handling, which would
        // move the camera to the marker and open its info window.
        view?.post(ViewRunnable(8, this, marker))
        return true
    }

    fun removeProgress() {
        // Hides the detail card's progress indicator; does nothing once the view is gone.
        shopDetailCard?.viewModel?.progressVisibility?.value = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so its markers are cleared here. binding and the card
        // are dropped so the destroyed view is not kept alive.
        viewModel.clearAllMarker()
        binding = null
        shopDetailCard = null
    }

    /**
     * A pager adapter over a fixed list of shops. Each page is a new YLShopListCard, and the card
     * view itself serves as the page's key.
     */
    private inner class CardAdapter(private val cells: List<YLShopDetailData>) : PagerAdapter() {
        override fun getCount() = cells.size
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
        /**
         * Makes notifyDataSetChanged rebuild every card, which finishFavorite relies on to show
         * the new flags.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE // cards are made anew from the cells
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            YLShopListCard(container.context, applicationDesignConfig).also {
                it.setCell(cells[position])
                container.addView(it)
            }
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
    }

    companion object {
        private const val PHOTO_DIALOG_TAG = "YLPhotoPagerDialog"
    }
}
