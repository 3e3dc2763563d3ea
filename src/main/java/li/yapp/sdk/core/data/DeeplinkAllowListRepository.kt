package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class DeeplinkAllowListRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val coroutineScope: CoroutineScope,
)
