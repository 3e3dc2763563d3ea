/*
 * Acts as a WorkManager WorkerFactory keyed by worker class name. Each call looks the name up in
 * the map, takes a factory from the provider and has it create the worker with the given context
 * and parameters. Returning null for an unknown name lets WorkManager fall back to its default way
 * of creating workers.
 */
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import javax.inject.Provider;

/** Creates workers by class name through the factories of the given map; null for a name it lacks. */
public final class MapWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<YappliDataHubProxy_Worker_AssistedFactory>> workerFactories;

    public MapWorkerFactory(Map<String, Provider<YappliDataHubProxy_Worker_AssistedFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<YappliDataHubProxy_Worker_AssistedFactory> factory = workerFactories.get(workerClassName);
        if (factory == null) {
            return null;
        }
        // The provider is asked on every call, so each creation uses whatever factory it supplies
        // at that moment.
        return factory.get().create(appContext, workerParameters);
    }
}
