/*
 * An SQLite file with two tables. Queue rows, keyed by their implicit rowid, come in through
 * insertQueue and go out oldest first through readQueue, with retry_count raised for each failed
 * upload. user_attributes holds one value per app and name. The queue methods check that they run
 * on the measurement worker, and the transaction wrappers let a caller group several writes.
 */
package measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import checks.Checks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The measurement store: the upload queue and the user properties. Used on the worker only. */
public final class MeasurementDatabase extends SQLiteOpenHelper {
    public final MeasurementRuntime runtime;

    public MeasurementDatabase(MeasurementRuntime runtime) {
        // Schema version 1 with no cursor factory; onCreate runs the first time the database is
        // opened.
        super(runtime.context, "google_app_measurement.db", null, 1);
        this.runtime = runtime;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (app_id TEXT NOT NULL, data BLOB NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0)");
        // The (app_id, name) primary key is what lets setUserProperty replace an existing value
        // instead of adding a second row.
        db.execSQL("CREATE TABLE user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, value TEXT, PRIMARY KEY (app_id, name))");
    }

    /**
     * Runs only when the constructor's version is higher than the stored one, which the fixed 1
     * never is, so the schema stays as onCreate made it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void checkOnWorkerThread() {
        runtime.scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        Checks.checkState(runtime.initialized);
    }

    /**
     * Each begin must be matched by endTransaction, normally in a finally block. If
     * setTransactionSuccessful isn't called before the end, the writes are rolled back.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public long insertQueue(String appId, byte[] data) {
        checkOnWorkerThread();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("data", data);
        // insertOrThrow throws SQLException instead of returning -1. The returned rowid is the key
        // that readQueue later hands out.
        return getWritableDatabase().insertOrThrow("queue", null, values);
    }

    public long queueCount() {
        // Counts the rows of every app id, not just one.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "queue");
    }

    /** The oldest queued bundles, by row id. */
    public LinkedHashMap<Long, byte[]> readQueue(int limit) {
        checkOnWorkerThread();
        LinkedHashMap<Long, byte[]> rows = new LinkedHashMap<>();
        // Sorts by ascending rowid and passes the limit as a string. With 250 rows and a limit of
        // 100, the first 100 come back, and the LinkedHashMap keeps that order.
        try (Cursor cursor = getReadableDatabase().query("queue", new String[]{"rowid", "data"}, null, null, null, null, "rowid", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                rows.put(cursor.getLong(0), cursor.getBlob(1));
            }
        }
        return rows;
    }

    /** Counts one more try for each bundle that failed to upload. */
    public void recordFailedUploads(ArrayList<Long> ids) {
        checkOnWorkerThread();
        for (Long id : ids) {
            // Runs one UPDATE per id, outside a transaction unless the caller opened one. An id
            // that is no longer queued matches no row.
            getWritableDatabase().execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{id});
        }
    }

    public int retryCount(long id) {
        // longForQuery throws SQLiteDoneException when no row has that id.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT retry_count FROM queue WHERE rowid = ?", new String[]{String.valueOf(id)});
    }

    public void setUserProperty(String appId, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name);
        values.put("value", value);
        // CONFLICT_REPLACE deletes the existing row for the same app and name and then inserts the
        // new one.
        getWritableDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeUserProperty(String appId, String name) {
        // Removing a property that isn't set deletes nothing and is not an error.
        getWritableDatabase().delete("user_attributes", "app_id = ? AND name = ?", new String[]{appId, name});
    }

    /** The property's value, or null if it isn't set. */
    public String getUserProperty(String appId, String name) {
        try (Cursor cursor = getReadableDatabase().query("user_attributes", new String[]{"value"}, "app_id = ? AND name = ?", new String[]{appId, name}, null, null, null)) {
            // A stored SQL NULL value also comes back as null, so it looks the same as an unset
            // property.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
