package li.yapp.sdk.features.ecconnect.presentation.model

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** A parent category row of the EC-connect category screen. */
class YLEcConnectCategoryParentCell(val category: QueryParamInfo.SingleSelectionParam)
