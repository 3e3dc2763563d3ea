/*
 * A static logging helper that writes an empty message through Log.println at the given priority.
 */
package cameraapi;

import android.util.Log;

/** The camera code's log. */
public final class Logger {
    private Logger() {
    }

    /** Logs an empty entry of the given level under the tag. */
    public static void log(int level, String tag) {
        Log.println(level, tag, "");
    }
}
