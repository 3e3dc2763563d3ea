/*
 * Carries a shop as the map's card pager and detail card use it. It is copied field by field from
 * a YLShopCell through from, and it also holds the map Marker placed for the shop. isFavorite and
 * marker stay mutable after the copy, so the map side can change them without touching the
 * original cell.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/** A shop as the map and its cards show it, with the map marker placed for it. */
class YLShopDetailData(
    val id: String,
    val name: String,
    val summary: String,
    val address: String,
    val description: String,
    val showFavorite: Boolean,
    var isFavorite: Boolean,
    val tags: List<YLShopCell.YLShopTag>,
    val images: List<YLLink>,
    val cells: List<YLShopJSON.Entry>,
    val latLng: LatLng?,
    val locationDistance: YLShopCell.LocationDistance?,
    val analyticsEvent: YLAnalyticsEvent?,
    val analyticsScreen: YLAnalyticsScreen?,
    val designConfig: YLShopCell.DesignConfig?,
) {
    /**
     * Set by YLShopMapFragment when it adds a marker for a shop that has a latLng; it stays null
     * for a shop without a position.
     */
    var marker: Marker? = null

    companion object {
        /**
         * isFavorite is copied once, so a later change on either object is not seen on the other.
         * The always-present designConfig of the cell becomes a nullable field here.
         */
        fun from(cell: YLShopCell) = YLShopDetailData(
            cell.id, cell.name, cell.summary, cell.address, cell.description, cell.showFavorite,
            cell.isFavorite, cell.tags, cell.images, cell.cells, cell.latLng, cell.locationDistance,
            cell.analyticsEvent, cell.analyticsScreen, cell.designConfig,
        )
    }
}
