/*
 * Holds the state of one shop list card as LiveData fields, which setCell fills from a
 * YLShopDetailData. On each call setCell overwrites name, summary, address, description, favorite
 * state, tags and the analytics event. It rebuilds the distance text only when the shop id changes
 * and builds the color set only while designConfig is empty. setCell never touches images or
 * cardElevation, which keep their initial empty list and 0F.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

class YLShopListCardViewModel(private val applicationConfig: Map<String, String>) {

    var location:Location? = null
    var isFavorite = false
    var analyticsEvent: YLAnalyticsEvent? = null

    var shopName = MutableLiveData<String>()
    private val shopSummary = MutableLiveData<String>()
    var shopAddress = MutableLiveData<String>()
    var shopDescription = MutableLiveData<String>()
    var shopDistance = MutableLiveData<String>()
    var tags: List<YLShopCell.YLShopTag> = ArrayList()
    var showFavorite = MutableLiveData<Int>().apply { value = View.GONE }
    var images: List<YLLink> = ArrayList()
    var cardElevation = MutableLiveData<Float>().apply { value = 0F }

    class DesignConfig{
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
    val designConfig = MutableLiveData<DesignConfig?>()

    fun setCell(data: YLShopDetailData) {
        // A new shop id recomputes the distance: a distanceString of 300 m gives (300 m), null or
        // empty gives an empty string, and the same id keeps the old text.
        if(this.shopId != data.id) {
            var distance = data.locationDistance?.distanceString
            if (distance.isNullOrEmpty()) {
                distance = ""
            } else distance = "($distance)"
            this.shopDistance.value = distance
        }
        // Throws NullPointerException when data.designConfig is null. The colors come from the
        // detail fields and are set once, while this.designConfig is still empty, so later data
        // with other colors does not change them.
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
        // Assigned even when null, so a missing event clears the previous one, unlike the detail
        // card, which keeps the old event.
        this.analyticsEvent = data.analyticsEvent
    }

    companion object
}
