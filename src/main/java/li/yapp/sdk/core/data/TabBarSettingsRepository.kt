package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.api.YLService

/**
 * Takes YLService through dagger.Lazy, which defers building the service until get is called, plus
 * a scope and a dispatcher; none of them is kept.
 */
class TabBarSettingsRepository(
    lazyYLService: Lazy<YLService>,
    coroutineScope: CoroutineScope,
    coroutineDispatcher: CoroutineDispatcher,
)
