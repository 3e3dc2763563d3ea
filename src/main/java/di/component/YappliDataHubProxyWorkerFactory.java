/*
 * Builds YappliDataHubProxy workers. The context and worker parameters come in with each call, and
 * the proxy comes from the application component reached through the switching provider.
 */
package di.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;

/** Creates the analytics upload worker with the component's YappliDataHubProxy. */
public final class YappliDataHubProxyWorkerFactory implements YappliDataHubProxy_Worker_AssistedFactory {
    private final AppComponent.SwitchingProvider provider;

    public YappliDataHubProxyWorkerFactory(AppComponent.SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public YappliDataHubProxy.Worker create(Context context, WorkerParameters parameters) {
        // The proxy is fetched from the component's provider on every call, not captured when the
        // factory is made.
        return new YappliDataHubProxy.Worker(context, parameters, provider.component.dataHubProxy.get());
    }
}
