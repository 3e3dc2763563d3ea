package li.yapp.sdk.features.shop.domain.entity

/** The shop screen's data: its design and its shops. */
class YLShopData(val designConfig: DesignConfig, val cells: List<YLShopCell>, val applicationDesignConfig: Map<String, String>) {
    /** The colours of the shop list and its search bar. */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val searchBarBackgroundColor: Int = 0,
        val searchBarButtonColor: Int = 0,
        val searchBarIconColor: Int = 0,
        val searchBarTextBoxColor: Int = 0,
        val cancelButtonTextColor: Int = 0,
        val sectionBackgroundColor: Int = 0,
        val sectionTextColor: Int = 0,
    )
}
