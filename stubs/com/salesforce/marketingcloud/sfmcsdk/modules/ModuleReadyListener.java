package com.salesforce.marketingcloud.sfmcsdk.modules;

/** Stand-in for the Salesforce Marketing Cloud SDK (not on Maven Central): told when a module is ready. */
public interface ModuleReadyListener {
    void ready(ModuleInterface module);
}
