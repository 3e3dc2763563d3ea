/*
 * Remote notification data source, built on the backend API service YLService.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.model.api.YLService

class YLNotificationRemoteDataSource(
    service: YLService,
)
