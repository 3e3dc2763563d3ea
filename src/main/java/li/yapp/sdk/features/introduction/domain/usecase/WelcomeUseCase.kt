/*
 * Constructed from the application, the default manager, the permission repository and the welcome
 * settings repository; it declares no members.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository

class WelcomeUseCase(
    baseApplication: BaseApplication,
    defaultManager: YLDefaultManager,
    permissionRepository: PermissionRepository,
    welcomeSettingsRepository: WelcomeSettingsRepository,
)
