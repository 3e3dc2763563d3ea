/*
 * Binds one key of a SharedPreferences file. get returns 0 while the key is absent. set uses
 * apply, so a following get sees the value at once while the disk write happens in the background.
 */
package measurement;

import android.content.SharedPreferences;

/** A long kept in the measurement preferences. */
public final class LongPreference {
    private final SharedPreferences prefs;
    private final String key;

    public LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
