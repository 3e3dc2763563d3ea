/*
 * Holds the state of one shop detail card as LiveData fields for data binding, which setCell fills
 * from a YLShopDetailData. Each setCell call overwrites the text fields. The distance text is
 * rebuilt only when the shop id changes, and the color set is built only while designConfig is
 * empty. With isDetailData true, setCell also stores images, cells and the analytics screen and
 * passes images and cells to the CallBack, so callBack should be set before that call.
 * clickRouteButton forwards the stored LatLng to the same CallBack.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

class YLShopDetailCardViewModel {

    var location: Location? = null

    var shopName = MutableLiveData<String>()
    var shopSummary = MutableLiveData<String>()
    var shopAddress = MutableLiveData<String>()
    var shopDescription = MutableLiveData<String>()
    var shopDistance = MutableLiveData<String>()
    /**
     * The visibility fields start as View.GONE and progressVisibility starts as View.VISIBLE;
     * setCell leaves all of them untouched.
     */
    var buttonContainerVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var tags: List<YLShopCell.YLShopTag> = ArrayList()
    var showFavorite = MutableLiveData<Int>().apply { value = View.GONE }
    var isFavorite = false
    var images: List<YLLink> = ArrayList()
    var imageListVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var cells: List<YLShopJSON.Entry> = ArrayList()
    var detailVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var progressVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }

    class DesignConfig {
        val contentBackgroundColor = MutableLiveData<Int>()
        val backgroundColor = MutableLiveData<Int>()
        val shopNameColor = MutableLiveData<Int>()
        val shopAddressColor = MutableLiveData<Int>()
        val shopDescriptionColor = MutableLiveData<Int>()
        val shopDistanceColor = MutableLiveData<Int>()

        val buttonColor = MutableLiveData<Int>()
        val buttonImageColor = MutableLiveData<Int?>()
        val buttonTextColor = MutableLiveData<Int>()
        val slideBarColor = MutableLiveData<Int>()
    }

    var shopId = ""
    var latLng: LatLng? = null
    val designConfig = MutableLiveData<DesignConfig?>()

    var callBack: CallBack? = null
    var analyticsScreen: YLAnalyticsScreen? = null

    var analyticsEvent: YLAnalyticsEvent? = null

    fun setCell(data: YLShopDetailData, isDetailData:Boolean = false) {
        // Distance text is recomputed only when a different shop id arrives, so a repeat call for
        // the same shop keeps the old distance. A distanceString of 1.2 km becomes (1.2 km), and a
        // null or empty one gives an empty string.
        if(this.shopId != data.id) {
            var distance = data.locationDistance?.distanceString
            if (distance.isNullOrEmpty()) {
                distance = ""
            } else distance = "($distance)"
            this.shopDistance.value = distance
        }
        // Throws NullPointerException if data.designConfig is null. The DesignConfig is built from
        // the detail colors only while this.designConfig holds no value, so later calls keep the
        // first colors even when data carries others.
        val designType = data.designConfig!!
        var design = this.designConfig.value
        if (design == null) {
            design = DesignConfig()
            design.contentBackgroundColor.value = designType.contentBackgroundColor
            design.backgroundColor.value = designType.detailBackgroundColor
            design.shopNameColor.value = designType.detailNameColor
            design.shopAddressColor.value = designType.detailAddressColor
            design.shopDescriptionColor.value = designType.detailDescriptionColor
            design.shopDistanceColor.value = designType.detailDistanceColor
            design.buttonColor.value = designType.detailButtonColor
            design.buttonImageColor.value = designType.detailButtonImageColor
            design.buttonTextColor.value = designType.detailButtonTextColor
            design.slideBarColor.value = designType.detailSlideBarColor
            this.designConfig.value = design
        }
        this.shopId = data.id
        this.shopName.value = data.name
        this.shopSummary.value = data.summary
        this.shopAddress.value = data.address
        this.shopDescription.value = data.description
        this.showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        this.isFavorite = data.isFavorite
        this.tags = data.tags
        this.latLng = data.latLng

        // A null analyticsEvent in data keeps the previously stored event rather than clearing it.
        data.analyticsEvent?.also{
            this.analyticsEvent = it
        }

        // Images, cells and analyticsScreen are replaced only for detail data; render receives the
        // new lists, and the call is skipped if callBack is null.
        if(isDetailData) {
            this.images = data.images
            this.cells = data.cells
            this.analyticsScreen = data.analyticsScreen
            this.callBack?.render(this.images, this.cells)
        }
    }

    /**
     * Does nothing when latLng or callBack is null.
     */
    fun clickRouteButton(){
        this.latLng?.also {
            callBack?.clickRouteButton(it)
        }
    }

    interface CallBack{
        fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)
        fun clickRouteButton(latLng: LatLng)
    }

    companion object
}
