package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

/**
 * Stand-in for the Salesforce Marketing Cloud SDK (not on Maven Central): the legacy SDK as the
 * push module, holding how its init ended.
 */
public final class MarketingCloudSdk implements ModuleInterface {
    private final InitializationStatus initializationStatus;

    MarketingCloudSdk(InitializationStatus initializationStatus) {
        this.initializationStatus = initializationStatus;
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /** Told when the legacy SDK's init ends. */
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }
}
