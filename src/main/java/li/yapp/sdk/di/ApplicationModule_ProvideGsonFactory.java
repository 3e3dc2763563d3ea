/*
 * Each call creates a new Gson with default settings: no custom adapters, and null fields omitted.
 */
package li.yapp.sdk.di;

import com.google.gson.Gson;

public final class ApplicationModule_ProvideGsonFactory {
    private ApplicationModule_ProvideGsonFactory() {
    }

    public static Gson provideGson(ApplicationModule module) {
        return new Gson();
    }
}
