package tagmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import checks.Checks;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import common.Clock;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.Map;

// The type field selects which of the merged behaviours an instance provides.
public class TaggedHolder implements measurement.UploadResponseListener, inject.ValueProvider {
    public final Object primary;
    public final Object secondary;
    public final int type;

    /**
     * Type 3: buildValue() passes primary's built value together with a lazy wrapper around
     * secondary.
     */
    public TaggedHolder(inject.ValueProvider secondary, components.ComponentProvider secondary2) {
        this.type = 3;
        this.primary = secondary;
        this.secondary = secondary2;
    }

    /**
     * Type 2: secondary is the core and primary the string. Only this type can handle
     * onUploadResponse.
     */
    public TaggedHolder(measurement.MeasurementCore secondary, String secondary2) {
        this.type = 2;
        this.secondary = secondary;
        this.primary = secondary2;
    }

    /**
     * Type 1: the config setters write into a fresh AnalyticsConfig. Unrecognized names are logged
     * through primary's monitor.
     */
    public TaggedHolder(AnalyticsServices secondary) {
        this.type = 1;
        this.primary = secondary;
        this.secondary = new AnalyticsConfig();
    }

    /**
     * Type 0: both fields hold the application context, never the passed one. A null context or a
     * null application context is rejected.
     */
    public TaggedHolder(Context secondary) {
        this.type = 0;
        Checks.checkNotNull(secondary);
        Context applicationContext = secondary.getApplicationContext();
        Checks.checkNotNullWithMessage(applicationContext, "Application context can't be null");
        this.primary = applicationContext;
        this.secondary = applicationContext;
    }

    /**
     * Type 4: the range is copied and gets one slot per row, both ends included. For example,
     * minRow 3 and maxRow 7 give 5 slots.
     */
    public TaggedHolder(grid.RowRange secondary) {
        this.type = 4;
        this.primary = new grid.RowRange(secondary);
        this.secondary = new grid.RowEntry[(secondary.maxRow - secondary.minRow) + 1];
    }

