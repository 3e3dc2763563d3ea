/*
 * Takes the deeplink allow-list repository as a parameter without keeping it.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.DeeplinkAllowListRepository

class AllowDeeplinkUseCase(
    deeplinkAllowListRepository: DeeplinkAllowListRepository,
)
