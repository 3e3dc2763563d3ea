package li.yapp.sdk.core.presentation

import android.app.Application
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import okhttp3.OkHttpClient

class ActivationManager(
    private val application: Application,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val lazyOkHttpClient: oj.a_2<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    companion object
}
