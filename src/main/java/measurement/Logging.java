/*
 * Asks android.util.Log whether the fixed GoogleTagManager tag is loggable at a level; by default
 * only INFO and above are.
 */
package measurement;

import android.util.Log;

/** Whether the tag manager and measurement code log at a level. */
public final class Logging {
    public static final String TAG = "GoogleTagManager";

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
