/*
 * Each call makes a new YLDefaultManager bound to the injected context, so calls share no
 * instance.
 */
package li.yapp.sdk.di;

import android.content.Context;

import li.yapp.sdk.config.YLDefaultManager;

public final class ApplicationModule_ProvideYLDefaultManagerFactory {
    private ApplicationModule_ProvideYLDefaultManagerFactory() {
    }

    public static YLDefaultManager provideYLDefaultManager(ApplicationModule module, Context context) {
        return new YLDefaultManager(context);
    }
}
