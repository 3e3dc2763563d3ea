package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory {
    private ApplicationModule_ProvideFusedLocationProviderClientFactory() {
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule module, Context context) {
        return bo.c_2.p(LocationServices.getFusedLocationProviderClient(context));
    }
}
