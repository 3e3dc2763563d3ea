/*
 * Wraps the Salesforce Marketing Cloud SDK for push. It configures the SDK from string resources,
 * forwards tokens, attributes, contact keys and incoming messages, and turns notification URLs
 * into in-app redirects. The SDK-facing calls go through SFMCSdk.requestSdk, which supplies the
 * SDK in a callback, so their work runs inside that callback and not at the call site.
 * fetchDeepLink redirects to a notification's "url" custom key, while getDeepLink copies the raw
 * message extra into a new Bundle.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig

object YLMarketingCloud {

    fun setAttributes(attributes: Map<String, String>) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                pushModuleInterface.pushMessageManager.setAttributes(attributes)
            }
        }
    }

    /**
     * The contact key is set as the identity profile id; initialize can configure registration to
     * wait until a contact key is set.
     */
    fun setContactKey(key: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(key)
        }
    }

    /**
     * This is a static check that needs no SDK instance, so a caller can decide whether a message
     * belongs to Marketing Cloud before calling handleMessage.
     */
    fun isMarketingCloudPush(message: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }

    fun handleMessage(message: RemoteMessage) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                pushModuleInterface.pushMessageManager.handleMessage(message)
            }
        }
    }

    fun initialize(application: Application) {
        val appId = application.getString(R.string.marketing_cloud_app_id)
        val accessToken = application.getString(R.string.marketing_cloud_access_token)
        val serverUrl = application.getString(R.string.marketing_cloud_server_url)
        val mid = application.getString(R.string.marketing_cloud_mid)
        // Only the exact string "1" turns delayed registration on; an empty string or any other
        // value leaves it off.
        val delayRegistration = "1" == application.getString(R.string.marketing_cloud_delay_registration_enabled)
        // If any of the four required resources is empty, the SDK is not configured at all and
        // InitStatusHandler is never called.
        if (appId.isEmpty() || accessToken.isEmpty() || serverUrl.isEmpty() || mid.isEmpty()) {
            return
        }

        val builder = SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(MarketingCloudConfig.builder().apply {
                setApplicationId(appId)
                setAccessToken(accessToken)
                // Both analytics options are always on and cannot be set from resources.
                setAnalyticsEnabled(true)
                setPiAnalyticsEnabled(true)
                setMarketingCloudServerUrl(serverUrl)
                setMid(mid)
                setDelayRegistrationUntilContactKeyIsSet(delayRegistration)
                // Notifications use the notification_small drawable, and the SDK's default
                // notification channel is created for them.
                setNotificationCustomizationOptions(NotificationCustomizationOptions.create(
                        R.drawable.notification_small, null) { context, _ ->
                    NotificationManager.createDefaultNotificationChannel(context)
                })
                // URLs opened from messages go through the app's redirect config; returning null
                // gives the SDK nothing of its own to open.
                setUrlHandler { context: Context, url: String, _ ->
                    YLRedirectConfig.from(context).fakeEntry(url).redirect()
                    null
                }
            }.build(application))
        }

        // InitStatusHandler receives the result and only logs it.
        SFMCSdk.configure(application, builder.build(), InitStatusHandler)
    }

    /**
     * Fetches the current FCM token instead of taking one as a parameter; if the fetch fails,
     * nothing is forwarded and nothing is logged.
     */
    fun onNewToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.setPushToken(task.result) } }
            }
        }
    }

    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
        Log.d(TAG, "intent=$intent")
        intent ?: return

        // Nothing happens when no message can be extracted from the intent, or when the message
        // has no "url" custom key.
        NotificationManager.extractMessage(intent)?.also { notificationMessage ->
            notificationMessage.customKeys()["url"]?.also { url ->
                YLRedirectConfig.from(activity)
                    .fakeEntry(url)
                    .redirect()
            }
        }
    }

    fun getDeepLink(intent: Intent?): Bundle? {
        Log.d(TAG, "intent=$intent")
        intent ?: return null

        // Returns a Bundle with only the message bytes under the same key, or null when the intent
        // is null or lacks that extra.
        if (intent.hasExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE")) {
            return Bundle().apply {
                putByteArray("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE",
                        intent.getByteArrayExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"))
            }
        }

        return null
    }

    @JvmField
    val TAG = "YLMarketingCloud"
}
