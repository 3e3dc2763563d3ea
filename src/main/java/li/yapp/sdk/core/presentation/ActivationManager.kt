/*
 * Sends the activation request. Of its constructor parameters, only the OkHttp client is kept,
 * wrapped in dagger.Lazy so that the client is first built inside activate. activate performs a
 * blocking call, and withContext moves it onto Dispatchers.IO, so it can be called from the main
 * thread without blocking it.
 */
package li.yapp.sdk.core.presentation

import android.app.Application
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ActivationManager(
    application: Application,
    tabBarSettingsRepository: TabBarSettingsRepository,
    appLaunchInfoRepository: AppLaunchInfoRepository,
    defaultManager: YLDefaultManager,
    private val lazyOkHttpClient: Lazy<OkHttpClient>,
    billingManager: BillingManager,
) {
    /**
     * Asks the backend whether [code] activates this app: yes is a successful answer (it carries the
     * app's settings). A refusal or no connection is no.
     */
    suspend fun activate(code: String): Boolean = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(YLApiConfig.baseUrl + "activation")
            .post(FormBody.Builder().add("code", code).build())
            .build()
        try {
            // execute blocks until the response arrives, and use closes the response even though
            // only its status is read. isSuccessful is true only for codes 200 to 299, so a 302 or
            // a 403 counts as a refusal.
            lazyOkHttpClient.get().newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            // Only an IOException (no network, timeout, failed lookup) maps to false. The request
            // is built outside the try, so an IllegalArgumentException from an unparsable URL
            // reaches the caller.
            false
        }
    }

    companion object
}