    @Override // measurement.UploadResponseListener
    public final void onUploadResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        measurement.MeasurementCore core = (measurement.MeasurementCore) this.secondary;
        core.getScheduler().checkOnWorkerThread();
        core.checkInitialized();
        try {
            // A null body is treated as empty so the size log still works.
            if (bArr == null) {
                bArr = new byte[0];
            }
            ArrayList arrayList = core.pendingUploadIds;
            Checks.checkNotNull(arrayList);
            // The batch is taken and cleared before any branch, so each pending list is handled
            // once.
            core.pendingUploadIds = null;
            if (i != 200 && i != 204) {
                core.getLog().verbose.logValues(Integer.valueOf(i), th, "Network upload failed. Will retry later. code, error");
                measurement.LongPreference failureTime = core.uploadState.lastFailureTime;
                failureTime.set(((Clock) core.getClock()).currentTimeMillis());
                // 503 and 429 also set the backoff stamp, on top of the failure stamp.
                if (i == 503 || i == 429) {
                    measurement.LongPreference backoffTime = core.uploadState.lastBackoffTime;
                    backoffTime.set(((Clock) core.getClock()).currentTimeMillis());
                }
                measurement.MeasurementDatabase failedDatabase = core.database;
                measurement.MeasurementCore.checkRegistered(failedDatabase);
                failedDatabase.recordFailedUploads(arrayList);
                core.updateUploadSchedule();
                return;
            }
            if (th == null) {
                try {
                    measurement.LongPreference successTime = core.uploadState.lastSuccessTime;
                    successTime.set(((Clock) core.getClock()).currentTimeMillis());
                    core.uploadState.lastFailureTime.set(0L);
                    core.updateUploadSchedule();
                    core.getLog().verbose.logValues(Integer.valueOf(i), Integer.valueOf(bArr.length), "Successful upload. Got network response. code, size");
                    measurement.MeasurementDatabase database = core.database;
                    measurement.MeasurementCore.checkRegistered(database);
                    // All deletions share one transaction. It commits only if every id was deleted
                    // or tolerated.
                    database.beginTransaction();
                    try {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Long l = (Long) it.next();
                            try {
                                measurement.MeasurementDatabase queueDatabase = core.database;
                                measurement.MeasurementCore.checkRegistered(queueDatabase);
                                long longValue = l.longValue();
                                queueDatabase.checkOnWorkerThread();
                                queueDatabase.checkInitialized();
                                SQLiteDatabase sqliteDatabase = queueDatabase.getWritableDatabase();
                                String[] whereArgs = {String.valueOf(longValue)};
                                try {
                                    // Exactly one row must go. A row that is already gone counts
                                    // as a failure.
                                    if ((!(sqliteDatabase instanceof SQLiteDatabase)
                                            ? sqliteDatabase.delete("queue", "rowid=?", whereArgs)
                                            : SQLiteInstrumentation.delete(sqliteDatabase, "queue", "rowid=?", whereArgs)) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    measurement.MeasurementLog log = queueDatabase.runtime.log;
                                    measurement.MeasurementRuntime.checkRegistered(log);
                                    log.error.logValue(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                // A failure is ignored only for ids in retriedUploadIds. Any other
                                // failure skips setTransactionSuccessful, so every deletion rolls
                                // back.
                                ArrayList retriedIds = core.retriedUploadIds;
                                if (retriedIds == null || !retriedIds.contains(l)) {
                                    throw e2;
                                }
                            }
                        }
                        measurement.MeasurementDatabase successDatabase = core.database;
                        measurement.MeasurementCore.checkRegistered(successDatabase);
                        successDatabase.setTransactionSuccessful();
                    } finally {
                        measurement.MeasurementDatabase endDatabase = core.database;
                        measurement.MeasurementCore.checkRegistered(endDatabase);
                        endDatabase.endTransaction();
                    }
                    core.retriedUploadIds = null;
                    measurement.NetworkMonitor networkMonitor = core.networkMonitor;
                    measurement.MeasurementCore.checkRegistered(networkMonitor);
                    // If the device is still connected and data remains, the next upload starts at
                    // once. Otherwise the next upload time is cleared and the schedule recomputed.
                    if (networkMonitor.isConnected() && core.hasDataToUpload()) {
                        core.uploadData();
                    } else {
                        core.nextUploadTime = -1L;
                        core.updateUploadSchedule();
                    }
                    core.uploadDisabledSince = 0L;
                    return;
                } catch (SQLiteException e3) {
                    core.getLog().error.logValue(e3, "Database error while trying to delete uploaded bundles");
                    // Uploads are disabled from this moment, measured with elapsedRealtime rather
                    // than the wall clock used for the stored stamps.
                    core.uploadDisabledSince = ((Clock) core.getClock()).elapsedRealtime();
                    core.getLog().verbose.logValue(core.uploadDisabledSince, "Disable upload, time");
                    return;
                }
            }
            // Reached when the status was 200 or 204 but th is non-null.
            core.getLog().verbose.logValues(Integer.valueOf(i), th, "Network upload failed. Will retry later. code, error");
            measurement.LongPreference failureTime = core.uploadState.lastFailureTime;
            failureTime.set(((Clock) core.getClock()).currentTimeMillis());
            if (i == 503 || i == 429) {
                measurement.LongPreference backoffTime = core.uploadState.lastBackoffTime;
                backoffTime.set(((Clock) core.getClock()).currentTimeMillis());
            }
            measurement.MeasurementDatabase failedDatabase = core.database;
            measurement.MeasurementCore.checkRegistered(failedDatabase);
            failedDatabase.recordFailedUploads(arrayList);
            core.updateUploadSchedule();
        } finally {
            core.uploadInProgress = false;
            core.onUploadComplete();
        }
    }

    // Falls back to the closest filled slot up to four rows away in either direction.
    public final grid.RowEntry findNearestEntry(int i) {
        Object obj = this.secondary;
        grid.RowEntry entry = ((grid.RowEntry[]) obj)[toIndex(i)];
        if (entry != null) {
            return entry;
        }
        // Distances 1 to 4 are checked before-then-after, so on a tie the lower row wins. A row
        // outside the range fails on the exact-slot lookup.
        for (int i2 = 1; i2 < 5; i2++) {
            int index = toIndex(i) - i2;
            if (index >= 0) {
                grid.RowEntry before = ((grid.RowEntry[]) obj)[index];
                if (before != null) {
                    return before;
                }
            }
            int index2 = toIndex(i) + i2;
            if (index2 < ((grid.RowEntry[]) obj).length) {
                grid.RowEntry after = ((grid.RowEntry[]) obj)[index2];
                if (after != null) {
                    return after;
                }
            }
        }
        return null;
    }

    @Override // inject.ValueProvider
    public final Object buildValue() {
        return new components.LazyComponent((components.ComponentValue) ((inject.ValueProvider) this.primary).buildValue(), inject.LazyValues.lazyOf((inject.ValueProvider) this.secondary));
    }

    /**
     * Turns a row into a slot index. For example, with minRow 3, row 5 maps to slot 2.
     */
    public final int toIndex(int i) {
        return i - ((grid.RowRange) this.primary).minRow;
    }

    public final void setBoolConfig(String str, boolean z) {
        // dryRun is stored as 1 or 0, not as a boolean.
        if ("ga_dryRun".equals(str)) {
            ((AnalyticsConfig) this.secondary).dryRun = z ? 1 : 0;
            return;
        }
        AnalyticsMonitor monitor = ((AnalyticsServices) this.primary).monitor;
        AnalyticsServices.checkInitialized(monitor);
        monitor.logWarning(str, "Bool xml configuration name not recognized");
    }

    public final void setIntConfig(int i, String str) {
        if ("ga_dispatchPeriod".equals(str)) {
            ((AnalyticsConfig) this.secondary).dispatchPeriod = i;
            return;
        }
        AnalyticsMonitor monitor = ((AnalyticsServices) this.primary).monitor;
        AnalyticsServices.checkInitialized(monitor);
        monitor.logWarning(str, "Int xml configuration name not recognized");
    }

    public final void setStringConfig(String str, String str2) {
        if ("ga_appName".equals(str)) {
            ((AnalyticsConfig) this.secondary).appName = str2;
            return;
        }
        if ("ga_appVersion".equals(str)) {
            ((AnalyticsConfig) this.secondary).appVersion = str2;
            return;
        }
        if ("ga_logLevel".equals(str)) {
            ((AnalyticsConfig) this.secondary).logLevel = str2;
            return;
        }
        AnalyticsMonitor monitor = ((AnalyticsServices) this.primary).monitor;
        AnalyticsServices.checkInitialized(monitor);
        monitor.logWarning(str, "String xml configuration name not recognized");
    }

    @Override
    public String toString() {
        // Only type 4 has its own text: one line per slot, empty slots left blank. The Formatter
        // is closed on both paths, and a close failure is added as suppressed to the original
        // error.
        switch (this.type) {
            case 4: {
                Formatter formatter = new Formatter();
                String formatted;
                try {
                    grid.RowEntry[] entries = (grid.RowEntry[]) this.secondary;
                    int length = entries.length;
                    int i = 0;
                    int i2 = 0;
                    while (i < length) {
                        grid.RowEntry entry = entries[i];
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(i2));
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(i2), entry.row, entry.value);
                        }
                        i++;
                        i2++;
                    }
                    formatted = formatter.toString();
                } catch (Throwable th) {
                    try {
                        formatter.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                formatter.close();
                return formatted;
            }
            default:
                return super.toString();
        }
    }
}
