/*
 * Each call builds a new Retrofit on YLApiConfig.baseUrl and a YLService proxy from it; a
 * malformed address, or a path without a trailing slash, throws IllegalArgumentException.
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import li.yapp.sdk.config.YLApiConfig;
import li.yapp.sdk.model.api.YLService;

import retrofit2.Retrofit;

public final class NetworkModule_ServiceFactory {
    private NetworkModule_ServiceFactory() {
    }

    /** The app's API client on the app's API address (a setting: YLApiConfig). */
    public static YLService service(NetworkModule module, Application application) {
        return new Retrofit.Builder().baseUrl(YLApiConfig.baseUrl).build().create(YLService.class);
    }
}
