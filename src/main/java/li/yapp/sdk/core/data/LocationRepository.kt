package li.yapp.sdk.core.data

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient

class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    companion object
}
