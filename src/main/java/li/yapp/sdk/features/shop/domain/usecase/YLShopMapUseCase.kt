package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * Stateless. distinct relies on data-class equality, so only shops equal in every field, favourite
 * flag included, are merged. sortedBy is stable, so shops at equal distance keep their feed order.
 */
class YLShopMapUseCase {
    /** The shops for the map, each once, nearest first; shops with no known distance keep their order after them. */
    fun sortCells(cells: List<YLShopCell>): List<YLShopDetailData> =
        cells.distinct()
            .sortedBy { it.locationDistance?.distance ?: Float.MAX_VALUE }
            .map { YLShopDetailData.from(it) }
}
