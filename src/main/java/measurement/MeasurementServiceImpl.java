/*
 * Wraps a MeasurementCore and queues work on its worker thread through the scheduler.
 */
package measurement;

import java.util.concurrent.Future;

/** The measurement service's entry points; each call runs on the worker thread. */
public final class MeasurementServiceImpl {
    public final MeasurementCore core;

    public MeasurementServiceImpl(MeasurementCore core) {
        this.core = core;
    }

    /** Sets the property, or removes it when its value is null. */
    public Future<?> setUserProperty(UserProperty property, AppMetadata metadata) {
        // Returns at once. The Future lets a caller wait, and an exception thrown by the task
        // surfaces from Future.get.
        return core.getScheduler().post(new tagmanager.TaskRunnable(1, this, property, metadata));
    }
}
