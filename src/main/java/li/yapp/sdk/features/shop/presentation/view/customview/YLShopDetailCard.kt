/*
 * Shows the current shop's full details under the map, as a FrameLayout over a data-bound layout.
 * setCell hands the shop to YLShopDetailCardViewModel, then sets the visibilities, the favourite
 * star and the tag views itself. The view model holds this card as its callBack, through which
 * render fills the photos and entries and clickRouteButton opens the route. Photo taps go out
 * through onImageClick, and setImagePagerItem moves the photo pager from outside.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.databinding.ViewShopDetailCardBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLLink

/** The card under the shop map: the current shop's details, photos, tags, favourite mark and route button. */
class YLShopDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), YLShopDetailCardViewModel.CallBack {

    /**
     * Created with the card, not through a ViewModelProvider, so it lives and dies with this view.
     */
    val viewModel = YLShopDetailCardViewModel()
    /**
     * Inflated straight into this FrameLayout, since the attach argument is true.
     */
    val binding: ViewShopDetailCardBinding = ViewShopDetailCardBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called with the shop's photos and the one tapped. */
    var onImageClick: ((List<YLLink>, Int) -> Unit)? = null

    init {
        // Wired in init so that its callbacks already work on the first setCell.
        viewModel.callBack = this
        binding.setViewModel(viewModel)
    }

    /**
     * Without an owner, the binding's LiveData values do not reach the layout.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) = binding.setLifecycleOwner(owner)

    fun setCell(data: YLShopDetailData, isDetailData: Boolean) {
        // Must run first: the lines after it read latLng, isFavorite and tags from the view model.
        // Every call hides the progress indicator and shows the details.
        viewModel.setCell(data, isDetailData)
        viewModel.progressVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.VISIBLE
        // The route buttons appear only when the shop has a position.
        viewModel.buttonContainerVisibility.value = if (viewModel.latLng != null) View.VISIBLE else View.GONE
        binding.favorite.text = if (viewModel.isFavorite) "★" else "☆"
        // The old tag views are removed so that tags do not pile up from one shop to the next.
        binding.tags.removeAllViews()
        viewModel.tags.forEach { binding.tags.addView(tagView(it)) }
    }

    fun setImagePagerItem(index: Int) {
        // ViewPager clamps an index beyond its page count.
        binding.imagePager.currentItem = index
    }

    private fun tagView(tag: YLShopCell.YLShopTag) = TextView(context).apply {
        text = tag.title
        setTextColor(tag.textColor)
        setBackgroundColor(tag.backgroundColor)
        // Padding is in pixels.
        setPadding(8, 2, 8, 2)
    }

    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        // Without photos the photo list is hidden, but an adapter with zero pages is still set.
        viewModel.imageListVisibility.value = if (images.isEmpty()) View.GONE else View.VISIBLE
        binding.imagePager.adapter = ImageAdapter(images)
        binding.entries.removeAllViews()
        // Each entry becomes one line of its title and content; a null part shows as empty.
        cells.forEach { entry ->
            binding.entries.addView(TextView(context).apply { text = "${entry.title.orEmpty()}  ${entry.content.orEmpty()}" })
        }
    }

    /** Hands the shop's position to a maps app for the route there. */
    override fun clickRouteButton(latLng: LatLng) {
        // Builds a Google Maps directions URL with the destination as "latitude,longitude";
        // whichever app handles ACTION_VIEW for it opens.
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}")
        // NEW_TASK lets this start from a view context that may not be an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Each page is a new ImageView that also serves as its own key.
     */
    private inner class ImageAdapter(private val images: List<YLLink>) : PagerAdapter() {
        override fun getCount() = images.size
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // position is captured per page, so the callback receives the tapped photo's
                // index.
                setOnClickListener { onImageClick?.invoke(images, position) }
            }
            container.addView(image)
            // The view is added before the load starts; Glide.with(image) ties the request to that
            // view's host.
            Glide.with(image).load(images[position].href).into(image)
            return image
        }
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
    }
}
