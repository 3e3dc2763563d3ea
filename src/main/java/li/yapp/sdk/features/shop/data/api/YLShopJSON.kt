/*
 * Turns the feed into the screen's domain data. Each colour key is parsed from the design map with
 * a fallback, and missing shop fields become empty, false or null. Shops with both coordinates get
 * their distance from the caller's location. The same parsed colours feed every card's design and
 * the list's design.
 */
package li.yapp.sdk.features.shop.data.api

import android.graphics.Color
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * The backend's shop feed: the screen's design (colour settings by name, "#RRGGBB") and its shops.
 * Read with Gson; every field may be missing.
 */
class YLShopJSON(
    val design: Map<String, String>? = null,
    val entry: List<Shop>? = null,
) {
    /**
     * Fallbacks are supplied in toShopData: empty strings and lists, false, or null for the
     * coordinates, analytics and screen.
     */
    class Shop(
        val id: String? = null,
        val title: String? = null,
        val summary: String? = null,
        val address: String? = null,
        val content: String? = null,
        val prefecture: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val tags: List<Tag>? = null,
        val images: List<YLLink>? = null,
        val cells: List<Entry>? = null,
        val favorite: Boolean? = null,
        val analytics: YLAnalyticsEvent? = null,
        val screen: YLAnalyticsScreen? = null,
    )

    /**
     * Colours as "#RRGGBB" strings, parsed only in toShopData, where a missing one takes a fixed
     * default.
     */
    class Tag(val title: String? = null, val textColor: String? = null, val backgroundColor: String? = null)

    /** One row of a shop's details (opening hours, phone…). */
    class Entry(val title: String? = null, val content: String? = null)

    /**
     * Returns the design map's value for key, or default when the map or key is missing;
     * Color.parseColor throws IllegalArgumentException on a malformed value, so one bad colour
     * fails the whole conversion.
     */
    private fun color(key: String, default: String) = Color.parseColor(design?.get(key) ?: default)

    /** The shops, with their distance from [location] when it is known. */
    fun toShopData(location: Location?): YLShopData {
        /**
         * Built once and shared by every card; only detailButtonImageColor has no default, and it
         * stays null when its key is absent.
         */
        val cardDesign = YLShopCell.DesignConfig(
            contentBackgroundColor = color("content-background-color", "#FFFFFF"),
            detailBackgroundColor = color("detail-background-color", "#FFFFFF"),
            detailNameColor = color("detail-name-color", "#000000"),
            detailAddressColor = color("detail-address-color", "#666666"),
            detailDescriptionColor = color("detail-description-color", "#333333"),
            detailDistanceColor = color("detail-distance-color", "#999999"),
            detailButtonColor = color("detail-button-color", "#1E88E5"),
            detailButtonImageColor = design?.get("detail-button-image-color")?.let { Color.parseColor(it) },
            detailButtonTextColor = color("detail-button-text-color", "#FFFFFF"),
            detailSlideBarColor = color("detail-slide-bar-color", "#CCCCCC"),
        )
        /**
         * A missing entry list gives no cells, and the cells keep the feed's order.
         */
        val cells = entry.orEmpty().map { shop ->
            val latLng = if (shop.latitude != null && shop.longitude != null) LatLng(shop.latitude, shop.longitude) else null
            // A distance is computed only when both the caller's location and the shop's
            // coordinates are known, so a shop with a latitude but no longitude gets neither a
            // latLng nor a distance.
            val distance = if (location != null && latLng != null) {
                // distanceBetween writes into this array; index 0 holds the distance in metres.
                val result = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, latLng.latitude, latLng.longitude, result)
                YLShopCell.LocationDistance(result[0])
            } else null
            // Missing strings become empty and favorite becomes false, so showFavorite is true
            // only when the feed says so.
            YLShopCell(
                id = shop.id.orEmpty(), name = shop.title.orEmpty(), summary = shop.summary.orEmpty(),
                address = shop.address.orEmpty(), description = shop.content.orEmpty(),
                prefecture = shop.prefecture.orEmpty(), latLng = latLng,
                tags = shop.tags.orEmpty().map {
                    // Tag colours are parsed one by one, so a malformed tag colour throws just
                    // like a malformed design colour.
                    YLShopCell.YLShopTag(it.title.orEmpty(), Color.parseColor(it.textColor ?: "#FFFFFF"), Color.parseColor(it.backgroundColor ?: "#888888"))
                },
                images = shop.images.orEmpty(), cells = shop.cells.orEmpty(), showFavorite = shop.favorite ?: false,
                locationDistance = distance, designConfig = cardDesign, analyticsEvent = shop.analytics,
                analyticsScreen = shop.screen,
            )
        }
        /**
         * content-background-color is read again, which gives the list the same value as the
         * cards.
         */
        val listDesign = YLShopData.DesignConfig(
            contentBackgroundColor = color("content-background-color", "#FFFFFF"),
            searchBarBackgroundColor = color("search-bar-background-color", "#EEEEEE"),
            searchBarButtonColor = color("search-bar-button-color", "#1E88E5"),
            searchBarIconColor = color("search-bar-icon-color", "#666666"),
            searchBarTextBoxColor = color("search-bar-text-box-color", "#FFFFFF"),
            cancelButtonTextColor = color("cancel-button-text-color", "#1E88E5"),
            sectionBackgroundColor = color("section-background-color", "#DDDDDD"),
            sectionTextColor = color("section-text-color", "#333333"),
        )
        /**
         * The raw design map is passed along too, and it is empty when the feed had none.
         */
        return YLShopData(listDesign, cells, design.orEmpty())
    }
}
