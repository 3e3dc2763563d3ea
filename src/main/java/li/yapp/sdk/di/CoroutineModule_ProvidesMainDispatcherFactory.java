/*
 * Returns Dispatchers.Main, the Android main thread; using it throws IllegalStateException when no
 * main dispatcher library is on the classpath.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineModule_ProvidesMainDispatcherFactory {
    private CoroutineModule_ProvidesMainDispatcherFactory() {
    }

    public static CoroutineDispatcher providesMainDispatcher(CoroutineModule module) {
        return Dispatchers.getMain();
    }
}
