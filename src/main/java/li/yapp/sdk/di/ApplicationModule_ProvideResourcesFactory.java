package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

public final class ApplicationModule_ProvideResourcesFactory {
    private ApplicationModule_ProvideResourcesFactory() {
    }

    public static Resources provideResources(ApplicationModule module, Context context) {
        return bo.c_2.p(context.getResources());
    }
}
