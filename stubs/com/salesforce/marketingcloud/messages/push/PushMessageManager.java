// Stands in for the Salesforce Marketing Cloud SDK's push message manager (not served here): it knows a
// Marketing Cloud push by its "_sid", posts each one it is handed as a notification and keeps it, and
// keeps the push token and attributes it is given.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushMessageManager {
    private final Context context;
    private final MarketingCloudConfig config;
    private final List<NotificationMessage> messages = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();
    private String pushToken;

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    /**
     * Any push whose _sid is SFMC is posted with no check that push is enabled, whereas the SDK
     * shows nothing while push is disabled.
     */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        NotificationMessage notificationMessage = NotificationMessage.fromData(message.getData());
        messages.add(notificationMessage);
        NotificationManager.notify(context, config, notificationMessage);
        return true;
    }

    public List<NotificationMessage> getMessages() { return messages; }

    public void setPushToken(String token) { pushToken = token; }

    public String getPushToken() { return pushToken; }

    public void setAttributes(Map<String, String> attributes) { this.attributes.putAll(attributes); }

    public Map<String, String> getAttributes() { return attributes; }
}
