/*
 * Notification use case, built on the notification repository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.YLNotificationRepository

class YLNotificationUseCase(
    notificationRepository: YLNotificationRepository,
)
