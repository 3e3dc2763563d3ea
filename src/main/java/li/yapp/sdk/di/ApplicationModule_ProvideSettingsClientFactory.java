/*
 * Supplies the Play services SettingsClient for the injected context, which checks whether device
 * location settings satisfy a request; a null result throws NullPointerException.
 */
package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSettingsClientFactory {
    private ApplicationModule_ProvideSettingsClientFactory() {
    }

    public static SettingsClient provideSettingsClient(ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(LocationServices.getSettingsClient(context));
    }
}
