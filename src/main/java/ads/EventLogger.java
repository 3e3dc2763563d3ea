/*
 * Records the app's name, version and settings once at construction, then queues each log call as
 * a task on one shared daemon thread, so events are handled one at a time in submission order. The
 * install id is read lazily from private preferences and created on first use.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;

/**
 * Logs events: each is filled in with the app's and system's info by a LocaleUpdateTask on the
 * logger's thread and handed to the sink.
 */
public final class EventLogger {
    /** The system's language tags, collected by the first task and shared by all loggers. */
    public static ImmutableObjectArray languages;
    /**
     * One thread for all loggers keeps their tasks in order; being a daemon, it does not keep the
     * process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "event-logger");
        thread.setDaemon(true);
        return thread;
    });

    public final String appName;
    public final String appVersion;
    public final Optional<String> idOverride;
    /** This install's id: made once and kept in the app's preferences. */
    public final Supplier<String> idSupplier;
    public final ChannelType settings;
    public final EventSink sink;

    public EventLogger(Context context, EventSink sink, ChannelType settings, Optional<String> idOverride) {
        this.appName = context.getPackageName();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(appName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        // A package that cannot be found and a null versionName both end up as the empty string.
        this.appVersion = version == null ? "" : version;
        this.sink = sink;
        this.settings = settings;
        this.idOverride = idOverride;
        SharedPreferences prefs = context.getSharedPreferences("ads.telemetry", Context.MODE_PRIVATE);
        this.idSupplier = () -> {
            // The class lock makes the read and the first write one step across all loggers, so
            // concurrent first calls get the same id.
            synchronized (EventLogger.class) {
                String id = prefs.getString("instance_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString("instance_id", id).apply();
                }
                return id;
            }
        };
    }

    /** Logs the event on the logger's thread; the future completes once the sink has it. */
    public Future<?> log(EventPayload event, LocaleCallback callback, String tag) {
        return EXECUTOR.submit(new LocaleUpdateTask(this, event, callback, tag));
    }
}
