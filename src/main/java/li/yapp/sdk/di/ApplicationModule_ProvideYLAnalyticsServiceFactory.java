package li.yapp.sdk.di;

import android.app.Application;

import li.yapp.sdk.R;
import li.yapp.sdk.model.api.YLAnalyticsService;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory {
    private ApplicationModule_ProvideYLAnalyticsServiceFactory() {
    }

    /** The analytics API client on the app's API address. */
    public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule module, Application application) {
        return new Retrofit.Builder().baseUrl(application.getString(R.string.yappli_api_base_url)).build().create(YLAnalyticsService.class);
    }
}
