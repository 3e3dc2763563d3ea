/*
 * Wraps LocationServices.getFusedLocationProviderClient for the injected context.
 * checkNotNullFromProvides throws NullPointerException if that call ever yields null, so consumers
 * always receive a non-null client.
 */
package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory {
    private ApplicationModule_ProvideFusedLocationProviderClientFactory() {
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(LocationServices.getFusedLocationProviderClient(context));
    }
}
