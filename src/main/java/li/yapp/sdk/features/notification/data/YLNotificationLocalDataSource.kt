package li.yapp.sdk.features.notification.data

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager

class YLNotificationLocalDataSource(
    private val application: Application,
    private val defaultManager: YLDefaultManager,
    private val coroutineDispatcher: CoroutineDispatcher,
)
