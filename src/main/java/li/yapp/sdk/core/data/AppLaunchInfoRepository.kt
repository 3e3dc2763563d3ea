package li.yapp.sdk.core.data

class AppLaunchInfoRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
)
