package com.salesforce.marketingcloud;

/** Stand-in for the Salesforce Marketing Cloud SDK (not on Maven Central): how the legacy SDK's init ended. */
public final class InitializationStatus {
    public enum Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    private final Status status;

    public InitializationStatus(Status status) {
        this.status = status;
    }

    public Status status() {
        return status;
    }
}
