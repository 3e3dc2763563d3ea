package com.salesforce.marketingcloud.sfmcsdk;

/** Stand-in for the Marketing Cloud SDK's ready callback. */
public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
