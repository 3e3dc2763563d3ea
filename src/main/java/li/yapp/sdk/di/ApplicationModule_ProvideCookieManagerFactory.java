package li.yapp.sdk.di;

import android.webkit.CookieManager;

public final class ApplicationModule_ProvideCookieManagerFactory {
    private ApplicationModule_ProvideCookieManagerFactory() {
    }

    public static CookieManager provideCookieManager(ApplicationModule module) {
        return bo.c_2.p(CookieManager.getInstance());
    }
}
