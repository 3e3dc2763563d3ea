// Stands in for the Salesforce Marketing Cloud SDK's notification options (not served here): the small
// icon, the optional launch intent provider and the channel provider, kept as given.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {
    public final int smallIconResId;
    public final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    public final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }
}
