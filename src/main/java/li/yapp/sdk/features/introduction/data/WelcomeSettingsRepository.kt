/*
 * Constructed from a TabBarSettingsRepository, its only constructor argument.
 */
package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.TabBarSettingsRepository

class WelcomeSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
)
