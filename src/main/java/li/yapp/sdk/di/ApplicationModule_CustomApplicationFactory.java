package li.yapp.sdk.di;

import android.app.Application;

import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory {
    private ApplicationModule_CustomApplicationFactory() {
    }

    public static BaseApplication customApplication(ApplicationModule module, Application application) {
        return (BaseApplication) bo.c_2.p(application);
    }
}
