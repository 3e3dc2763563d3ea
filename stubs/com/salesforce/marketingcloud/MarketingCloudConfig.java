// Stands in for the Salesforce Marketing Cloud SDK's push configuration (com.salesforce.marketingcloud:
// marketingcloudsdk, not served here): the builder keeps what it is given and the config hands it back.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    private String applicationId, accessToken, marketingCloudServerUrl, mid;
    private boolean analyticsEnabled, piAnalyticsEnabled, delayRegistrationUntilContactKeyIsSet;
    private NotificationCustomizationOptions notificationCustomizationOptions;
    private UrlHandler urlHandler;

    private MarketingCloudConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The legacy SDK's init step: once its init has ended with status, hands the SDK as the ready push module to listener. */
    public static void notifyModuleReady(com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener listener, InitializationStatus status) {
        listener.ready(new MarketingCloudSdk(status));
    }

    public String applicationId() { return applicationId; }
    public String accessToken() { return accessToken; }
    public String marketingCloudServerUrl() { return marketingCloudServerUrl; }
    public String mid() { return mid; }
    public boolean delayRegistrationUntilContactKeyIsSet() { return delayRegistrationUntilContactKeyIsSet; }
    public NotificationCustomizationOptions notificationCustomizationOptions() { return notificationCustomizationOptions; }
    public UrlHandler urlHandler() { return urlHandler; }

    public static final class Builder {
        private final MarketingCloudConfig config = new MarketingCloudConfig();

        public Builder setApplicationId(String v) { config.applicationId = v; return this; }
        public Builder setAccessToken(String v) { config.accessToken = v; return this; }
        public Builder setMarketingCloudServerUrl(String v) { config.marketingCloudServerUrl = v; return this; }
        public Builder setMid(String v) { config.mid = v; return this; }
        public Builder setAnalyticsEnabled(boolean v) { config.analyticsEnabled = v; return this; }
        public Builder setPiAnalyticsEnabled(boolean v) { config.piAnalyticsEnabled = v; return this; }
        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean v) { config.delayRegistrationUntilContactKeyIsSet = v; return this; }
        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions v) { config.notificationCustomizationOptions = v; return this; }
        public Builder setUrlHandler(UrlHandler v) { config.urlHandler = v; return this; }

        /**
         * The context is ignored and no setting is checked, whereas the SDK's build throws when a
         * required setting such as the application id is missing.
         */
        public MarketingCloudConfig build(Context context) {
            return config;
        }
    }
}
