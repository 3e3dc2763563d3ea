/*
 * Wraps a component's switching provider for one binding id in DoubleCheck, so the binding is
 * created once on first use and then reused.
 */
package androidx.datastore.preferences.protobuf;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Shared (built once) provider of one binding id of the component. */
public final class e_2 {
    private e_2() {
    }

    public static <T> Provider<T> h(di.component.AppComponent component, int id) {
        return DoubleCheck.provider(new di.component.AppComponent.SwitchingProvider<T>(component, id));
    }
}
