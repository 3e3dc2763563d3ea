/*
 * Draws the shop list into a LinearLayout as plain TextViews, one per row, and rebuilds all the
 * views whenever the rows change. setSectionCells replaces a single section's rows by finding its
 * header among the headers and splicing the list around it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/** Shows the shop list's rows (section headers and shop rows) in [container]. */
class YLShopSectionAdapter(private val container: LinearLayout, private val callback: YLShopListCell.Callback) {

    /**
     * Headers and shop rows in display order; only setCells replaces it.
     */
    var rows: List<Any> = emptyList()
        private set

    fun setCells(rows: List<Any>) {
        this.rows = rows
        render()
    }

    /** Replaces the rows of the section at [sectionIndex] with [cells]; an unknown section changes nothing. */
    fun setSectionCells(cells: List<YLShopCell>, sectionIndex: Int) {
        // sectionIndex counts headers, matching the numbering in YLShopListUseCase. For example,
        // with Favorites and Nearby shown, index 1 picks Nearby.
        val header = rows.filterIsInstance<YLShopSectionCell>().getOrNull(sectionIndex) ?: return
        val start = rows.indexOf(header) + 1
        var end = start
        // The section ends at the next header or at the end of the list.
        while (end < rows.size && rows[end] !is YLShopSectionCell) end++
        val sectionRows = cells.mapIndexed { index, cell ->
            YLShopListCell.convertCell(cell, index, header.sectionType, callback).apply {
                this.sectionIndex = sectionIndex
                // Prefecture rows show no distance.
                if (header.sectionType == YLShopListCell.SectionType.Pref) distanceString = ""
            }
        }
        // For example, rows [H0, a, b, H1, c] with sectionIndex 0 and new cells x and y give start
        // 1 and end 3, and so [H0, x, y, H1, c].
        setCells(rows.subList(0, start) + sectionRows + rows.subList(end, rows.size))
    }

    private fun render() {
        // Every view is rebuilt from scratch on each call.
        container.removeAllViews()
        rows.forEach { row ->
            val view = TextView(container.context)
            when (row) {
                is YLShopSectionCell -> {
                    view.text = row.title
                    // An unset colour leaves the view's default.
                    row.designConfig.sectionBackgroundColor.value?.let { view.setBackgroundColor(it) }
                    row.designConfig.sectionTextColor.value?.let { view.setTextColor(it) }
                }
                is YLShopListCell -> {
                    // Empty parts are dropped, so a row with a name and an address but no distance
                    // shows only those two, joined by two spaces.
                    view.text = listOf(row.shop.name, row.shop.address, row.distanceString).filter { it.isNotEmpty() }.joinToString("  ")
                    view.setOnClickListener { row.onClick() }
                }
            }
            // setPadding takes pixels, not dp.
            view.setPadding(16, 12, 16, 12)
            container.addView(view)
        }
    }
}
