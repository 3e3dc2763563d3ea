/*
 * Notifier, built from the notification use case, the Firebase Cloud Messaging use case and an
 * Android Context.
 */
package li.yapp.sdk.features.notification

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

class YLNotifier(
    notificationUseCase: YLNotificationUseCase,
    firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    context: Context,
)
