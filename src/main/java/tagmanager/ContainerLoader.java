/*
 * Drives one container through loading and refreshing. load reads the saved file only while no
 * runtime exists; otherwise it fetches from the server. It parses the JSON into a
 * ContainerLoadResult and runs ContainerInitRunnable on the calling thread, and it also hands a
 * server body to the executor as a TaskRunnable. Any failure resets state and, while refresh is
 * enabled, schedules another load on TagScheduler after a random delay. pushEvent and load share
 * the object's lock.
 */
package tagmanager;

import android.content.SharedPreferences;

import common.Clock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * Loads a container (first from its saved file, then from the tag manager server), activates it
 * and keeps it refreshed. State: 0 not loaded, 1 loading, 2 running. Events pushed before the first
 * activation wait in pendingEvents.
 */
public final class ContainerLoader {
    public final ContainerSpec spec;
    public final String containerId;
    public final RefreshBackoff backoff;
    public final ResourceStorage storage;
    public final Clock clock;
    public TagRuntime runtime;
    public int state;
    public ArrayList<PendingEvent> pendingEvents = new ArrayList<>();
    public boolean refreshEnabled = true;
    /**
     * This is the last delay passed to scheduleRefresh, in milliseconds; it is -1 until one is
     * scheduled.
     */
    public long refreshDelay = -1;
    /**
     * At most one refresh is pending, because scheduleRefresh cancels the previous future before
     * storing the new one.
     */
    private ScheduledFuture<?> refreshTask;

    public ContainerLoader(ContainerSpec spec, RefreshBackoff backoff, ResourceStorage storage, Clock clock) {
        this.spec = spec;
        this.containerId = spec.containerId;
        this.backoff = backoff;
        this.storage = storage;
        this.clock = clock;
    }

    public synchronized void pushEvent(PendingEvent event) {
        // Because this is checked under the lock, each event is either queued or evaluated at
        // once, never both.
        if (runtime == null) {
            pendingEvents.add(event);
        } else {
            runtime.evaluateEvent(event);
        }
    }

    /** Returns whether a container was activated; a failed load is retried later. */
    public synchronized boolean load() {
        state = 1;
        File saved = storage.getResourceFile(containerId);
        try {
            // The saved file serves only while no runtime exists; once one does, every load goes
            // to the server. A file read error takes the same retry path.
            if (runtime == null && saved.exists()) {
                try (InputStream in = new FileInputStream(saved)) {
                    new ContainerInitRunnable(this, parse(readAll(in), saved.lastModified(), 1)).run();
                }
                return true;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(spec.serverUrl + "?id=" + URLEncoder.encode(containerId, "UTF-8")).openConnection();
            int code = connection.getResponseCode();
            SharedPreferences prefs = backoff.getPreferences();
            if (code != 200) {
                // A 403 adds one to FORBIDDEN_COUNT and any other non-200 code resets it, so two
                // 403s and then a 500 leave 0.
                prefs.edit().putLong("FORBIDDEN_COUNT", code == 403 ? prefs.getLong("FORBIDDEN_COUNT", 0L) + 1 : 0L).apply();
                throw new IOException("Container server answered " + code);
            }
            prefs.edit().putLong("FORBIDDEN_COUNT", 0L).apply();
            byte[] body;
            try (InputStream in = connection.getInputStream()) {
                body = readAll(in);
            }
            // Parsing runs before the body is handed on, so a malformed download throws
            // JSONException and is neither passed to TaskRunnable nor activated.
            ContainerLoadResult result = parse(body, clock.currentTimeMillis(), 2);
            spec.executor.execute(new TaskRunnable(0, storage, containerId, body));
            new ContainerInitRunnable(this, result).run();
            return true;
        } catch (IOException | JSONException e) {
            // A failure while a runtime exists puts state back to 2 rather than 0.
            state = runtime == null ? 0 : 2;
            if (refreshEnabled) {
                // The retry comes 10 to 600 seconds later, as drawn by RefreshBackoff.
                scheduleRefresh(this, backoff.randomDelay(10000L, 600000L));
            }
            return false;
        }
    }

    public static void scheduleRefresh(ContainerLoader loader, long delayMs) {
        if (TagScheduler.instance == null) {
            TagScheduler.instance = new TagScheduler();
        }
        if (loader.refreshTask != null) {
            loader.refreshTask.cancel(false);
        }
        loader.refreshDelay = delayMs;
        // The task checks refreshEnabled again when it fires, so disabling refresh after
        // scheduling skips the load; a failed load schedules the next retry itself.
        loader.refreshTask = TagScheduler.instance.schedule(() -> {
            if (loader.refreshEnabled) {
                loader.load();
            }
        }, delayMs);
    }

    /** The container as the server sends it: {"tags": {event: function}, "values": {…}}. */
    private static ContainerLoadResult parse(byte[] body, long timestamp, int source) throws JSONException {
        JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
        // A missing tags or values object becomes an empty map, because toMap accepts null.
        return new ContainerLoadResult(new ContainerLoadResult.Entry(new ContainerResource((Map) toMap(json.optJSONObject("tags"))), timestamp),
                new bundles.TagBundle(toMap(json.optJSONObject("values"))), source);
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    /** A JSON value as a plain Java value: objects as maps, arrays as lists, JSON null as null. */
    private static Object toValue(Object value) {
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toValue(((JSONArray) value).opt(i)));
            }
            return list;
        }
        // Nested objects and arrays are converted recursively, JSONObject.NULL becomes Java null,
        // and other values pass through unchanged.
        return value instanceof JSONObject ? toMap((JSONObject) value) : value == JSONObject.NULL ? null : value;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies chunks of up to 8192 bytes until read reports no more data.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
