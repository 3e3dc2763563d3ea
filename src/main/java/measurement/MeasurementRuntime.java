/*
 * One instance is shared by MeasurementCore and MeasurementDatabase; its scheduler, log and clock
 * are fixed at construction.
 */
package measurement;

import android.content.Context;
import common.Clock;

/** What the measurement components share: context, log, clock and worker. */
public final class MeasurementRuntime {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final Clock clock;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    /**
     * volatile because MeasurementCore's constructor sets it while checkInitialized may read it on
     * another thread.
     */
    public volatile boolean initialized;

    public MeasurementRuntime(Context context, Clock clock) {
        // Keeping the application context means no Activity is held for as long as the runtime
        // lives.
        this.context = context.getApplicationContext();
        this.clock = clock;
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
