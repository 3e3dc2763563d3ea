/*
 * Local notification data source, built from the Application, the app-wide settings manager and a
 * coroutine dispatcher.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager

class YLNotificationLocalDataSource(
    application: Application,
    defaultManager: YLDefaultManager,
    coroutineDispatcher: CoroutineDispatcher,
)
