package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

/** Stand-in for the Salesforce Marketing Cloud SDK (not on Maven Central): the legacy SDK's config. */
public final class MarketingCloudConfig {
    private MarketingCloudConfig() {}

    /** Once the legacy init has ended with status, hands the SDK as the ready push module to listener. */
    public static void b(ModuleReadyListener listener, InitializationStatus status) {
        listener.ready(new MarketingCloudSdk(status));
    }
}
