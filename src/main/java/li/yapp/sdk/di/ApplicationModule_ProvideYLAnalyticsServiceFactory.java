/*
 * Builds a Retrofit instance on YLApiConfig.baseUrl and generates the YLAnalyticsService proxy
 * from it. Retrofit throws IllegalArgumentException if that address is malformed or its path lacks
 * a trailing slash.
 */
package li.yapp.sdk.di;

import android.app.Application;

import li.yapp.sdk.config.YLApiConfig;
import li.yapp.sdk.model.api.YLAnalyticsService;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory {
    private ApplicationModule_ProvideYLAnalyticsServiceFactory() {
    }

    /** The analytics API client on the app's API address. */
    public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule module, Application application) {
        return new Retrofit.Builder().baseUrl(YLApiConfig.baseUrl).build().create(YLAnalyticsService.class);
    }
}
