/*
 * Holds one shop's data for the shop screen. It is an immutable data class except for the
 * favourite flag, with nested types for the shop's tags, its distance from the user and its card
 * colours. The list, map and detail views all read these fields, and LocationDistance turns the
 * metre distance into display text. Because it is a data class, equality covers every field,
 * including isFavorite, which matters wherever shops are compared or made distinct.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/** One shop of the shop screen, as read from the backend's shop feed. */
data class YLShopCell(
    val id: String,
    val name: String,
    val summary: String = "",
    val address: String = "",
    val description: String = "",
    val prefecture: String = "",
    val latLng: LatLng? = null,
    val tags: List<YLShopTag> = emptyList(),
    val images: List<YLLink> = emptyList(),
    val cells: List<YLShopJSON.Entry> = emptyList(),
    val showFavorite: Boolean = false,
    var isFavorite: Boolean = false,
    val locationDistance: LocationDistance? = null,
    val designConfig: DesignConfig = DesignConfig(),
    val analyticsEvent: YLAnalyticsEvent? = null,
    val analyticsScreen: YLAnalyticsScreen? = null,
) {
    /**
     * A label shown on the shop's cards; both colours go straight to setTextColor and
     * setBackgroundColor, so they are packed colour ints.
     */
    data class YLShopTag(val title: String, val textColor: Int, val backgroundColor: Int)

    /** The distance in metres from the user's position; shown as "350m" under 1 km, else "1.2km". */
    data class LocationDistance(val distance: Float) {
        /**
         * Under 1000 the metres are truncated, not rounded, so 999.9 gives "999m". From 1000 up
         * the value is divided by 1000 and formatted to one decimal, so 1540 gives "1.5km".
         * Locale.US keeps the dot as the decimal separator whatever the device locale.
         */
        val distanceString: String
            get() = if (distance < 1000f) "${distance.toInt()}m"
            else String.format(Locale.US, "%.1fkm", distance / 1000f)
    }

    /** The colours of a shop's cards. */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val detailBackgroundColor: Int = 0,
        val detailNameColor: Int = 0,
        val detailAddressColor: Int = 0,
        val detailDescriptionColor: Int = 0,
        val detailDistanceColor: Int = 0,
        val detailButtonColor: Int = 0,
        val detailButtonImageColor: Int? = null,
        val detailButtonTextColor: Int = 0,
        val detailSlideBarColor: Int = 0,
    )
}
