package measurement;

import android.content.Context;

/** What the measurement components share: context, log, clock and worker. */
public final class MeasurementRuntime {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final androidx.activity.n_2 clock;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public volatile boolean initialized;

    public MeasurementRuntime(Context context, androidx.activity.n_2 clock) {
        this.context = context.getApplicationContext();
        this.clock = clock;
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
