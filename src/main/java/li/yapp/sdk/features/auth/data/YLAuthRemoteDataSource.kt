/*
 * Takes a YLService and has an empty companion object, reached as
 * YLAuthRemoteDataSource.Companion.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(
    service: YLService,
) {
    companion object
}
