/*
 * Wraps three keys of one preferences file as LongPreference. Each reads 0 until written, and
 * updateUploadSchedule reads all three to set the next upload time.
 */
package measurement;

import android.content.SharedPreferences;

/** The stamps of the last successful, failed and backed-off uploads. */
public final class UploadState {
    public final LongPreference lastSuccessTime;
    public final LongPreference lastFailureTime;
    public final LongPreference lastBackoffTime;

    public UploadState(SharedPreferences prefs) {
        lastSuccessTime = new LongPreference(prefs, "last_upload");
        lastFailureTime = new LongPreference(prefs, "last_upload_attempt_failed");
        lastBackoffTime = new LongPreference(prefs, "backoff");
    }
}
