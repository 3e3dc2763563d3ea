package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource

/**
 * Takes the permission data source as a parameter without keeping it.
 */
class PermissionRepository(
    permissionDataStoreDataSource: PermissionDataStoreDataSource,
)
