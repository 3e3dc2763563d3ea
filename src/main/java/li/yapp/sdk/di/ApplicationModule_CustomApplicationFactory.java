/*
 * Exposes the Application as a BaseApplication. The null check runs first, then the cast throws
 * ClassCastException if the app's class does not extend BaseApplication.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory {
    private ApplicationModule_CustomApplicationFactory() {
    }

    public static BaseApplication customApplication(ApplicationModule module, Application application) {
        return (BaseApplication) Preconditions.checkNotNullFromProvides(application);
    }
}
