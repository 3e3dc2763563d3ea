/*
 * Gives the time as wall-clock milliseconds and as milliseconds since boot, through methods that
 * subclasses can override.
 */
package common;

import android.os.SystemClock;

/** The default clock of the tag manager and measurement code (wall time and time since boot). */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Counts time spent asleep and does not jump when the wall clock is set, so it suits measuring
     * intervals.
     */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
