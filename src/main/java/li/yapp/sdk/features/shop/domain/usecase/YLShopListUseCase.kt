/*
 * Builds the flat row list of the shop list from three lists of cells, putting section headers
 * between the shop rows and applying the search filter. It keeps no state between calls.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

class YLShopListUseCase {
    /**
     * The list's rows: a header, then its rows, for the favourites, the nearest shops and each
     * prefecture in turn. A non-empty [filter] keeps the rows whose name or address contains it
     * (ignoring case); a section left with no rows is not shown.
     */
    fun createCells(
        favoriteCells: List<YLShopListCell>,
        nearestCells: List<YLShopListCell>,
        prefCells: List<YLShopListCell>,
        designConfig: YLShopSectionCell.DesignConfig,
        filter: String = "",
    ): List<Any> {
        val rows = ArrayList<Any>()
        // Counts only the sections actually shown, so a row's sectionIndex equals its header's
        // position among the headers. YLShopSectionAdapter.setSectionCells relies on this.
        var sectionIndex = 0
        fun addSection(title: String, type: YLShopListCell.SectionType, cells: List<YLShopListCell>) {
            val shown = cells.filter {
                filter.isEmpty() || it.shop.name.contains(filter, true) || it.shop.address.contains(filter, true)
            }
            // A section whose rows are all filtered out adds neither a header nor rows, and it
            // does not use up an index.
            if (shown.isEmpty()) return
            rows.add(YLShopSectionCell(title, type, designConfig))
            // The same YLShopListCell objects are stamped in place, so each call overwrites the
            // sectionIndex set by the previous one.
            shown.forEach { it.sectionIndex = sectionIndex }
            rows.addAll(shown)
            sectionIndex++
        }
        addSection(FAVORITE_TITLE, YLShopListCell.SectionType.Favorite, favoriteCells)
        addSection(NEAREST_TITLE, YLShopListCell.SectionType.Nearest, nearestCells)
        // groupBy keeps the prefectures in the order they first appear. For example, rows from
        // Tokyo, Osaka, Tokyo give a Tokyo section with two rows, then an Osaka section.
        prefCells.groupBy { it.shop.prefecture }.forEach { (prefecture, cells) ->
            addSection(prefecture, YLShopListCell.SectionType.Pref, cells)
        }
        return rows
    }

    companion object {
        const val FAVORITE_TITLE = "Favorites"
        const val NEAREST_TITLE = "Nearby"
    }
}
