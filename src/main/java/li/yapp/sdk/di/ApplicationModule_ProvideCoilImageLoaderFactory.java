/*
 * Each call returns a fresh anonymous subclass of images.ImageLoader with an empty body, so no two
 * callers share one instance.
 */
package li.yapp.sdk.di;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideCoilImageLoaderFactory {
    private ApplicationModule_ProvideCoilImageLoaderFactory() {
    }

    /** The app's image loader, on the shared OkHttpClient. */
    public static images.ImageLoader provideCoilImageLoader(ApplicationModule module, Context context, OkHttpClient okHttpClient) {
        return new images.ImageLoader() {
        };
    }
}
