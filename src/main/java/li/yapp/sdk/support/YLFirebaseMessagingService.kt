/*
 * Firebase Cloud Messaging calls both overrides on this service. Each override forwards its call
 * to YLKarteTracker and YLMarketingCloud and keeps no state of its own.
 */
package li.yapp.sdk.support

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** Hands each push and new token to KARTE and Marketing Cloud. */
class YLFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // KARTE gets the message first; Marketing Cloud only takes its own pushes that KARTE left.
        if (!YLKarteTracker.handleMessage(this, message) && YLMarketingCloud.isMarketingCloudPush(message)) {
            YLMarketingCloud.handleMessage(message)
        }
    }

    /**
     * Only YLKarteTracker receives the token itself; YLMarketingCloud.onNewToken takes no
     * argument.
     */
    override fun onNewToken(token: String) {
        YLKarteTracker.registerFCMToken(token)
        YLMarketingCloud.onNewToken()
    }
}
