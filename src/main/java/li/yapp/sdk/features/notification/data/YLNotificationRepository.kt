package li.yapp.sdk.features.notification.data

import android.app.Application

class YLNotificationRepository(
    private val notificationRemoteDataSource: YLNotificationRemoteDataSource,
    private val notificationLocalDataSource: YLNotificationLocalDataSource,
    private val application: Application,
)
