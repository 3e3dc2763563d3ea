/*
 * Logs analytics warnings under one fixed tag, putting the offending name after the message.
 */
package tagmanager;

import android.util.Log;

/** Google Analytics' logger. */
public final class AnalyticsMonitor {
    public static final String TAG = "GAv4";

    public void logWarning(String name, String message) {
        Log.w(TAG, message + ": " + name);
    }
}
