/*
 * Builds one pager card of the map's shop list in code, as a vertical LinearLayout of TextViews.
 * setCell hands the shop to YLShopListCardViewModel and then copies its values into the views
 * once. Later changes to the view model's LiveData therefore do not appear until setCell runs
 * again.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/** One card of the pager of shops under the map: name, address, description, distance, tags and favourite mark. */
class YLShopListCard(context: Context, applicationConfig: Map<String, String>) : LinearLayout(context) {

    val viewModel = YLShopListCardViewModel(applicationConfig)
    val shopName = TextView(context)
    val shopAddress = TextView(context)
    val shopDescription = TextView(context)
    val shopDistance = TextView(context)
    val favorite = TextView(context)
    val tags = LinearLayout(context)

    init {
        orientation = VERTICAL
        setPadding(16, 8, 16, 8)
        // Children are added in display order: name, distance, favourite mark, address,
        // description, tags.
        listOf(shopName, shopDistance, favorite, shopAddress, shopDescription, tags).forEach { addView(it) }
    }

    fun setCell(data: YLShopDetailData) {
        viewModel.setCell(data)
        shopName.text = viewModel.shopName.value
        shopAddress.text = viewModel.shopAddress.value
        shopDescription.text = viewModel.shopDescription.value
        shopDistance.text = viewModel.shopDistance.value
        // showFavorite holds a View visibility constant and must have a value after
        // viewModel.setCell.
        favorite.visibility = viewModel.showFavorite.value!!
        favorite.text = if (viewModel.isFavorite) "★" else "☆"
        // Colours are applied only when a design config is present, and each of its colours must
        // then have a value.
        viewModel.designConfig.value?.let { design ->
            setBackgroundColor(design.backgroundColor.value!!)
            shopName.setTextColor(design.shopNameColor.value!!)
            shopAddress.setTextColor(design.shopAddressColor.value!!)
            shopDescription.setTextColor(design.shopDescriptionColor.value!!)
            shopDistance.setTextColor(design.shopDistanceColor.value!!)
        }
        // The old tag views are dropped first, so a reused card shows only the new shop's tags.
        tags.removeAllViews()
        viewModel.tags.forEach { tag ->
            tags.addView(TextView(context).apply {
                text = tag.title
                setTextColor(tag.textColor)
                setBackgroundColor(tag.backgroundColor)
            })
        }
    }
}
