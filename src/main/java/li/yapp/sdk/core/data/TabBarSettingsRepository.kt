package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.api.YLService

class TabBarSettingsRepository(
    lazyYLService: oj.a_2<YLService>,
    coroutineScope: CoroutineScope,
    coroutineDispatcher: CoroutineDispatcher,
)
