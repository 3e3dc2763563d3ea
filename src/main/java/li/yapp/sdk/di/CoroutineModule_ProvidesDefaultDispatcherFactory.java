/*
 * Returns Dispatchers.Default, the shared pool sized to the CPU core count, meant for CPU-heavy
 * work rather than blocking calls.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory {
    private CoroutineModule_ProvidesDefaultDispatcherFactory() {
    }

    public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule module) {
        return Dispatchers.getDefault();
    }
}
