/*
 * The two arguments match the Worker's first two constructor parameters; the third, the
 * YappliDataHubProxy, has to come from the implementing class.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

/** Creates YappliDataHubProxy.Worker with the WorkManager-given context and parameters. */
public interface YappliDataHubProxy_Worker_AssistedFactory {
    YappliDataHubProxy.Worker create(Context context, WorkerParameters parameters);
}
