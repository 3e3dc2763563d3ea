package com.salesforce.marketingcloud.sfmcsdk.modules;

/** Stand-in for the Salesforce Marketing Cloud SDK (not on Maven Central): a module of the SDK. */
public interface ModuleInterface {
}
