/*
 * Exercises YLMarketingCloud on top of the Marketing Cloud SDK: configuring from string resources,
 * showing and opening pushes, passing contact key and attributes, and turning push URLs into
 * navigation. Credentials swaps in chosen resource strings so each test can configure with its own
 * values. pushModule reads back what the SDK's push module holds. Pushes are built as Firebase
 * RemoteMessage objects, and tapIntent recovers the intent behind the single posted notification
 * so it can be replayed into the activities.
 */
package li.yapp.sdk.support

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class YLMarketingCloudTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The app with these Marketing Cloud credentials in its resources: app id, token, server, mid, delay. */
    private class Credentials(base: Application, vararg values: String) : Application() {
        // Values are matched to ids by position, so values[0] is the app id and values[4] is the
        // delay flag.
        private val ids = listOf(R.string.marketing_cloud_app_id, R.string.marketing_cloud_access_token,
            R.string.marketing_cloud_server_url, R.string.marketing_cloud_mid, R.string.marketing_cloud_delay_registration_enabled)
        private val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            // Any other id falls back to the real resources; a listed id whose position has no
            // value throws ArrayIndexOutOfBoundsException, so callers pass all five.
            override fun getString(id: Int) = ids.indexOf(id).let { if (it >= 0) values[it] else base.resources.getString(id) }
        }
        // With the real app as base context, every other Context call delegates to it and only the
        // resources differ.
        init { attachBaseContext(base) }
        override fun getResources() = res
    }

    private fun configure(vararg values: String) = YLMarketingCloud.initialize(Credentials(app, *values))

    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("0@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun pushModule(): Pair<MarketingCloudConfig, PushMessageManager> {
        var module: Pair<MarketingCloudConfig, PushMessageManager>? = null
        // requestSdk and mp deliver their results to callbacks, and module is read right after, so
        // both callbacks must already have run or !! throws.
        SFMCSdk.requestSdk { sdk -> sdk.mp { module = it.marketingCloudConfig to it.pushMessageManager } }
        return module!!
    }

    /** The intent the posted notification opens when tapped. */
    private fun tapIntent(): Intent =
        shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

    /**
     * Checks the whole push path: the app's own credentials are configured at startup, only pushes
     * marked SFMC are shown, and tapping one leads through splash and main screen to a view intent
     * for its url.
     */
    @Test
    fun pushToTheMessagingServiceIsShownAndOpensItsUrlThroughSplashAndMainScreen() {
        // No configure call happens here, yet the id already matches the app's own resource.
        assertEquals(app.getString(R.string.marketing_cloud_app_id), pushModule().first.applicationId())
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        // A different _sid is not shown, so no notification is posted.
        service.onMessageReceived(push("_sid" to "OTHER", "_m" to "m0", "alert" to "Not ours"))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        service.onMessageReceived(push("_sid" to "SFMC", "_m" to "m1", "title" to "Sale", "alert" to "Sale today", "url" to "https://shop.example/sale"))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras
        assertEquals(listOf("Sale", "Sale today"), listOf(shown.getString(Notification.EXTRA_TITLE), shown.getString(Notification.EXTRA_TEXT)))

        val code = app.getString(R.string.activation_code)
        // The backend answers the app's activation code with a minimal tab bar, enough for the
        // splash screen to finish.
        BackendStandIn(mapOf(code to """{"tabbar":{"items":[{"title":"Home"}]}}""")).use { backend ->
            YLApiConfig.baseUrl = backend.url()
            val splash = Robolectric.buildActivity(YLSplashActivity::class.java, tapIntent()).setup().get()
            // Splash finishes asynchronously, so this polls for up to 60 s, idling the main looper
            // between sleeps.
            val deadline = System.currentTimeMillis() + 60_000
            while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The intent that splash started is replayed into the main screen, which then opens
            // the push url.
            val main = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://shop.example/sale"), opened.data)
        }
    }

    /**
     * Checks that only the flag value "1" delays registration, and that a configuration missing
     * any of the four credentials is ignored.
     */
    @Test
    fun missingCredentialConfiguresNothingAndOnlyOneDelaysRegistration() {
        configure("app-1", "token-1", "https://mc.example", "mid-1", "1")
        val config = pushModule().first
        assertEquals(listOf("app-1", "token-1", "https://mc.example", "mid-1"),
            listOf(config.applicationId(), config.accessToken(), config.marketingCloudServerUrl(), config.mid()))
        assertTrue(config.delayRegistrationUntilContactKeyIsSet())
        // "true" is not "1", so registration is not delayed.
        configure("app-2", "token-2", "https://mc.example", "mid-2", "true")
        assertFalse(pushModule().first.delayRegistrationUntilContactKeyIsSet())
        for (missing in 0..3) {
            // For missing = 2 the values are app-3, app-3, "", app-3, app-3; the delay flag at
            // index 4 is never emptied.
            configure(*Array(5) { if (it == missing) "" else "app-3" })
            // The app-2 settings remain, because each incomplete set leaves the previous
            // configuration in place.
            assertEquals("app-2", pushModule().first.applicationId())
        }
    }

    /**
     * The contact key lands as the SDK identity's profile id, and the attributes land on the push
     * message manager.
     */
    @Test
    fun contactKeyAndAttributesReachTheSdk() {
        configure("app-4", "token-4", "https://mc.example", "mid-4", "0")
        YLMarketingCloud.setContactKey("member-7")
        YLMarketingCloud.setAttributes(mapOf("rank" to "gold"))
        SFMCSdk.requestSdk { sdk -> assertEquals("member-7", sdk.identity.profileId) }
        assertEquals(mapOf("rank" to "gold"), pushModule().second.attributes)
    }

    /**
     * Checks that getDeepLink keeps only the SDK's message extra, and that a message without a url
     * key opens nothing.
     */
    @Test
    fun deepLinkCopiesOnlyTheMessageAndOpensNothingWithoutUrlKey() {
        configure("app-5", "token-5", "https://mc.example", "mid-5", "0")
        // Both a null intent and an intent without the message extra give no bundle.
        assertNull(YLMarketingCloud.getDeepLink(null))
        assertNull(YLMarketingCloud.getDeepLink(Intent().putExtra("other", "x")))

        YLMarketingCloud.handleMessage(push("_sid" to "SFMC", "_m" to "m2", "alert" to "Hello", "coupon" to "C1"))
        val tap = tapIntent().putExtra("other", "x")
        val copy = YLMarketingCloud.getDeepLink(tap)!!
        // The tap intent's unrelated "other" extra is dropped.
        assertEquals(setOf("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"), copy.keySet())

        val main = Robolectric.buildActivity(YLMainActivity::class.java, Intent(app, YLMainActivity::class.java).putExtras(copy)).setup().get()
        // The message carries "coupon" but no "url", so the main screen starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * The SDK's url handler returns no intent, and the app starts a view intent for the url
     * itself.
     */
    @Test
    fun pushUrlGoesThroughTheAppsRedirectAndGivesTheSdkNoIntent() {
        configure("app-6", "token-6", "https://mc.example", "mid-6", "0")
        assertNull(pushModule().first.urlHandler().handleUrl(app, "https://shop.example/od", "action"))
        assertEquals(Uri.parse("https://shop.example/od"), shadowOf(app).nextStartedActivity.data)
    }
}
