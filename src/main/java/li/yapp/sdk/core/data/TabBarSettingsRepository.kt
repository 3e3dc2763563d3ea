package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.api.YLService

class TabBarSettingsRepository(
    private val lazyYLService: oj.a_2<YLService>,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
)
