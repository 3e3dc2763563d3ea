/*
 * Builds a scope on a SupervisorJob with no parent, running on Dispatchers.Default. A failing
 * child coroutine cancels neither its siblings nor the scope itself.
 */
package li.yapp.sdk.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory {
    private CoroutineModule_ProvideApplicationCoroutineScopeFactory() {
    }

    /** The scope that lives as long as the application. */
    public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule module) {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
