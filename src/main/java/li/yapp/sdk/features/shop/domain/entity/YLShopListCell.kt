/*
 * Wraps a shop as one row of the shop list, recording its index, its section type and the distance
 * text it shows. Taps are forwarded to a Callback.
 */
package li.yapp.sdk.features.shop.domain.entity

/** One row of the shop list: a shop within a section (favourites, nearest, or one prefecture). */
class YLShopListCell(
    val shop: YLShopCell,
    val cellIndex: Int,
    val sectionType: SectionType,
    var distanceString: String,
    private val callback: Callback,
) {
    /** The position of this row's section in the list, set when the list is built. */
    var sectionIndex = 0

    /**
     * Hands the row itself to the callback, so the listener can read its shop and its section.
     */
    fun onClick() = callback.onShopCellClick(this)

    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    enum class SectionType { Favorite, Nearest, Pref }

    companion object {
        /**
         * The distance text starts from the shop's formatted distance, or is empty when the shop
         * has none.
         */
        fun convertCell(item: YLShopCell, cellIndex: Int, type: SectionType, callback: Callback) =
            YLShopListCell(item, cellIndex, type, item.locationDistance?.distanceString ?: "", callback)
    }
}
