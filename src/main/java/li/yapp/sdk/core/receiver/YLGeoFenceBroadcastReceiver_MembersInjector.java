/*
 * Assigns the scope and the notifier into the receiver's lateinit fields, one static method each.
 * Neither method checks for null, a second call overwrites the earlier value, and the private
 * constructor keeps the class a holder of static methods.
 */
package li.yapp.sdk.core.receiver;

import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;

/** Writes the injected values into a YLGeoFenceBroadcastReceiver's fields. */
public final class YLGeoFenceBroadcastReceiver_MembersInjector {
    private YLGeoFenceBroadcastReceiver_MembersInjector() {
    }

    public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance, CoroutineScope value) {
        instance.applicationCoroutineScope = value;
    }

    public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier value) {
        instance.notifier = value;
    }
}
