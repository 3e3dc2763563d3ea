/*
 * Builds an OkHttpClient with the builder's defaults: no interceptors and ten-second timeouts.
 * Each call yields a separate client with its own connection pool and dispatcher.
 */
package li.yapp.sdk.di;

import android.content.Context;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory {
    private OkHttpClientModule_ProvideOkHttpClientFactory() {
    }

    /** The app's shared HTTP client. */
    public static OkHttpClient provideOkHttpClient(OkHttpClientModule module, Context context, YLAdIDManager adIdManager,
            ActivationManager activationManager) {
        return new OkHttpClient.Builder().build();
    }
}
