/*
 * Describes a section header row; its colours sit in LiveData that the section adapter reads when
 * it draws the header.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/** The header row of one section of the shop list. */
class YLShopSectionCell(val title: String, val sectionType: YLShopListCell.SectionType, val designConfig: DesignConfig) {
    class DesignConfig {
        /**
         * Read only at drawing time; an unset value leaves the view's default colour.
         */
        val sectionBackgroundColor = MutableLiveData<Int>()
        val sectionTextColor = MutableLiveData<Int>()
    }
}
