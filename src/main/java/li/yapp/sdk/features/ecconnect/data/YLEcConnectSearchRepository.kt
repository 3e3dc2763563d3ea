package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository(
    service: YLService,
    searchItemMapper: SearchItemMapper,
    childQueryParamsMapper: ChildQueryParamsMapper,
)
