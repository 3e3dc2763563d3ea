package androidx.activity;

import android.os.SystemClock;

/** The default clock of the tag manager and measurement code (wall time and time since boot). */
public class n_2 {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
