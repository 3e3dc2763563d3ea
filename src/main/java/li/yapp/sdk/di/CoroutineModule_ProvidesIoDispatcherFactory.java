/*
 * Returns Dispatchers.IO, an elastic pool for blocking file and network calls that shares threads
 * with Default.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineModule_ProvidesIoDispatcherFactory {
    private CoroutineModule_ProvidesIoDispatcherFactory() {
    }

    public static CoroutineDispatcher providesIoDispatcher(CoroutineModule module) {
        return Dispatchers.getIO();
    }
}
