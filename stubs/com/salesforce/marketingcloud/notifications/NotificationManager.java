// Stands in for the Salesforce Marketing Cloud SDK's notification manager (not served here): the default
// channel, the message carried by a notification's intent, and posting a push as a notification whose
// tap opens the app (or what the URL handler gives) with the message attached.
package com.salesforce.marketingcloud.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.salesforce.marketingcloud.MarketingCloudConfig;

public final class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
    public static final String EXTRA_MESSAGE = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE";

    private NotificationManager() {
    }

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    public static String createDefaultNotificationChannel(Context context) {
        context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(
                new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationMessage extractMessage(Intent intent) {
        byte[] bytes = intent.getByteArrayExtra(EXTRA_MESSAGE);
        return bytes == null ? null : NotificationMessage.fromBytes(bytes);
    }

    /** Posts the message as the config's options say. */
    public static void notify(Context context, MarketingCloudConfig config, NotificationMessage message) {
        NotificationCustomizationOptions options = config.notificationCustomizationOptions();
        PendingIntent content = null;
        if (message.url() != null && config.urlHandler() != null) {
            content = config.urlHandler().handleUrl(context, message.url(), "action");
        }
        if (content == null && options.launchIntentProvider != null) {
            content = options.launchIntentProvider.getNotificationPendingIntent(context, message);
        }
        if (content == null) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launch.putExtra(EXTRA_MESSAGE, message.toBytes());
            content = PendingIntent.getActivity(context, String.valueOf(message.id()).hashCode(), launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification = new Notification.Builder(context, options.channelIdProvider.getNotificationChannelId(context, message))
                .setSmallIcon(options.smallIconResId)
                .setContentTitle(message.title())
                .setContentText(message.alert())
                .setContentIntent(content)
                .setAutoCancel(true)
                .build();
        context.getSystemService(android.app.NotificationManager.class).notify(String.valueOf(message.id()).hashCode(), notification);
    }
}
