// Stands in for the Salesforce Marketing Cloud SDK's URL handler type (not served here): the app turns a
// push's URL into the intent the notification opens, or null for none of its own.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String urlSource);
}
