/*
 * Returns WebView's process-wide CookieManager singleton, so all consumers share one cookie store;
 * a null result throws NullPointerException.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCookieManagerFactory {
    private ApplicationModule_ProvideCookieManagerFactory() {
    }

    public static CookieManager provideCookieManager(ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(CookieManager.getInstance());
    }
}
