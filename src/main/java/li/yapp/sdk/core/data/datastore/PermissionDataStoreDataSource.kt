package li.yapp.sdk.core.data.datastore

import android.content.Context

class PermissionDataStoreDataSource(
    private val context: Context,
) {
    companion object
}
