/*
 * Takes TabBarSettingsRepository as a constructor parameter without keeping it as a property.
 */
package li.yapp.sdk.core.data

class AppLaunchInfoRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
)
