package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the tab-bar repository and a scope as parameters, keeping neither.
 */
class ApplicationDesignSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    coroutineScope: CoroutineScope,
)
