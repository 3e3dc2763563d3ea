/*
 * Returns the context's Resources, which follow that context's configuration; a null result fails
 * fast with NullPointerException.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesFactory {
    private ApplicationModule_ProvideResourcesFactory() {
    }

    public static Resources provideResources(ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(context.getResources());
    }
}
