// Stands in for the Salesforce Marketing Cloud SDK's notification message (not served here): a push's id,
// title, alert, open-direct URL and custom keys, read from the push data; it travels in the
// notification's intent as bytes.
package com.salesforce.marketingcloud.notifications;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {
    private final String id, title, alert, url;
    private final Map<String, String> customKeys;

    private NotificationMessage(String id, String title, String alert, String url, Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.customKeys = customKeys;
    }

    /** The SDK's own keys start with "_" (or are the title and alert); all others are custom keys. */
    public static NotificationMessage fromData(Map<String, String> data) {
        Map<String, String> custom = new HashMap<>();
        for (Map.Entry<String, String> e : data.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith("_") && !k.equals("title") && !k.equals("alert")) custom.put(k, e.getValue());
        }
        // Only the id, title, alert, URL and custom keys are read here, while the SDK's message
        // also carries fields such as sound, subtitle and media URL.
        return new NotificationMessage(data.get("_m"), data.get("title"), data.get("alert"), data.get("_od"), custom);
    }

    public String id() { return id; }
    public String title() { return title; }
    public String alert() { return alert; }
    public String url() { return url; }
    public Map<String, String> customKeys() { return customKeys; }

    byte[] toBytes() {
        Parcel p = Parcel.obtain();
        try {
            p.writeString(id);
            p.writeString(title);
            p.writeString(alert);
            p.writeString(url);
            p.writeInt(customKeys.size());
            for (Map.Entry<String, String> e : customKeys.entrySet()) {
                p.writeString(e.getKey());
                p.writeString(e.getValue());
            }
            return p.marshall();
        } finally {
            p.recycle();
        }
    }

    static NotificationMessage fromBytes(byte[] bytes) {
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            String id = p.readString(), title = p.readString(), alert = p.readString(), url = p.readString();
            Map<String, String> custom = new HashMap<>();
            for (int n = p.readInt(); n > 0; n--) custom.put(p.readString(), p.readString());
            return new NotificationMessage(id, title, alert, url, custom);
        } finally {
            p.recycle();
        }
    }
}
