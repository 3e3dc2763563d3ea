package cameraapi;

import android.util.Log;

/** The camera code's log. */
public final class Logger {
    private Logger() {
    }

    /** Logs an entry of the given level under the tag; the message text is not kept. */
    public static void log(int level, String tag) {
        Log.println(level, tag, "");
    }
}
