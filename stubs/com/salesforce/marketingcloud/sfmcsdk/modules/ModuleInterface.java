package com.salesforce.marketingcloud.sfmcsdk.modules;

/** Stand-in for a Marketing Cloud SDK module (push, CDP …). */
public interface ModuleInterface {
}
