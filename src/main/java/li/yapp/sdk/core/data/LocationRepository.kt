package li.yapp.sdk.core.data

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient

/**
 * Takes the fused location client and the location settings client as constructor parameters only,
 * and declares an empty companion object.
 */
class LocationRepository(
    fusedLocationProviderClient: FusedLocationProviderClient,
    settingsClient: SettingsClient,
) {
    companion object
}
