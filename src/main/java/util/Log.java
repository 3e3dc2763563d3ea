/*
 * Static logging helper; warn writes one fixed Android warning under the FrameTiming tag.
 */
package util;

/** The player's log. */
public final class Log {
    private Log() {
    }

    /** The display's refresh rate could not be read. */
    public static void warn() {
        android.util.Log.w("FrameTiming", "Unable to query display refresh rate");
    }
}
