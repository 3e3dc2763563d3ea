/*
 * Each Channel writes at its fixed priority under the FA tag using Log.println, which does not
 * consult isLoggable.
 */
package measurement;

import android.util.Log;

/** The measurement log, one channel a level. */
public final class MeasurementLog {
    public static final String TAG = "FA";

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void logValue(Object value, String message) {
            // Example: logValue(5, "next") writes "next: 5"; a null value prints as null.
            Log.println(priority, TAG, message + ": " + value);
        }

        public void logValues(Object value, Object value2, String message) {
            // Two values come out as "message: value, value2".
            Log.println(priority, TAG, message + ": " + value + ", " + value2);
        }
    }
}
