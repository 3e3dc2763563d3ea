/*
 * Everything here runs on the WorkerScheduler thread. uploadData reads up to MAX_BATCH queued
 * rows, marks them pending, POSTs them and hands the status, error, body and headers on.
 * updateUploadSchedule computes the next attempt from the stamps in UploadState and schedules
 * uploadData for that time. The fields have no locks, so the worker-thread checks keep them on one
 * thread. The constructor sets runtime.initialized, which checkInitialized requires.
 */
package measurement;

import android.content.Context;

import checks.Checks;

import common.Clock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * The measurement core: keeps user properties and uploads the queued bundles to the upload endpoint
 * (uploadUrl, a setting), one batch at a time, on the worker thread.
 */
public final class MeasurementCore {
    public static final int MAX_BATCH = 100;
    /**
     * All intervals are in milliseconds: one hour is added to the last success, 15 minutes to the
     * last failure, 12 hours to the last backoff, and uploads stay disabled for 30 minutes.
     */
    public static final long UPLOAD_INTERVAL = 3600000L;
    public static final long RETRY_INTERVAL = 900000L;
    public static final long BACKOFF_INTERVAL = 43200000L;
    public static final long UPLOAD_DISABLE_PERIOD = 1800000L;

    public final MeasurementRuntime runtime;
    public final String appId;
    public final String uploadUrl;
    public final MeasurementDatabase database;
    public final NetworkMonitor networkMonitor;
    public final UploadState uploadState;
    /**
     * While non-null a batch is out and uploadData sends nothing; it holds that batch's row ids in
     * queue order.
     */
    public ArrayList<Long> pendingUploadIds;
    public ArrayList<Long> retriedUploadIds;
    /**
     * Stays -1 until updateUploadSchedule first computes a time; onUploadComplete only logs it.
     */
    public long nextUploadTime = -1L;
    /**
     * An elapsedRealtime stamp; 0 means uploads are not disabled.
     */
    public long uploadDisabledSince;
    public boolean uploadInProgress;
    /**
     * Kept so that a new schedule cancels the old one instead of stacking a second timer.
     */
    private ScheduledFuture<?> scheduledUpload;

    public MeasurementCore(MeasurementRuntime runtime, String appId, String uploadUrl) {
        this.runtime = runtime;
        this.appId = appId;
        this.uploadUrl = uploadUrl;
        this.database = new MeasurementDatabase(runtime);
        this.networkMonitor = new NetworkMonitor(runtime.context);
        // The three upload stamps live in their own private preferences file, so they survive
        // restarts.
        this.uploadState = new UploadState(runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        runtime.initialized = true;
    }

    public static void checkRegistered(Object component) {
        MeasurementRuntime.checkRegistered(component);
    }

    public WorkerScheduler getScheduler() {
        return runtime.scheduler;
    }

    public MeasurementLog getLog() {
        return runtime.log;
    }

    public Clock getClock() {
        return runtime.clock;
    }

    public void checkOnWorkerThread() {
        getScheduler().checkOnWorkerThread();
    }

    public void checkInitialized() {
        Checks.checkState(runtime.initialized);
    }

    public void setUserProperty(UserProperty property, AppMetadata metadata) {
        checkOnWorkerThread();
        database.setUserProperty(metadata.appId, property.name, String.valueOf(property.getValue()));
    }

    public void removeUserProperty(UserProperty property, AppMetadata metadata) {
        checkOnWorkerThread();
        database.removeUserProperty(metadata.appId, property.name);
    }

    public boolean hasDataToUpload() {
        return database.queueCount() > 0;
    }

    /**
     * Sends the oldest queued bundles (one a line) unless a batch is out or uploads are disabled
     * after a database error; the answer goes to the upload response handler.
     */
    public void uploadData() {
        checkOnWorkerThread();
        checkInitialized();
        // Example: with uploads disabled at elapsed 1,000,000, a call at 2,000,000 sees 1,000,000
        // < 1,800,000 and returns. From 2,800,000 on, the call proceeds.
        if (pendingUploadIds != null || (uploadDisabledSince != 0 && getClock().elapsedRealtime() - uploadDisabledSince < UPLOAD_DISABLE_PERIOD)) {
            return;
        }
        // Rows come oldest first by rowid, at most 100 of them.
        Map<Long, byte[]> rows = database.readQueue(MAX_BATCH);
        if (rows.isEmpty()) {
            return;
        }
        // Set before any network work, so a second call during this upload returns at the first
        // check.
        pendingUploadIds = new ArrayList<>(rows.keySet());
        uploadInProgress = true;
        int code = 0;
        byte[] body = null;
        Map headers = null;
        IOException error = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // try-with-resources closes the request stream, which ends the body before the
            // response is read. Each bundle is followed by a newline.
            try (OutputStream out = connection.getOutputStream()) {
                for (byte[] data : rows.values()) {
                    out.write(data);
                    out.write('\n');
                }
            }
            code = connection.getResponseCode();
            headers = connection.getHeaderFields();
            // A status of 400 or above has its body on the error stream, because getInputStream
            // would throw for it. getErrorStream may return null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? null : readAll(in);
        } catch (IOException e) {
            // A failure keeps whatever status, headers and body were already read; the code stays
            // 0 if the server never answered.
            error = e;
        }
        // The outcome is handed on in every case, success or failure, together with the app id.
        new tagmanager.TaggedHolder(this, appId).onUploadResponse(appId, code, error, body, headers);
    }

    /** Schedules the next upload: an interval after a success, later after a failure or backoff. */
    public void updateUploadSchedule() {
        if (scheduledUpload != null) {
            // cancel(false) lets an upload that is already running finish.
            scheduledUpload.cancel(false);
        }
        // With an empty queue the old schedule has been cancelled and no new upload is scheduled.
        if (!hasDataToUpload()) {
            return;
        }
        long next = Math.max(uploadState.lastSuccessTime.get() + UPLOAD_INTERVAL, uploadState.lastFailureTime.get() + RETRY_INTERVAL);
        // Example: a success at T and a failure at T+3,000,000 give max(T+3,600,000, T+3,900,000)
        // = T+3,900,000. A backoff at T−50,000,000 only adds T−6,800,000, so the upload runs at
        // T+3,900,000. Stamps never written read 0, so they rarely delay anything.
        nextUploadTime = Math.max(next, uploadState.lastBackoffTime.get() + BACKOFF_INTERVAL);
        // A time already past gives a delay of 0, so the upload runs at once. This compares
        // wall-clock time, while the disable check uses elapsedRealtime.
        scheduledUpload = getScheduler().schedule(this::uploadData, Math.max(0L, nextUploadTime - getClock().currentTimeMillis()));
    }

    public void onUploadComplete() {
        // Only logs the next planned time; it schedules nothing.
        getLog().verbose.logValue(nextUploadTime, "Upload round complete, next upload time");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // The try closes the given stream, and reading stops when read returns -1 at the end of
        // the stream.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
