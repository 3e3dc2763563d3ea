/*
 * onReceive only asks the application's component to fill applicationCoroutineScope and notifier,
 * and reads nothing from the intent. Both fields are lateinit, so any code that reads them before
 * the injection in onReceive throws.
 */
package li.yapp.sdk.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import li.yapp.YappliApplication
import li.yapp.sdk.features.notification.YLNotifier

/** Receives geofence transitions; the object graph injects its scope and notifier. */
class YLGeoFenceBroadcastReceiver : BroadcastReceiver() {
    lateinit var applicationCoroutineScope: CoroutineScope
    lateinit var notifier: YLNotifier

    override fun onReceive(context: Context, intent: Intent) {
        YappliApplication.component.injectYLGeoFenceBroadcastReceiver(this)
    }
}
