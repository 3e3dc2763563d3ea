/*
 * Remote photo data source, built on the backend API service YLService.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(
    service: YLService,
)
