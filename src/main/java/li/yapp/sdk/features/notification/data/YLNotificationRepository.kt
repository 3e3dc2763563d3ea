/*
 * Notification repository, built from the remote and local notification data sources and the
 * Application.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application

class YLNotificationRepository(
    notificationRemoteDataSource: YLNotificationRemoteDataSource,
    notificationLocalDataSource: YLNotificationLocalDataSource,
    application: Application,
)
