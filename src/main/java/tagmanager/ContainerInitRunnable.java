/*
 * Installs a freshly loaded container. It builds a new TagRuntime from the load result, replays
 * events queued during loading, registers the runtime's functions and starts the shared
 * TagScheduler. It then schedules the loader's next refresh.
 */
package tagmanager;

import android.util.Log;

import java.util.Iterator;

public final class ContainerInitRunnable implements Runnable {
    public final ContainerLoader container;
    public final ContainerLoadResult config;

    public ContainerInitRunnable(ContainerLoader loader, ContainerLoadResult result) {
        this.container = loader;
        this.config = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContainerLoadResult result = this.config;
        ContainerResource resource = result.entry.resource;
        bundles.TagBundle bundle = result.bundle;
        TagRuntime previousRuntime = this.container.runtime;
        ContainerSpec spec = this.container.spec;
        // The old runtime is kept in previousRuntime so that the refresh logic below can tell a
        // first load from a reload.
        this.container.runtime = new TagRuntime(spec.appContext, spec.containerId, resource, bundle, spec.customEvaluator, spec.executor);
        this.container.state = 2;
        measurement.Logging.isLoggable(Log.VERBOSE);
        ContainerLoader loader = this.container;
        // Queued events run against the new runtime in list order, and then the list is dropped.
        if (loader.pendingEvents != null) {
            Iterator it = loader.pendingEvents.iterator();
            while (it.hasNext()) {
                PendingEvent event = (PendingEvent) it.next();
                measurement.Logging.isLoggable(Log.VERBOSE);
                this.container.runtime.evaluateEvent(event);
            }
            this.container.pendingEvents = null;
        }
        FunctionRegistry.register(this.container.runtime.functions);
        if (TagScheduler.instance == null) {
            TagScheduler.instance = new TagScheduler();
        }
        TagScheduler.instance.start();
        measurement.Logging.isLoggable(Log.VERBOSE);
        // Next refresh: load time plus 12 hours plus a randomized delay.
        long j = this.config.entry.timestamp;
        RefreshBackoff backoff = this.container.backoff;
        // The random delay is drawn with bounds of 2 hours and 3 days. Example: a load at time T
        // with a random delay of 1 hour gives j2 = T + 13 hours; if now is T + 1 hour, the refresh
        // below is scheduled 12 hours out.
        long j2 = j + 43200000 + backoff.randomDelay(7200000L, 259200000L);
        if (previousRuntime == null) {
            ContainerLoader current = this.container;
            // An early refresh happens only on a first load, with refresh enabled, source 1 and j2
            // already past. It then runs at once, or after a random delay plus 10 seconds when the
            // stored FORBIDDEN_COUNT is nonzero.
            if (current.refreshEnabled && this.config.source == 1 && j2 < current.clock.currentTimeMillis()) {
                ContainerLoader staleLoader = this.container;
                RefreshBackoff staleBackoff = staleLoader.backoff;
                ContainerLoader.scheduleRefresh(staleLoader, Math.max(0L, staleBackoff.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0 ? staleBackoff.randomDelay(10000L, 600000L) + 10000 : 0L);
                return;
            }
        }
        ContainerLoader target = this.container;
        // Otherwise the refresh waits until j2, but never less than 15 minutes, so a past-due j2
        // still waits 15 minutes.
        ContainerLoader.scheduleRefresh(target, Math.max(900000L, j2 - target.clock.currentTimeMillis()));
    }
}
